package api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * One request of ApiService, not yet sent: the raw call, whose envelope HttpManager reads. T names
 * the data the caller expects; the callback's own T is what the data is parsed to.
 */
public class ApiCall<T> {
    /** Lets Retrofit return an ApiCall from each ApiService method. */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            return new CallAdapter<ResponseBody, ApiCall<?>>() {
                @Override
                public Type responseType() {
                    return ResponseBody.class;
                }

                @Override
                public ApiCall<?> adapt(Call<ResponseBody> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    };

    private final Call<ResponseBody> call;

    public ApiCall(Call<ResponseBody> call) {
        this.call = call;
    }

    public Call<ResponseBody> getCall() {
        return call;
    }
}

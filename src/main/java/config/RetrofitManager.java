package config;

import api.ApiCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client, built on {@link AppConfig#BASEURL}; every request carries the access
 * token once login has stored one.
 */
public class RetrofitManager {
    /** The header that carries {@link AppConfig#accessToken}. */
    public static final String TOKEN_HEADER = "Authorization";
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            reSetRetrofitClient();
        }
        return retrofit;
    }

    /**
     * Builds the client again on the current BASEURL.
     */
    public synchronized void reSetRetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String token = AppConfig.accessToken;
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            return chain.proceed(request);
        }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASEURL)
                .client(client)
                .addCallAdapterFactory(ApiCall.FACTORY)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

/*
 * Runs each request on a cached pool of daemon threads named http and executes it synchronously.
 * The outcome becomes one Runnable that calls exactly one of onFail, onSuccess or onError. An HTTP
 * error status and a non-success envelope code both go to onFail. Successful data is parsed to the
 * type the callback names, and any exception goes to onError.
 */
package com.smart.oem.client.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.smart.oem.basemodule.base.BaseResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.ApiCall;
import config.RetrofitManager;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends ApiService calls: off the main thread, reading the server's envelope {code, msg, data}.
 */
public class HttpManager {
    /**
     * Daemon threads, so pending requests do not keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "http");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();

    public static <T> T getService(Class<T> service) {
        return RetrofitManager.getInstance().getRetrofit().create(service);
    }

    /**
     * Runs the call in the background and answers on the main thread.
     */
    public static <T> void rxSubscribe(ApiCall<T> api, HttpCallback<T> callback) {
        subscribe(api, callback, true);
    }

    /**
     * Runs the call; the answer comes on the main thread when onMain, else on the background thread.
     */
    public static <T> void subscribe(ApiCall<T> api, HttpCallback<T> callback, boolean onMain) {
        EXECUTOR.execute(() -> {
            Runnable answer = send(api, callback);
            if (onMain) {
                // Posted through a Handler on the main looper, so the callback may touch views.
                new Handler(Looper.getMainLooper()).post(answer);
            } else {
                answer.run();
            }
        });
    }

    private static <T> Runnable send(ApiCall<T> api, HttpCallback<T> callback) {
        try {
            Response<ResponseBody> response = api.getCall().execute();
            if (!response.isSuccessful()) {
                return () -> callback.onFail(response.message(), response.code());
            }
            BaseResponse<JsonElement> envelope;
            // try-with-resources closes the response body once the envelope has been read.
            try (ResponseBody body = response.body()) {
                envelope = GSON.fromJson(body.charStream(), new TypeToken<BaseResponse<JsonElement>>() {}.getType());
            }
            if (envelope.getCode() != BaseResponse.SUCCESS) {
                return () -> callback.onFail(envelope.getMsg(), envelope.getCode());
            }
            // A second parse step is needed because the envelope is read as a plain JsonElement.
            // For example, a HttpCallback<Boolean> turns data true into Boolean.TRUE; a callback
            // that names no type gets Object.
            T data = GSON.fromJson(envelope.getData(), callback.dataType());
            return () -> callback.onSuccess(data);
        } catch (Exception e) {
            return () -> callback.onError(e);
        }
    }
}

package com.smart.oem.client.net;

import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The answer to one request, delivered by HttpManager: the envelope's data parsed to T, or the
 * server's message and code, or the exception that kept the request from an answer.
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onFail(String errMsg, int errCode);

    /**
     * The request got no answer (no connection, unreadable reply). Only logged.
     */
    public void onError(Throwable e) {
        Log.e("HttpCallback", "request failed", e);
    }

    /**
     * T as the subclass names it, e.g. {@code new HttpCallback<List<BannerBean>>() {}}; Object when
     * it names none.
     */
    Type dataType() {
        Class<?> cls = getClass();
        while (cls.getSuperclass() != HttpCallback.class) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return Object.class;
        }
        return TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getType();
    }
}

package com.smart.oem.basemodule.base;

/**
 * The server's envelope around every answer: {code, msg, data}. Only {@link #SUCCESS} is success;
 * any other code comes with the server's message.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

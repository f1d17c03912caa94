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

    public BaseResponse() {
    }

    /**
     * An answer without data, e.g. a refusal handed on to the screen.
     */
    public BaseResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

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

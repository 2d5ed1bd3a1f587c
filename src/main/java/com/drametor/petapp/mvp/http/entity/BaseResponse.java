/*
 * Gson fills the three fields from each reply; isSuccess is true only when the code is exactly
 * 200.
 */
package com.drametor.petapp.mvp.http.entity;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

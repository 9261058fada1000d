package com.pelbenor.sports.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import h.a.a.a.c.BaseResponse;

/**
 * JSON 解析
 */
public class GsonUtil {

    /**
     * 解析为 BaseResponse，data 按 entityClass 解析
     */
    public static <T> BaseResponse<T> fromJson(String json, Class<T> entityClass) {
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseResponse.class, entityClass).getType());
    }
}

/*
 * Parses JSON with a new Gson on each call, either into the BaseResponse envelope with a typed
 * data field or into any given Type.
 */
package com.pelbenor.sports.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import h.a.a.a.c.BaseResponse;

import java.lang.reflect.Type;

/**
 * JSON 解析
 */
public class GsonUtil {

    /**
     * 解析为 BaseResponse，data 按 entityClass 解析
     */
    public static <T> BaseResponse<T> fromJson(String json, Class<T> entityClass) {
        // TypeToken.getParameterized builds BaseResponse<entityClass> at run time, so Gson fills
        // data with instances of that class rather than generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseResponse.class, entityClass).getType());
    }

    /**
     * 解析为 type；不是 JSON 或形状不符时返回 null
     */
    public static <T> T fromJsonOrNull(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

/*
 * Builds and sends HTTP requests for the module subclasses and turns each raw response string into
 * a BaseResponse for the caller. get, post and fileUpload attach the same headers and hand
 * HttpClient a wrapper callback from getReqCallBack. That wrapper parses the body, passes code "0"
 * to onReqSuccess, and sends every other code to onReqFailed. For codes 201 and 202, when a token
 * is stored, it also logs the user out and opens LoginActivity. Parse failures become a synthetic
 * "666" failure.
 */
package com.pelbenor.sports.NetWork.basic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelbenor.sports.NetWork.request.UploadHeadReq;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Login.LoginActivity;
import com.pelbenor.sports.utils.GsonUtil;
import com.pelbenor.sports.utils.PreferencesUtil;

import h.a.a.a.c.BaseResponse;
import h.a.a.a.d.ResponseCallback;
import h.a.a.a.d.HttpClient;
import h.a.a.a.e.AppContext;
import h.a.a.a.e.ParamUtil;

import java.util.HashMap;

/**
 * Base class of the network modules
 * <p>
 * Shared request, upload and response handling for all modules
 */
public class BasicModule {

    /**
     * Base for POST requests, uploads and image URLs, while GET goes to DO_MAIN_MOCK.
     */
    public static final String DO_MAIN       = "https://v.juhe.cn";
    public static final String DO_MAIN_MOCK    = "https://mock-api.com/PKepMGn0.mock";

    /**
     * 获取请求头
     */
    private HashMap<String, Object> getHeaderMap(Context context) {
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("platform", "Android");
        headerMap.put("platform-v", "XIAOMI MIUI9.0");
        headerMap.put("version-name", "1.0.0");
        String token = PreferencesUtil.getUserToken(context);
        // The token header is added only when a non-empty token is stored, so requests made before
        // login carry none.
        if (!TextUtils.isEmpty(token)) {
            headerMap.put("token", token);
        }
        return headerMap;
    }

    public static String getImageUrl(String url) {
        // Plain concatenation: a path "/img/a.png" becomes DO_MAIN followed by "/img/a.png", so
        // the path should start with a slash.
        return DO_MAIN + url;
    }

    /**
     * 获取回调：解析返回结果，token 失效（201/202）时跳转登录
     */
    private <T> ResponseCallback<String> getReqCallBack(final ResponseCallback<BaseResponse<T>> reqCallBack, final Class<T> entityClass) {
        return new ResponseCallback<String>() {
            @Override
            public void onReqSuccess(String result) {

                // The body is parsed twice: typed with entityClass for the caller, and with Object
                // so the code can still be read when the typed parse throws.
                BaseResponse<Object> mBaseObject = null;
                BaseResponse<T> mBaseResponse = null;
                try {
                    mBaseResponse = GsonUtil.fromJson(result, entityClass);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mBaseObject = GsonUtil.fromJson(result, Object.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a caller callback the parse results are dropped and no login redirect
                // happens.
                if (reqCallBack == null) {
                    return;
                }
                if (mBaseObject != null) {
                    // Codes 201 and 202 are handled before the success check and always end in
                    // onReqFailed.
                    if ("202".equals(mBaseObject.getCode()) || "201".equals(mBaseObject.getCode())) {
                        String token = PreferencesUtil.getUserToken(AppContext.currentActivity);
                        // With no stored token the user is not logged in, so only the failure is
                        // reported.
                        if (TextUtils.isEmpty(token)){
                            reqCallBack.onReqFailed(mBaseObject);
                            return;

                        }

                        Intent mIntent = new Intent(AppContext.currentActivity, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, leaving the login
                        // screen as the only activity.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.currentActivity.startActivity(mIntent);
                        PreferencesUtil.logout(AppContext.currentActivity);
                        Toast.makeText(
                                AppContext.currentActivity,
                                AppContext.currentActivity
                                        .getString(R.string.token_error_again_login),
                                Toast.LENGTH_SHORT).show();
                        reqCallBack.onReqFailed(mBaseObject);
                        return;
                    }
                }
                // Reached when the typed parse failed, and reported with code "666".
                if (mBaseResponse == null) {
                    BaseResponse<T> errorResponse = new BaseResponse<T>();
                    errorResponse.setCode("666");
                    errorResponse.setMsg("數據異常");
                    reqCallBack.onReqFailed(errorResponse);
                } else if ("0".equals(mBaseResponse.getCode())) {
                    reqCallBack.onReqSuccess(mBaseResponse);
                } else {
                    // Reached only when the Object parse failed but the typed one succeeded,
                    // because the earlier check already returns on these codes. Here the current
                    // activity is finished instead of the task being cleared.
                    if ("202".equals(mBaseResponse.getCode()) || "201".equals(mBaseResponse.getCode())) {
                        String token = PreferencesUtil.getUserToken(AppContext.currentActivity);
                        if (TextUtils.isEmpty(token)){
                            return;
                        }
                        Intent mIntent = new Intent(AppContext.currentActivity, LoginActivity.class);
                        AppContext.currentActivity.startActivity(mIntent);
                        AppContext.currentActivity.finish();
                        PreferencesUtil.logout(AppContext.currentActivity);
                        Toast.makeText(
                                AppContext.currentActivity,
                                AppContext.currentActivity
                                        .getString(R.string.token_error_again_login),
                                Toast.LENGTH_SHORT).show();
                    }
                    reqCallBack.onReqFailed(mBaseResponse);
                }
            }

            @Override
            public void onReqFailed(BaseResponse mBaseResponse) {
                // Transport-level failures from HttpClient are passed to the caller unchanged.
                reqCallBack.onReqFailed(mBaseResponse);
            }
        };
    }

    /**
     * 文件上传
     *
     * @param context     上下文
     * @param url         接口路径（拼接在 DO_MAIN 之后）
     * @param req         请求参数 bean
     * @param callback    回调函数
     * @param entityClass 结果 bean 类型
     * @param <T>         结果 bean
     */
    public <T> void fileUpload(Context context, String url, final UploadHeadReq req,
                               ResponseCallback<BaseResponse<T>> callback,
                               Class<T> entityClass) {
        HttpClient client = HttpClient.getInstance(context);
        HashMap<String, Object> map = new HashMap<>();
        // A request without a file is refused before any network call, with code "666".
        if (req.getFile()==null) {
            if (callback != null) {
                BaseResponse<T> errorResponse = new BaseResponse<T>();
                errorResponse.setCode("666");
                errorResponse.setMsg("no files");
                callback.onReqFailed(errorResponse);
            }
            return;
        }
        map.put("file", req.getFile());
        map.put("type",req.getType());
        client.uploadFile(DO_MAIN + url, map, getHeaderMap(context), getReqCallBack(callback, entityClass));
    }

    /**
     * GET 请求，发往 DO_MAIN_MOCK
     */
    public <T> void get(Context context, String url, final Object req,
                        final ResponseCallback<BaseResponse<T>> callback,
                        Class<T> entityClass) {
        HttpClient client = HttpClient.getInstance(context);
        // req is turned into JSON and then into a flat string map of query or form parameters.
        HashMap<String, String> paramsMap = ParamUtil.toMap(new Gson().toJson(req));
        client.request(DO_MAIN_MOCK + url, 0, paramsMap, getHeaderMap(context), getReqCallBack(callback, entityClass));
    }

    /**
     * POST 请求，发往 DO_MAIN
     */
    public <T> void post(Context context, String url, final Object req,
                         final ResponseCallback<BaseResponse<T>> callback,
                         Class<T> entityClass) {
        HttpClient client = HttpClient.getInstance(context);
        HashMap<String, String> paramsMap = ParamUtil.toMap(new Gson().toJson(req));
        client.request(DO_MAIN + url, 2, paramsMap, getHeaderMap(context), getReqCallBack(callback, entityClass));
    }
}

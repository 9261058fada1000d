/*
 * Sends HTTP calls through one shared OkHttpClient and delivers results on the main thread.
 * request and uploadFile only build the request. enqueue adds the headers, runs the call on
 * OkHttp's own threads, and posts either the response body text or a failure envelope back through
 * a main-looper Handler. The instance is a lazily built singleton, so every caller shares its
 * connection pool and Handler.
 */
package h.a.a.a.d;

import android.content.Context;
import android.os.Handler;

import h.a.a.a.c.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 封装：GET / POST 表单 / 文件上传。回调在主线程执行
 */
public class HttpClient {

    /**
     * Created once by getInstance. Only the Context from that first call is used, and only for its
     * main Looper.
     */
    private static HttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler;

    private HttpClient(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public static synchronized HttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClient(context);
        }
        return instance;
    }

    /**
     * @param method 0 为 GET（参数拼在地址后），2 为 POST（参数为表单）
     */
    public void request(String url, int method, HashMap<String, String> params,
                        HashMap<String, Object> headers, ResponseCallback<String> callback) {
        Request.Builder builder = new Request.Builder();
        // Any method value other than 0 is sent as a form POST, not just 2. HttpUrl.get throws
        // IllegalArgumentException for a malformed url. params and headers must not be null,
        // because both are iterated.
        if (method == 0) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.url(url).post(formBuilder.build());
        }
        enqueue(builder, headers, callback);
    }

    /**
     * multipart 上传：File 类型的参数作为文件，其余作为文本字段
     */
    public void uploadFile(String url, HashMap<String, Object> params,
                           HashMap<String, Object> headers, ResponseCallback<String> callback) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is checked at run time. A File becomes a file part with its own name and
            // a generic binary type. Anything else, including null, is sent as its String.valueOf
            // text.
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                bodyBuilder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                bodyBuilder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(new Request.Builder().url(url).post(bodyBuilder.build()), headers, callback);
    }

    private void enqueue(Request.Builder builder, HashMap<String, Object> headers,
                         final ResponseCallback<String> callback) {
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            // addHeader keeps any earlier header with the same name instead of replacing it, and
            // non-string values are sent as their String.valueOf text.
            builder.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls back on a worker thread, so both outcomes are posted to the main
                // looper before the callback is touched.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseResponse<Object> response = new BaseResponse<>();
                        // A transport failure becomes a BaseResponse with code "-1" and the
                        // exception's message, in the same envelope shape the server uses.
                        response.setCode("-1");
                        response.setMsg(e.getMessage());
                        callback.onReqFailed(response);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread because string() blocks and can be
                // read only once. Any HTTP status, including error codes, reaches onReqSuccess as
                // text.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReqSuccess(body);
                    }
                });
            }
        });
    }
}

/*
 * Pair of methods that HttpClient calls on the main thread: the raw body text on success, or a
 * failure envelope otherwise.
 */
package h.a.a.a.d;

import h.a.a.a.c.BaseResponse;

/**
 * 请求回调
 */
public interface ResponseCallback<T> {

    void onReqSuccess(T result);

    void onReqFailed(BaseResponse response);
}

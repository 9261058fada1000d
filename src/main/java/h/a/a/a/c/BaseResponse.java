/*
 * Plain Gson target for the server envelope. GsonUtil builds its generic type so that data is
 * parsed into the requested class, and HttpClient creates one with code "-1" when a transport
 * fails.
 */
package h.a.a.a.c;

/**
 * 接口返回的统一结构：code 为 "0" 表示成功，msg 为说明，data 为数据
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

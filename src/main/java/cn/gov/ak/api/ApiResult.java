/*
 * Envelope every API response is read into; the field names mirror the JSON keys.
 */
package cn.gov.ak.api;

/**
 * desc : 接口返回的统一结构 {"Status":200,"Msg":"...","Obj":...}
 */
public class ApiResult<T> {
    public int Status;
    public String Msg;
    public T Obj;
}

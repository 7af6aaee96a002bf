/*
 * Wraps one page of home data with Status and Msg, reusing the home page's node and list area
 * shapes.
 */
package cn.gov.ak.bean;

/**
 * desc : 首页分页实体类
 */
public class HomePagerAreaMsgInfo {

    public int Status;

    public String Msg;

    public ObjBean Obj;

    public static class ObjBean {

        public HomeInfo.ObjBean.Area1Bean Area1;

        public HomeInfo.ObjBean.AreaListBean Area2;


    }


}

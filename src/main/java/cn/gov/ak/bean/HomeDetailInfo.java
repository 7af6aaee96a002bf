/*
 * Models a detail page as two areas: Area1 carries collection and praise state plus text, and
 * Area2 reuses the home page's list area.
 */
package cn.gov.ak.bean;

/**
 * desc : 首页详情页数据模型
 */
public class HomeDetailInfo {

    public Area1Bean Area1;
    public HomeInfo.ObjBean.AreaListBean Area2;

    public static class Area1Bean {

        public AreaMsgBean AreaMsg;
        public String AreaText;

        public static class AreaMsgBean {

            public boolean isCollection;
            public int PraiseCount;

        }
    }


}

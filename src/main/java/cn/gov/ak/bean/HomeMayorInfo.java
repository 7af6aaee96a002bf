/*
 * Models the leader introduction page: Area1 holds one leader's record with post, charge and node
 * name, while Area2 and Area3 reuse the home page's article list shape.
 */
package cn.gov.ak.bean;

/**
 * desc : 领导介绍实体类
 */
public class HomeMayorInfo {


    public Area1Bean Area1;
    public HomeInfo.ObjBean.AreaListBean Area2;
    public HomeInfo.ObjBean.AreaListBean Area3;


    public static class Area1Bean {

        public AreaMsgBean AreaMsg;


        public static class AreaMsgBean {

            public int GeneralId;

            public String Title;

            public String UpdateTime;

            public String DefaultPicurl;

            public String Charge;

            public String Leaderpost;

            public String NodeName;

        }
    }


}

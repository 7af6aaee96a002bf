/*
 * Lists leaders as AreaMsg entries, each with an id, title, update time and node name, plus an
 * Item.
 */
package cn.gov.ak.bean;

import java.util.List;

//市长领导层

public class MayorLeaderInfo {


    public List<AreaMsgBean> AreaMsg;

    public static class AreaMsgBean {

        public int GeneralId;

        public String Title;

        public String UpdateTime;

        public String NodeName;

        /**
         * Item uses the home page's list entry type, so it carries that class's fields: title,
         * picture, hits, original and API link.
         */
        public HomeInfo.ObjBean.AreaListBean.AreaMsgBean Item;

        public static class ItemBean {

            public String DefaultPicurl;

            public int GeneralId;

            public String Title;

            public String UpdateTime;

            public int Hits;

            public String Original;

            public String ApiUrl;

        }
    }
}

/*
 * Models the policy home page: Area1 lists categories with an id, name and URL, and Area2 reuses
 * the home article list.
 */
package cn.gov.ak.bean;

import java.io.Serializable;
import java.util.List;

public class PolicyHomeInfo {

    public Area1Bean Area1;
    public HomeInfo.ObjBean.AreaListBean Area2;

    public static class Area1Bean {

        public String AreaText;

        public List<AreaMsgBean> AreaMsg;

        /**
         * Only the category entry implements Serializable; its enclosing classes do not.
         */
        public static class AreaMsgBean implements Serializable {

            public int CategoryId;
            public String CategoryName;
            public String Url;
        }
    }
}

/*
 * Holds a user's collected items as a list of ObjBean entries, each joining a collection record
 * with the item's title, picture, hits and API link.
 */
package cn.gov.ak.bean;

import java.util.List;

//用户收藏信息实体类

public class CollectInfo {

    public List<ObjBean> Obj;

    public static class ObjBean {

        public String DefaultPicurl;
        public int UserId;
        public int CollectionId;
        public int GeneralId;
        public String ApiUrl;
        public String UpdateTime;
        public String CollectionTime;
        public String Title;
        public int Hits;
        public String Original;
    }
}

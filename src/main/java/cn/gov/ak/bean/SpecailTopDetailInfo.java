/*
 * Holds the articles of one special topic as a list, each with picture, id, link, update time,
 * hits, original and title.
 */
package cn.gov.ak.bean;

import java.util.List;

/**
 * desc : 专题专报实体类
 */
public class SpecailTopDetailInfo {

    public List<ObjBean> Obj;

    public static class ObjBean {
        public String DefaultPicurl;
        public int GeneralId;
        public String ApiUrl;
        public String UpdateTime;
        public int Hits;
        public String Original;
        public String Title;
    }
}

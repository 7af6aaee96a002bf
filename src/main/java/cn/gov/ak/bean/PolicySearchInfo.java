/*
 * Holds policy search results as a list of articles with id, title, times, picture, hits,
 * original, article number and API link.
 */
package cn.gov.ak.bean;

import java.util.List;

public class PolicySearchInfo {

    public List<ObjBean> Obj;

    public static class ObjBean {
        public int GeneralId;
        public String Title;
        public String UpdateTime;
        public String DefaultPicurl;
        public int Hits;
        public String CreatTime;
        public String Original;
        public String ArticleNumber;
        public String ApiUrl;
    }
}

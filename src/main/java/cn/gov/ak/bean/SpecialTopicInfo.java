/*
 * Lists special topics with Status and Msg; each entry is Serializable and holds a URL, id and
 * name.
 */
package cn.gov.ak.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialTopicInfo {

    public int Status;
    public String Msg;
    public List<ObjBean> Obj;

    public static class ObjBean implements Serializable {

        public String Url;
        public int SpecialId;
        public String SpecialName;
    }
}

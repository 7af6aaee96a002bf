/*
 * Holds the home page's mailbox letters as a list, each with an id, title, input time, status text
 * and API link.
 */
package cn.gov.ak.bean;

import java.util.List;

/**
 * desc : 首页信箱实体类
 */
public class HomeMailBoxInfo {

    public List<HomeMailboxBean> Obj;

    public static class HomeMailboxBean {

        public int LetterId;
        public String Title;
        public String InputTime;
        public String StatusText;
        public String ApiUrl;
    }
}

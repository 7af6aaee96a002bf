/*
 * One mailbox search hit: letter id, title, input time, status text and API link.
 */
package cn.gov.ak.bean;

//信箱搜索实体类
public class MailBoxSearchInfo {

    public int LetterId;
    public String Title;
    public String InputTime;
    public String StatusText;
    public String ApiUrl;
}

/*
 * Holds a list of interviews with Status and Msg. Each entry carries ids, title, guest, schedule
 * times, live and playback URLs, content, cover and inputer.
 */
package cn.gov.ak.bean;

import java.util.List;

//访谈实体类
public class InterviewInfo {

    public int Status;
    public String Msg;
    public List<Interview> Obj;

    public static class Interview {

        public int InterviewId;
        public int DepartmentId;
        public String InterviewTitle;
        public String HonoredGuest;
        public String InputTime;
        /**
         * Per-interview status, separate from the reply-level Status above.
         */
        public int Status;
        public String InterviewTime;
        public String BeginTime;
        public String EndTime;
        public String LiveUrl;
        public String PaybackUrl;
        public String Content;
        public String InterviewCover;
        public String Inputer;
    }
}

/*
 * Models a login reply as Status, Msg and an Obj holding AreaText and one AreaMsg user record. The
 * record mixes typed account data (ids, counters, flags) with many fields typed Object, and has
 * three time wrappers that each hold a single DateTime string. UserPurview groups the account's
 * permission flags and numeric limits. Absent int and boolean fields stay at Java's 0 and false
 * defaults, and absent object fields stay null, so a missing value and a real zero or false look
 * the same.
 */
package cn.gov.ak.bean;

/**
 * desc : 用户登陆实体类
 */
public class LoginUserInfo {

    public int Status;

    public String Msg;

    public ObjBean Obj;

    public static class ObjBean {

        public String AreaText;

        public AreaMsgBean AreaMsg;

        /**
         * One user record. Unlike UserInfo.ObjBean.AreaMsgBean it has no database mapping, and it
         * declares many more fields.
         */
        public static class AreaMsgBean {

            public int UserId;

            public String UserName;

            public String UserPassword;

            public String LastPassword;

            public int RegUserType;

            public int Sex;

            public int Status;

            /**
             * Typed Object, so nothing here fixes the value's shape; readers must check its
             * runtime type before using it.
             */
            public Object Email;

            public Object CheckNum;

            public Object UserFace;

            public int FaceWidth;

            public int FaceHeight;

            public int Balance;

            public int UserPoint;

            public int LogOnTimes;

            public int UserType;

            public int UserExp;

            public Object UserTrueName;

            public boolean IsInheritGroupRole;

            /**
             * JoinTime, RegTime and EndTime are wrapper objects, not strings; the time text sits
             * in their DateTime field.
             */
            public JoinTimeBean JoinTime;

            public RegTimeBean RegTime;

            public int ConsumeMoney;

            public int ConsumePoint;

            public int ConsumeExp;

            public Object GetPasswordSid;

            public Object GetPasswordTime;

            public Object LastPresentTime;

            public Object FirstFailedPasswordAttempTime;

            public Object FirstFailedPasswordAnswerAttempTime;

            public int DelItems;

            public int PassedItems;

            public int PostItems;

            public int RejectItems;

            public Object Sign;

            public int GroupId;

            public Object GroupName;

            public int CompanyId;

            public int ClientId;

            public int PrivacySetting;

            public Object Question;

            public Object Answer;

            public Object UserFriendGroup;

            public Object UserSetting;

            public int FailedPasswordAnswerAttempCount;

            public int FailedPasswordAttemptCount;

            public Object LastAddPointTime;

            public Object LastLogOnTime;

            public Object LastLogOnIP;

            public Object LastPasswordChangedTime;

            public Object LastLockoutTime;

            public UserPurviewBean UserPurview;

            public boolean EnableResetPassword;

            /**
             * EndDays is an int count kept beside the EndTime wrapper; when absent they are 0 and
             * null respectively.
             */
            public int EndDays;

            public EndTimeBean EndTime;

            public Object AlipayUserID;

            public Object WeChatID;

            public Object PayPassword;

            /**
             * This record's own IsNull flag, distinct from the one in UserPurviewBean.
             */
            public boolean IsNull;

            public int HonorType;

            public boolean IsShowUpgradeTipsFalse;

            public Object UserCultureName;

            public static class RegTimeBean {

                public String DateTime;

            }

            public static class JoinTimeBean {

                public String DateTime;

            }

            public static class EndTimeBean {

                public String DateTime;

            }

            /**
             * Permission settings: the ChargeBy flags, per-day and total limits, attachment and
             * upload sizes, and toggles for comments, uploads, discussion and editing.
             */
            public static class UserPurviewBean {

                public boolean ChargeByValidDate;

                public boolean ChargeByPoint;

                public boolean ChargeByPointAndValidDate;

                public boolean ChargeByPointOrValidDate;

                /**
                 * Numeric limits are ints, so a missing limit reads as 0 and cannot be told apart
                 * from an explicit zero.
                 */
                public int ViewInfoNumberOneDay;

                public int EmailAttachSize;

                public int EmailMaxSendToUsers;

                public int UploadSize;

                public int UploadCondition;

                public int Discount;

                public int Overdraft;

                public int MaxPublicInfoOneDay;

                public int MaxSaveInfos;

                public int TotalViewInfoNumber;

                public int GetExp;

                public int GetPoint;

                public boolean MinusPoint;

                public boolean WriteToLog;

                public int MessageAttachSize;

                public boolean IsMessageAllowPostAttach;

                public boolean IsEmailAllowPostAttach;

                public int MessageMaxSendToUsers;

                public boolean NotMinusPointNotWriteToLog;

                public int CIInfoReleaseCount;

                public boolean UpEstateFlv;

                public boolean UpRentFlv;

                public boolean UpSaleFlv;

                public boolean SDCompanyVedio;

                public boolean SDDemandContact;

                public boolean SDProductVedio;

                /**
                 * The only Object-typed field in this bean.
                 */
                public Object AllCheckCode;

                public boolean EnableComment;

                public boolean CommentNeedCheck;

                public boolean EnableUpload;

                public boolean EnableUploadUserPic;

                public boolean CreateDiscussTopic;

                public boolean SendDiscussInformation;

                public boolean ViewDiscussTopic;

                public boolean IsAutoCreateHtml;

                public boolean IsAllSupervisionComment;

                public boolean SetEditor;

                public boolean SetToNotCheck;

                public boolean SetEnableSale;

                public boolean EnableRegisterMicroBlog;

                public boolean FollowOnlyFriend;

                /**
                 * Same name as the outer record's IsNull but a separate field.
                 */
                public boolean IsNull;

                public boolean IsXssFilter;

            }
        }
    }
}

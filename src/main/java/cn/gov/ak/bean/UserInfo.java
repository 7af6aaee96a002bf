/*
 * Maps the logged-in user record to the userSelfInfo table through ORMLite annotations. The record
 * is nested inside the same Obj shape that LoginCallback parses the login reply into.
 */
package cn.gov.ak.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * desc : 登录用户
 */
public class UserInfo {

    public static class ObjBean {

        /**
         * AreaText has no annotation and ObjBean is not a table, so this text is never stored.
         */
        public String AreaText;
        public AreaMsgBean AreaMsg;

        @DatabaseTable(tableName = "userSelfInfo")
        public static class AreaMsgBean {

            /**
             * UserId is the table's id column, so DAO update and delete find the stored row by it.
             */
            @DatabaseField(id = true)
            public int UserId;
            @DatabaseField(columnName = "UserName")
            public String UserName;
            @DatabaseField(columnName = "UserPassword")
            public String UserPassword;
            @DatabaseField(columnName = "Email")
            public String Email;
            @DatabaseField(columnName = "Mobile")
            public String Mobile;
            @DatabaseField(columnName = "QQ")
            public String QQ;
            @DatabaseField(columnName = "UserFace")
            public String UserFace;
            @DatabaseField(columnName = "WeChatID")
            public String WeChatID;

            public AreaMsgBean(){   //无参构造函数，构造表对象

            }

        }
    }
}

/*
 * Models the letter-writing choices: Area1 and Area2 each list options made of Text, Value and a
 * Selected flag, and Area3 carries a single string. The two option classes have identical fields
 * but are distinct types, so a list of one cannot be assigned to a field expecting the other.
 */
package cn.gov.ak.bean;

import java.util.List;

//信箱选择实体类
public class MailBoxWriteTypeInfo {

    public Area1Bean Area1;
    public Area2Bean Area2;
    public Area3Bean Area3;

    public static class Area3Bean {

        public String AreaText;
        public String AreaMsg;
    }

    public static class Area2Bean {

        public String AreaText;
        public List<AreaMsgBean> AreaMsg;

        public static class AreaMsgBean {

            public String Text;
            public String Value;
            public boolean Selected;
        }
    }

    public static class Area1Bean {

        public String AreaText;
        public List<AreaMsgBean> AreaMsg;

        public static class AreaMsgBean {

            public String Text;
            public String Value;
            public boolean Selected;
        }
    }
}

/*
 * Models the home page reply as a Status and Msg with an Obj that splits the page into eight
 * numbered areas. The areas share four shapes: Area1 is a list of nodes, Area2 is one news item,
 * Area3 and Area5 are picture banners, and Area4 and Area6 to Area8 are article lists. Other beans
 * reuse the list and node shapes declared here.
 */
package cn.gov.ak.bean;

import java.util.List;

/**
 * desc : 首页实体类
 */
public class HomeInfo {

    public int Status;

    public String Msg;

    public ObjBean Obj;

//region

    public static class ObjBean {

        public Area1Bean Area1;
        public AreaNewsBean Area2;

        public AreaBannerBean Area3;

        public AreaListBean Area4;

        public AreaBannerBean Area5;

        public AreaListBean Area6;

        public AreaListBean Area7;

        public AreaListBean Area8;

        public static class AreaBannerBean {

            public String AreaText;

            public List<AreaMsgBean> AreaMsg;

            public static class AreaMsgBean {

                public int GeneralId;

                public String SiteUrl;

                public String DefaultPicurl;

                public String Title;

                /**
                 * Declaring this constructor removes the implicit no-argument one, so code that
                 * builds a banner entry must pass a picture and a title. GeneralId stays 0 and
                 * SiteUrl stays null.
                 */
                public AreaMsgBean(String defaultPicurl,String title){
                    this.DefaultPicurl = defaultPicurl;
                    this.Title = title;
                }
            }
        }

        public static class AreaListBean {

            public String AreaText;

            public List<AreaMsgBean> AreaMsg;

            public static class AreaMsgBean {

                public int GeneralId;

                public String Title;

                public String UpdateTime;

                public String DefaultPicurl;

                public int Hits;

                public String Original;

                public String ApiUrl;

            }
        }

        public static class AreaNewsBean {

            public String AreaText;

            /**
             * Holds a single entry, not a list as in the other areas.
             */
            public AreaMsgBean AreaMsg;

            public static class AreaMsgBean {

                public int GeneralId;

                public String Title;

                public String Content;

                public String ApiUrl;

            }
        }

        public static class Area1Bean {

            public String AreaText;

            public List<AreaMsgBean> AreaMsg;

            public static class AreaMsgBean {

                public int NodeId;

                public String NodeName;

                public String Url;

            }
        }
    }


//endregion
}

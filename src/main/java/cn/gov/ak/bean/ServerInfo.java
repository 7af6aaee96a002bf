/*
 * Describes a service group: parent text, picture, a show flag and a list of service nodes.
 */
package cn.gov.ak.bean;

import java.io.Serializable;
import java.util.List;

public class ServerInfo {

    public String ParentText;
    public String DefaultPicurl;
    public boolean isShow;

    public List<ServiceInfoBean> ServiceInfo;

    public static class ServiceInfoBean implements Serializable {

        public String Url;
        public int NodeId;
        public String NodeName;

        /**
         * Leaves Url null; only the node id and name are set.
         */
        public ServiceInfoBean(int nodeId, String nodeName) {
            NodeId = nodeId;
            NodeName = nodeName;
        }

    }
}

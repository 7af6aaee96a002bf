/*
 * Stand-in for the Umeng share SDK's SHARE_MEDIA (com.umeng.socialize.bean), which is not served
 * by any Maven repository. Only the platforms and the member the app uses.
 */
package com.umeng.socialize.bean;

/**
 * The platforms the app offers to share to.
 */
public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QQ;

    /**
     * The platform's name in lower case, e.g. "weixin_circle".
     */
    public String getName() {
        return name().toLowerCase();
    }
}

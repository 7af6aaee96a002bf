/*
 * Captures List<AreaListBean.AreaMsgBean> as a full generic Type for Gson, which cannot recover it
 * from a plain class.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeOtherAreaListTypeToken extends TypeToken<List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>> {
    final HomeOtherPager pager;

    HomeOtherAreaListTypeToken(HomeOtherPager pager) {
        this.pager = pager;
    }
}

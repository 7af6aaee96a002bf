/*
 * Captures the full generic type List<AreaListBean.AreaMsgBean> for Gson, which cannot recover
 * element types from a plain class; the pager is only held.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeGongGaoTypeToken extends TypeToken<List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>> {
    final HomeGongGaoPager pager;

    HomeGongGaoTypeToken(HomeGongGaoPager pager) {
        this.pager = pager;
    }
}

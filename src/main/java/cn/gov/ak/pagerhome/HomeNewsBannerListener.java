/*
 * Opens the detail screen for a tapped banner slide, using the slide position as an index into the
 * list passed at construction; taps are only honoured when clicks are enabled.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class HomeNewsBannerListener implements OnBannerListener {
    final HomeNewsPager pager;
    final boolean clickEnabled;
    final List items;

    HomeNewsBannerListener(HomeNewsPager pager, boolean clickEnabled, List list) {
        this.pager = pager;
        this.clickEnabled = clickEnabled;
        this.items = list;
    }

    @Override
    public void OnBannerClick(int position) {

        // Taps navigate only while clickEnabled is true; otherwise they are swallowed.
        if (!clickEnabled) {
            return;
        }

        // The position indexes items directly and each entry is cast to
        // AreaBannerBean.AreaMsgBean, so the list must line up one to one with the banner's
        // slides.
        NavigationHelper.openDetail(pager.activity, (
                (HomeInfo.ObjBean.AreaBannerBean.AreaMsgBean) items.get(position)).GeneralId);
    }

}

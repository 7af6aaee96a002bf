/*
 * Receives the special-topic array, wraps it as a list and posts a SpecialTopicUpdater so the
 * pager's applyTopics runs on the UI thread. A null array is dropped, and a failed request changes
 * nothing.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.SpecialTopicInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class SpecialTopicCallback extends ApiCallback<SpecialTopicInfo.ObjBean[]> {
    final HomeSpecialTopicPager pager;

    SpecialTopicCallback(HomeSpecialTopicPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, SpecialTopicInfo.ObjBean[] bean) {
        loadTopics(code, msg, bean);
    }

    public void loadTopics(int code, String msg, SpecialTopicInfo.ObjBean[] bean) {
        // Unlike MailBoxCallback, a null array is not turned into an empty list, so the pager
        // keeps what it last showed.
        if (bean == null) return;
        final List<SpecialTopicInfo.ObjBean> subjectInfos = Arrays.asList(bean);
        pager.activity.runOnUiThread(new SpecialTopicUpdater(this, subjectInfos));
    }

    @Override
    public void onFail(int errorNo, String strMsg) {
    }
}

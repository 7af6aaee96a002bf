/*
 * Receives the detail record for HomeMayorDetailWebActivity and posts a DetailUpdater with it to
 * the UI thread. The updater, not this class, checks the data for null.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeDetailInfo;

import java.lang.reflect.Type;

class DetailCallback extends ApiCallback<HomeDetailInfo> {
    final HomeMayorDetailWebActivity activity;

    DetailCallback(HomeMayorDetailWebActivity activity, Type type, boolean flag) {
        super(type, flag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int c, String msg, HomeDetailInfo data) {
        handleDetail(c, msg, data);
    }


    public void handleDetail(final int c, final String msg, final HomeDetailInfo info) {

        activity.runOnUiThread(new DetailUpdater(this, info));

    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void onFail(int c, String msg) {

    }
}

/*
 * Receives the parsed leader response and casts it to MayorLeaderInfo. A usable result is posted
 * as a LeaderUiTask on the fragment's activity, so the list update runs on the UI thread. Failures
 * are ignored.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.MayorLeaderInfo;

import java.lang.reflect.Type;

class LeaderCallback extends ApiCallback {

    final LeaderFragment fragment;

    LeaderCallback(LeaderFragment fragment,Type type,boolean flag){
        super(type,flag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int status, String msg, Object data) {
        handleLeaderInfo(status,msg,(MayorLeaderInfo)data);
    }

    public void handleLeaderInfo(int status, String msg,final MayorLeaderInfo info) {
        // Both the response and its AreaMsg list must be non-null, because LeaderUiTask passes
        // AreaMsg straight into showLeaders, where addAll would fail on null.
        if (info != null && info.AreaMsg != null) {
           fragment.activity.runOnUiThread(new LeaderUiTask(this,info));
        }
    }

    @Override
    public void onFail(int errorNum, String strMsg) {

    }
}

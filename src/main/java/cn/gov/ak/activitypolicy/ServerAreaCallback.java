/*
 * Delivers a node's content list to ServerDetailActivity. ApiCallback parses the reply and calls
 * onSuccess, which casts the result to HomePagerAreaMsgInfo.ObjBean and passes Area2.AreaMsg to
 * deliverList. onFail does nothing, so a failed request leaves the screen as it was.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import java.lang.reflect.Type;

/**
 * Hands a node's content page (Area2's AreaMsg list) to ServerDetailActivity on the main thread.
 */
class ServerAreaCallback extends ApiCallback {
  final ServerDetailActivity target;

  ServerAreaCallback(ServerDetailActivity target, Type type, boolean flag) {
    super(type, flag);
    this.target = target;
  }

  @Override
  public void onFail(int statusCode, String errorMessage) {
  }

  @Override
  public void onSuccess(int statusCode, String msg, Object result) {
    final HomePagerAreaMsgInfo.ObjBean objBean = (HomePagerAreaMsgInfo.ObjBean) result;
    // A null body or a null Area2 is dropped, leaving the list unchanged.
    if (objBean != null && objBean.Area2 != null) {
      // ApiCallback already posts onSuccess on the main thread, so runOnUiThread runs this block
      // at once.
      target.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          ServerDetailActivity.deliverList(target, objBean.Area2.AreaMsg);
        }
      });
    }
  }
}

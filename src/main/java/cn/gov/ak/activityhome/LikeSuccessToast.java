/*
 * Runnable that shows a fixed success message through ToastUtils.showToast after any successful
 * like request.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.util.ToastUtils;

class LikeSuccessToast implements Runnable {
    final LikeCallback callback;

    LikeSuccessToast(LikeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast("点赞成功");
    }
}

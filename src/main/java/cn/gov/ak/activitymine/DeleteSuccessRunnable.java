/*
 * On the UI thread, removes the deleted bean from the activity's list, refreshes the adapter and
 * shows a success toast.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.util.ToastUtils;

class DeleteSuccessRunnable implements Runnable {
    final DeleteCallback callback;
    final Boolean success;

    DeleteSuccessRunnable(DeleteCallback callback, Boolean success) {

        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // Only a true result changes anything; false leaves the list untouched and shows no toast.
        if (success) {
            callback.activity.collects.remove(callback.bean);
            callback.activity.adapter.notifyDataSetChanged();
            ToastUtils.showToast(callback.activity.getResources().getString(R.string.delete_success));
        }
    }
}

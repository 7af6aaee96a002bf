/*
 * Confirmation dialog for clearing the settings screen's cache. On confirm it deletes each file in
 * the activity's cacheFiles list, recomputes the total size of those same files and writes it to
 * the cache text view. Cancel does nothing.
 */
package cn.gov.ak.activitymine;

import android.content.Context;

import cn.gov.ak.util.CacheUtil;
import cn.gov.ak.util.ConfirmDialog;

class ClearCacheDialog extends ConfirmDialog {
    final MineSettingActivity activity;

    ClearCacheDialog(MineSettingActivity activity, Context context, String title, String message, String confirmText, String cancelText) {

        super(context, title, message, confirmText, cancelText);
        this.activity = activity;
    }

    @Override
    protected void onConfirm() {
        // An exception from deleting or from the size calculation is only printed, so a failure
        // leaves the displayed size unchanged.
        try {
            for (int i = 0; i < activity.cacheFiles.size(); i++) {
                CacheUtil.deleteCache(activity.cacheFiles.get(i));
            }

            String size = CacheUtil.calculateCacheSize(activity.cacheFiles);
            activity.mineSettingCacheText.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCancel() {

    }
}

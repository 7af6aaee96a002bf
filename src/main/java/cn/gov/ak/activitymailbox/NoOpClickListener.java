/*
 * Click listener whose handler does nothing, so a view it is set on takes clicks without any
 * effect.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 不处理点击事件
    }
}

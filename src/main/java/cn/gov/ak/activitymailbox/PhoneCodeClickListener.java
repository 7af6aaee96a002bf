/*
 * On click, logs the search activity's generated captcha next to the lower-cased code typed into
 * et_phoneCodes; nothing is compared and no state changes.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import cn.gov.ak.util.DebugLogger;

/**
 * 验证码调试输出
 */
class PhoneCodeClickListener implements View.OnClickListener {

    final MailboxSearchActicity activity;

    PhoneCodeClickListener(MailboxSearchActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String codes = activity.et_phoneCodes.getText().toString().toLowerCase();
        String msg = "生成的验证码：" + activity.captchaCode + "输入的验证码:" + codes;
        DebugLogger.log("msg..." + msg);
    }
}

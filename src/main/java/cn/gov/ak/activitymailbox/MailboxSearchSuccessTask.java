/*
 * UI-thread task for a completed mailbox search. On code 200 it turns the untyped payload into a
 * MailBoxSearchInfo and opens its ApiUrl as a web page. Any other code, or a null object or URL,
 * shows the server message in an info HUD instead.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.bean.MailBoxSearchInfo;
import cn.gov.ak.util.NavigationHelper;
import cn.gov.ak.progress.SVProgressHUD;

import com.google.gson.Gson;

/**
 * 成功之后的任务
 */
class MailboxSearchSuccessTask implements Runnable {

    final MailboxSearchCallback outer;
    final int code;
    final Object data;
    final String msg;

    MailboxSearchSuccessTask(MailboxSearchCallback outer, int code, Object data, String msg) {
        this.outer = outer;
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (code == 200) {
            // Round-trips the untyped payload through JSON so Gson can bind it to the bean's
            // fields.
            Gson gs = new Gson();
            String json = gs.toJson(data);
            MailBoxSearchInfo mailBoxSearchInfo = gs.fromJson(json, MailBoxSearchInfo.class);
            if (mailBoxSearchInfo != null && mailBoxSearchInfo.ApiUrl != null) {
                NavigationHelper.openWebPage(outer.activity, mailBoxSearchInfo.ApiUrl);
            } else {
                SVProgressHUD.showInfoWithStatus(outer.activity, msg);
            }
        } else {
            SVProgressHUD.showInfoWithStatus(outer.activity, msg);
        }
    }
}

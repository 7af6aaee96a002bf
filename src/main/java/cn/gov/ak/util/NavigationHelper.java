/*
 * Builds an Intent for each destination screen, puts the id or URL in as an extra and starts it
 * through start. All these screens therefore open with the same enter and exit animation.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.content.Intent;

import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeMayorDetailWebActivity;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.activitymailbox.MailBoxWebActivity;

/**
 * Opens the article, leader and mailbox pages from a list tap, with the next_in and next_out
 * transition that every forward navigation uses.
 */
public class NavigationHelper {

    /**
     * The article page for a GeneralId.
     */
    public static void openDetail(Activity activity, int id) {
        Intent intent = new Intent(activity, HomeNewsDetailWebActivity.class);
        // The article page and the leader page use the same id key and the same activity.
        intent.putExtra("jump_home_detail_id", id);
        start(activity, intent);
    }

    /**
     * The leader's page: the article screen in its leader form.
     */
    public static void openLeaderDetail(Activity activity, int id) {
        Intent intent = new Intent(activity, HomeNewsDetailWebActivity.class);
        intent.putExtra("jump_home_detail_id", id);
        // Only this flag tells the leader form apart from a plain article.
        intent.putExtra("is_leader", true);
        start(activity, intent);
    }

    /**
     * The mayor's page, opened from the header of the mayor section.
     */
    public static void openAreaDetail(Activity activity, int id) {
        Intent intent = new Intent(activity, HomeMayorDetailWebActivity.class);
        // A different activity from openDetail, but it takes the id under the same extra name.
        intent.putExtra("jump_home_detail_id", id);
        start(activity, intent);
    }

    /**
     * A letter's page, given by its full address.
     */
    public static void openWebPage(Activity activity, String url) {
        Intent intent = new Intent(activity, MailBoxWebActivity.class);
        // Takes a full URL, not an id.
        intent.putExtra("jump_web_url", url);
        start(activity, intent);
    }

    private static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
        // This must come right after startActivity, because it sets the transition for the
        // activity that was just started.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}

/*
 * Stand-in for the Umeng share SDK's ShareAction, which is not served by any Maven repository;
 * the social apps it would hand the share to can't be had either. The chosen platform goes
 * straight to the listener: onStart, then onResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /**
     * The web page shared with the text.
     */
    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * The platform share() sends to.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The platforms open() offers.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shares to the platform given by setPlatform.
     */
    public void share() {
        // The text and web page set earlier are never read: unlike the Umeng SDK, nothing leaves
        // the app, and onResult is reported straight away.
        deliver(platform);
    }

    /**
     * Shows the platforms of the display list; the one tapped gets the share.
     */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].getName();
        }
        // A plain list dialog of the lowercase enum names stands in for the Umeng share board with
        // its platform icons.
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(displayList[which]);
                    }
                })
                .show();
    }

    private void deliver(SHARE_MEDIA media) {
        if (callback == null || media == null) {
            return;
        }
        callback.onStart(media);
        callback.onResult(media);
    }
}

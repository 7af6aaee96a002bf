/*
 * Stand-in for the Umeng share SDK's UMShareAPI, which is not served by any Maven repository.
 * The stand-in starts no other app, so no activity result ever belongs to a share.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    /**
     * The context goes unused here, while the library's share API keeps it.
     */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Results of the social apps would arrive here; the stand-in opens none, so there is nothing
     * to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

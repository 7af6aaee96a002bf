/*
 * Stand-in for the Umeng push SDK's PushAgent. The served AAR's classes fail JVM bytecode
 * verification under Robolectric, so the app is built against this plain stand-in; it receives
 * no pushes.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    /**
     * The context is dropped, whereas the library's agent uses it to register the device.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Marks an app start for the push statistics; the stand-in keeps none.
     */
    public void onAppStart() {
    }
}

/*
 * Keeps a process-wide list of open activities. Activities add and remove themselves, so one class
 * of them can be finished as a group; it also starts the main screen from any context.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.gov.ak.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities now open, registered by BaseActivity from onCreate to onDestroy.
 */
public class ActivityStack {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity that was never added is ignored.
        activities.remove(activity);
    }

    /**
     * Finishes every registered activity of exactly that class.
     */
    public void finishActivityOfClass(Class<?> cls) {
        // Loops over a copy, so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so subclasses of cls are left open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 前往首页. The context may be the application's, hence the new task flag.
     */
    public void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

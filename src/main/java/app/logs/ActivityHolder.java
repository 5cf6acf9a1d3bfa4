/*
 * Keeps one Activity in a static field that all callers share, read and replaced through INSTANCE.
 */
package app.logs;

import android.app.Activity;

public final class ActivityHolder {
    public static final ActivityHolder INSTANCE = new ActivityHolder();
    public static Activity activity;

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity value) {
        activity = value;
    }
}

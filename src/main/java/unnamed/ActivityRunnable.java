/*
 * Wraps one of two actions on a MainActivity as a Runnable: kind 0 rebuilds the options menu, and
 * any other kind calls ActivityHelper.invokeDefault while ignoring two specific lifecycle errors.
 */
package unnamed;

import com.ts.fleet.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Selects the action in run; only 0 is handled separately, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.invalidateOptionsMenu();
                return;

            default:
                try {
                    ActivityHelper.invokeDefault(activity);
                    return;
                } catch (IllegalStateException e) {
                    // Only these exact message texts are swallowed; any other
                    // IllegalStateException or NullPointerException, including one with a null
                    // message, is rethrown.
                    if (Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
        }
    }
}

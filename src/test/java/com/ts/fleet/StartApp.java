/*
 * A runnable scenario driver that also serves as a view toolbox for the other UI tests. start
 * launches a FleetServer and points the app at it through fleet.baseUrl. It then opens
 * MainActivity and applies each step in the steps property. After each step it prints the screen,
 * saves a PNG picture, and reports any started activities and whether the activity finished. The
 * helpers find views through views, which walks visible views parents first, and rely on settle,
 * which runs the main looper until the screen text stops changing. Most helpers settle before
 * searching and again after acting, so later reads see finished work.
 */
package com.ts.fleet;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import standin.server.FleetServer;

/**
 * The start: runs MainActivity under Robolectric on a common phone screen against the stand-in server,
 * applies the steps given in the system property "steps" (separated by ";"; the README lists them),
 * and prints what the screen shows after the start and after each step, with the activities that the
 * app started. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() {
        FleetServer server = new FleetServer(0).start();
        System.setProperty("fleet.baseUrl", server.getBaseUrl());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        print("start", root);
        // An unset property gives a single empty step. Blank pieces, such as the one after a
        // trailing ;, are skipped, so no steps prints only the start screen.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) {
                continue;
            }
            if (step.startsWith("type:")) {
                // Splits only at the first =, so the text may itself contain =, and a step with no
                // = types an empty string. For example, type:User=a=b types a=b into the User
                // field.
                String[] field = step.substring(5).split("=", 2);
                type(root, field[0], field.length > 1 ? field[1] : "");
            } else if (step.startsWith("tap:")) {
                tap(root, step.substring(4));
            } else if (step.startsWith("push:")) {
                // Split the same way as type: push:Alert=Engine on sends title Alert and message
                // Engine on.
                String[] message = step.substring(5).split("=", 2);
                push(message[0], message.length > 1 ? message[1] : "");
            } else if (step.startsWith("switch:")) {
                toggle(root, step.substring(7));
            } else if (step.equals("pull")) {
                pull(root);
            } else if (step.equals("network:off") || step.equals("network:on")) {
                network(step.equals("network:on"));
            } else if (step.equals("restart")) {
                // The old activity is taken through pause, stop and destroy before a new one is
                // built. root is then replaced, because the old decor view belongs to the
                // destroyed window.
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                root = controller.get().getWindow().getDecorView();
            } else if (step.equals("back")) {
                controller.get().getOnBackPressedDispatcher().onBackPressed();
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            print(step, root);
            // getNextStartedActivity removes each start from Robolectric's queue, so every start
            // is printed once, under the step that caused it.
            for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("(started: " + started.getAction() + " " + started.getDataString() + ")");
            }
            if (controller.get().isFinishing()) {
                System.out.println("(the activity finished)");
            }
        }
        server.stop();
    }

    /**
     * Counts pictures over the whole run, so the files are named screen-0.png, screen-1.png and so
     * on without overwriting each other.
     */
    private static int shots;

    private static void print(String title, View root) {
        System.out.println("== " + title);
        for (String line : settle(root)) {
            System.out.println(line);
        }
        // Bitmap.createBitmap rejects a zero width or height, so a root that has not been laid out
        // gets no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // Pictures go to the directory in the shots property, or target/screens by default.
            // mkdirs creates it on first use.
            java.io.File file = new java.io.File(System.getProperty("shots", "target/screens"), "screen-" + shots++ + ".png");
            file.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("(picture: " + file.getAbsolutePath() + ")");
        }
    }

    /** Lets the app finish its work: runs the main looper until the screen stays the same for half a second (up to 10 s). */
    public static List<String> settle(View root) {
        // same counts consecutive unchanged reads. With 20 ms sleeps, 25 of them is about half a
        // second of a stable screen. After 10 s the loop stops anyway and returns the last screen,
        // even if it was still changing.
        List<String> last = null;
        int same = 0;
        long end = System.currentTimeMillis() + 10000;
        while (same < 25 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<String> now = screen(root);
            // The first pass compares against null, so it never counts as unchanged.
            same = now.equals(last) ? same + 1 : 0;
            last = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return last;
    }

    /** Delivers a data message to the push service as FCM's receiver does, and prints the notifications posted so far. */
    public static void push(String title, String message) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Only title and message extras are set, with no gcm.n. keys, so the service treats this
        // as a data message.
        android.content.Intent intent = new android.content.Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", title).putExtra("message", message);
        Robolectric.buildService(com.ts.fleet.push.GpsFleetFirebaseMessagingService.class).create().get().handleIntent(intent);
        // Lists every notification posted so far in the run, not only the one just delivered.
        for (android.app.Notification posted : Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            System.out.println("(notification: " + posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / "
                    + posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + ")");
        }
    }

    /** Toggles the switch of the row or item that shows [label]: the one nearest to it in the nearest parent that holds one. */
    public static void toggle(View root, String label) {
        List<View> views = views(settleRoot(root));
        for (View view : views) {
            // Only plain text views can be labels, so a switch's own text never counts as the row
            // title.
            if (view instanceof TextView && !(view instanceof CompoundButton) && label.contentEquals(((TextView) view).getText())) {
                // Walks outward one parent at a time, so the switch is taken from the smallest
                // enclosing group that contains any switch.
                for (View parent = view; parent.getParent() instanceof View; ) {
                    parent = (View) parent.getParent();
                    List<View> inside = views(parent);
                    CompoundButton nearest = null;
                    for (View candidate : inside) {
                        // Distance is the gap between positions in parent-first order, and on a
                        // tie the earlier switch is kept. For example, a label at 4 with switches
                        // at 2 and 6 picks the one at 2.
                        if (candidate instanceof CompoundButton && (nearest == null || Math.abs(inside.indexOf(candidate) - inside.indexOf(view))
                                < Math.abs(inside.indexOf(nearest) - inside.indexOf(view)))) {
                            nearest = (CompoundButton) candidate;
                        }
                    }
                    if (nearest != null) {
                        nearest.performClick();
                        settle(root);
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No switch for " + label + " in " + screen(root));
    }

    /** Drags the screen's list down from its top, as a user pulls to refresh (400 dp in ten moves). */
    public static void pull(View root) {
        View list = null;
        // Takes the first visible ScrollView in parent-first order, which is the outermost one.
        for (View view : views(settleRoot(root))) {
            if (view instanceof ScrollView) {
                list = view;
                break;
            }
        }
        if (list == null) {
            throw new IllegalArgumentException("No list in " + screen(root));
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // The gesture starts halfway across the list and 10 px below its top edge.
        float y = at[1] + 10f;
        // This is 40 dp in pixels. At density 2, step is 80 px, and the ten moves drag 800 px,
        // which is 400 dp.
        float step = 40 * list.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are 16 ms apart, so the last one is at down + 160, and the up follows at 176
            // ms at the same position.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + step * 10, 0));
        settle(root);
    }

    /** Loses the network, or brings it back, through the connectivity callbacks that the app registered. */
    public static void network(boolean on) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Every registered callback receives this one network object with net id 1.
        Network network = ShadowNetwork.newInstance(1);
        // Only callbacks the app registered with ConnectivityManager are reached. With none
        // registered, the step does nothing.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (on) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
    }

    /** Types [text] into the field whose label or hint is [label]. */
    public static void type(View root, String label, String text) {
        List<View> views = views(settleRoot(root));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // An EditText matches on its hint, with a null hint treated as empty. Any other
            // TextView, including a Button, matches on its text.
            boolean labelled = view instanceof EditText ? label.contentEquals(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint())
                    : view instanceof TextView && label.contentEquals(((TextView) view).getText());
            if (labelled) {
                // The search starts at i, so a field matched by its hint is itself filled. A
                // matched label fills the first EditText after it in parent-first order.
                for (int j = i; j < views.size(); j++) {
                    if (views.get(j) instanceof EditText) {
                        ((EditText) views.get(j)).setText(text);
                        settle(root);
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No field labelled " + label + " in " + screen(root));
    }

    /** Taps the view that shows [text] (or is described by it), through its nearest clickable parent. */
    public static void tap(View root, String text) {
        for (View view : views(settleRoot(root))) {
            // Also matches content descriptions, so views that show only an icon can be tapped by
            // their description.
            boolean shows = view instanceof TextView && text.contentEquals(((TextView) view).getText())
                    || view.getContentDescription() != null && text.contentEquals(view.getContentDescription());
            if (shows) {
                View target = view;
                // Climbs to the nearest ancestor that has a click listener. If there is none, the
                // topmost view is clicked.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                settle(root);
                return;
            }
        }
        throw new IllegalArgumentException("Nothing shows " + text + " in " + screen(root));
    }

    private static View settleRoot(View root) {
        // Settling first lets pending work add its views before they are searched for.
        settle(root);
        return root;
    }

    /** The visible views of a tree, parents before their children. */
    public static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        collectViews(root, views);
        return views;
    }

    private static void collectViews(View view, List<View> views) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), views);
            }
        }
    }

    /** The texts, fields and buttons of a view tree, in order. */
    public static List<String> screen(View root) {
        List<String> lines = new ArrayList<>();
        for (View view : views(root)) {
            // The order of the checks matters. EditText, CompoundButton and Button all extend
            // TextView, and CompoundButton also extends Button, so each must be tested before the
            // more general type.
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                lines.add("[field " + field.getHint() + ": " + field.getText() + "]");
            } else if (view instanceof CompoundButton) {
                lines.add("[switch " + (((CompoundButton) view).isChecked() ? "on" : "off") + "]");
            } else if (view instanceof Button) {
                lines.add("[button " + ((Button) view).getText() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                lines.add(((TextView) view).getText().toString());
            } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
                lines.add("(" + view.getContentDescription() + ")");
            }
        }
        return lines;
    }
}

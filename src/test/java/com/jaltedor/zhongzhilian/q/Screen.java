package com.jaltedor.zhongzhilian.q;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What the user sees: the visible texts of an activity and of the dialogs shown over it. */
public final class Screen {

    private Screen() {
    }

    public static List<String> texts(Activity activity) {
        // Pending posts run first so the texts read are the ones drawn.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // Texts of shown dialogs follow those of the activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    public static String describe(Activity activity) {
        // The simple class name, then the text list, e.g. "PayDetailActivity [a, b]".
        return activity.getClass().getSimpleName() + " " + texts(activity);
    }

    /**
     * Taps the visible view with the given text and lets the main looper run what the tap posted
     * (ButterKnife's click debouncing re-enables clicks through it).
     */
    public static void tap(Activity activity, String text) {
        withText(activity, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the screen that the given one started last (skipping permission requests), from the
     * very intent it built, as the system would.
     */
    public static <T extends Activity> T next(Activity activity) {
        android.content.Intent intent;
        // Intents without a component are permission requests and are skipped; the first explicit
        // one is taken.
        do {
            intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null) {
            throw new AssertionError("nothing started from " + describe(activity));
        }
        return start(intent);
    }

    /** Starts the screen an explicit intent names, from that intent, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(android.content.Intent intent) {
        try {
            // The intent must name its component; an implicit one would throw here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start and resume, as the system would.
            return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, as answers from the network arrive. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        // Ten seconds at most; the condition is checked before the deadline, so one that already
        // holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Sleeps 20 ms between checks so other threads can deliver answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible view, in the activity or a shown dialog, whose text is the given one. */
    public static View withText(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                // Each dialog goes to the front, so the last shown is searched first and all
                // dialogs before the activity, as the topmost view is tapped.
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no visible view with text " + text + " on " + describe(activity));
    }

    private static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly; buttons are TextViews, so they match too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first, children in order; the first match wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

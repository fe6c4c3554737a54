package com.velvonor.main.views.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.R;

import java.time.Duration;

import app.testing.Await;

/** What the login screens' tests read off a screen: the snackbars it shows. */
final class FormScreens {
    private FormScreens() {
    }

    /**
     * Waits until a snackbar with this text is on screen. The clock moves on meanwhile, so a
     * snackbar shown before it gets out of the way.
     */
    static void awaitSnackbar(Activity activity, String text) {
        Await.until("the snackbar \"" + text + "\"", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shows(activity.getWindow().getDecorView(), text);
        });
    }

    private static boolean shows(View view, String text) {
        if (view.getId() == R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

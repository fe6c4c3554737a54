package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponentImpl;
import app.testing.Await;
import stubs.backend.StubBackend;

/**
 * The README's start command: does the host's part only. Starts the stub backend, lets
 * Robolectric launch the manifest's LAUNCHER activity, lets it run and prints the screen the app
 * reached and its texts. -Dstart.user=learner1 (or faculty1, oldapp1) starts with that account
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        StubBackend backend = StubBackend.start(8089);
        try {
            Context app = RuntimeEnvironment.getApplication();
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) {
                // Signs in as a user would have, through the app's own login: it stores the token,
                // the login data and the role.
                boolean[] signedIn = new boolean[1];
                AppComponentImpl.builder().application(RuntimeEnvironment.getApplication()).build()
                        .loginUseCaseProvider.get().requestPair(user, StubBackend.password(user))
                        .subscribe(reply -> signedIn[0] = reply.isSuccess(), error -> { throw new IllegalStateException(error); });
                Await.until("the sign-in of " + user, () -> signedIn[0]);
            }
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            launcher.setClassName(app, found.get(0).activityInfo.name);
            Activity screen = Robolectric.buildActivity(loadClass(launcher), launcher).setup().get();
            show(screen);
            Intent[] next = new Intent[1];
            Activity splash = screen;
            Await.until("the launcher to move on", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            screen = Robolectric.buildActivity(loadClass(next[0]), next[0]).setup().get();
            // Lets the reached screen load its data from the backend before it is shown.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            show(screen);
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("SCREEN: " + screen.getClass().getSimpleName());
        for (String text : texts) System.out.println("  " + text);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}

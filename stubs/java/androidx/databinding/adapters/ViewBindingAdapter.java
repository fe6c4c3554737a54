// Stand-in for androidx.databinding (databinding-adapters), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Sets android:background; null removes the background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}

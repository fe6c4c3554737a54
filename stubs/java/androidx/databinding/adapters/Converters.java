// Stand-in for androidx.databinding (databinding-adapters), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    private Converters() {
    }

    /** Turns a color int into a drawable, for attributes such as android:background. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}

/*
 * Adds a left gap of offset pixels before every RecyclerView item except adapter position 0; with
 * offset 16, items from position 1 onward sit 16 pixels right of the previous one.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LeftOffsetDecoration extends RecyclerView.ItemDecoration {
    public int offset;

    public LeftOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = offset;
        }
    }
}

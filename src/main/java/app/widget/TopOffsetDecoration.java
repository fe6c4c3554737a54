package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration - adds a top offset to every item except the first
 */
public class TopOffsetDecoration extends RecyclerView.ItemDecoration {
    public int offset;

    public TopOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 keeps a zero top inset so the list starts flush; every later item gets offset
        // pixels above it.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = offset;
        }
    }
}

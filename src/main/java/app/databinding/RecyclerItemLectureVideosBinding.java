/*
 * Binds a TopicItem's description into the content name text. setTopic writes mTopic, sets bit 0x1
 * and asks for a rebind. executeBindings copies and clears the bits under the lock and updates the
 * text when either bit is set. The constructor ends with invalidateAll, so the first pass runs
 * with no topic and clears the text. The icon view is located by id and exposed but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.module.planner.notes.TopicItem;
import com.resosir.R;

/**
 * One content of a lecture (a note, video, exercise...): its type icon and its name, bound from a
 * TopicItem. Bit 0x1 means topic changed, 0x2 full rebind.
 */
public class RecyclerItemLectureVideosBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon takes slot 1; the root in slot 0 and the name in slot 2 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.imgContentType, 1);
    }

    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final ImageView imgContentType;
    @NonNull
    public final TextView txvContentName;

    @Nullable
    private TopicItem mTopic;

    public long mDirtyFlags = -1L;

    public RecyclerItemLectureVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemLectureVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentRoot = (LinearLayout) bindings[0];
        contentRoot.setTag(null);
        // The icon was found by id rather than by a binding tag, so unlike the other two views its
        // tag is left as is.
        imgContentType = (ImageView) bindings[1];
        txvContentName = (TextView) bindings[2];
        txvContentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTopic(@Nullable TopicItem topic) {
        this.mTopic = topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public TopicItem getTopic() {
        return mTopic;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setTopic((TopicItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the flags start at all ones and
            // invalidateAll leaves 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicItem topic = mTopic;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers the write; a null topic writes null and clears the name.
            TextViewBindingAdapter.setText(txvContentName, topic != null ? topic.getDescription() : null);
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.faculty.TodoActivitiesData;
import com.resosir.R;

public class TodoActivityItemBinding extends TodoActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rltRoot;

    public TodoActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots. Slot 0 is the root, slots 3 to 6 come from the id table
        // below, and the rest come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    // Receives the views collected by mapBindings
    private TodoActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], (View) bindings[3]);
        // invalidateAll at the end of this constructor replaces this value.
        this.dirtyFlags = -0x1L;
        this.rltRoot = (RelativeLayout) bindings[0];
        this.rltRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewDash, 3);
        viewsWithIds.put(R.id.imgReleaseStatus, 4);
        viewsWithIds.put(R.id.rltCard, 5);
        viewsWithIds.put(R.id.cardActivity, 6);
    }

    @Override
    public void setActivity(@Nullable TodoActivitiesData activityData) {
        this.activity = activityData;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        // Id 16 is the same id that setVariable routes to setActivity.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        synchronized(this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activityValue = null;
        java.lang.String activityName = null;
        com.velvonor.main.data.model.faculty.TodoActivitiesData activity = this.activity;
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            if(activity!=null) {
                // The title shows the activity's value and the subtitle shows its name, not the
                // other way round.
                activityValue = activity.getValue();
                activityName = activity.getName();
            }
            else {
                // A null activity clears both texts on the next pass.
                activityValue = null;
                activityName = null;
            }
        }
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, activityName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the next pass rewrites both texts.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.velvonor.main.data.model.faculty.TodoActivitiesData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

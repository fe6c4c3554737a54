/*
 * Concrete RecyclerListBinding for the questions layout. It maps a LinearLayout root and four
 * views found by id into five slots and passes the id-found ones to the superclass. Those four are
 * a RecyclerView, a button row, a button and a count text. No expressions are bound, so
 * invalidateAll only sets flag 0x2, and executeBindings only takes and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuestionsBinding extends RecyclerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4. The constructor reads them back as 3, 2, 1 and 4 to match
        // the superclass parameter order.
        sViewsWithIds.put(com.resosir.R.id.rvQuestions, 1);
        sViewsWithIds.put(com.resosir.R.id.lnrBtns, 2);
        sViewsWithIds.put(com.resosir.R.id.btnRelease, 3);
        sViewsWithIds.put(com.resosir.R.id.txvReleaseCount, 4);
    }
    /**
     * Root LinearLayout from slot 0. This class keeps it, because the superclass receives only
     * slots 1 to 4.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public QuestionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, because this layout registers no observables.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag left by the layout once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked","RedundantCast"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 17 with a SubsetViewModel and reports it as set. A value of another type
        // fails the cast, and other ids return false.
        if (17 == variableId) {
            app.faculty.release.SubsetViewModel viewModel = (app.faculty.release.SubsetViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

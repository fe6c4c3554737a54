/*
 * Keeps a content area and a progress bar in step with three observable fields of an
 * assessment-instructions view model. Setting the model, or a change in one of those observables,
 * marks a dirty bit and schedules executeBindings. That pass reads only the fields whose bits are
 * set, re-registers listeners on them and updates the matching views. Change callbacks arrive
 * through onFieldChange, which routes each local field id to a handler that sets its bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.resosir.R;

/**
 * Binds an AssessmentInstructionsViewModel to this layout. flagA (the model's contentVisible)
 * sets the visibility of the content views, flagB (loading) sets the progress bar and text
 * (noteField) fills the third text view. Dirty bits are
 * 0x1 flagA, 0x2 flagB, 0x4 text, 0x8 viewModel and 0x10 full invalidation.
 */
public class PageActionBinding extends CoursesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // btnLeft and btnRight are found by id into slots 7 and 8; slots 0 to 6 come from binding
        // tags in the layout, which the constructor clears.
        sViewsWithIds.put(R.id.btnLeft, 7);
        sViewsWithIds.put(R.id.btnRight, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Starts as -1 but is replaced by invalidateAll in the constructor before the first bind.
     */
    public long dirtyFlags = -1;

    public PageActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the root, the six tagged views and the two id-mapped
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PageActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerCourses.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings, so the next pass reads all three
            // fields and updates every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.assessment.attempt.AssessmentInstructionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 17 is the only variable id setVariable accepts for this layout.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.assessment.attempt.AssessmentInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is flagA, 1 is flagB
        // and 2 is text. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onFlagAChanged(fieldId);
            case 1 :
                return onFlagBChanged(fieldId);
            case 2 :
                return onTextChanged(fieldId);
        }
        return false;
    }
    public final boolean onFlagAChanged(int fieldId) {
        // fieldId 0 means the observable reported a change of its whole value; any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagBChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the update set new bits and
            // cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFlagAViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextGet = null;
        int viewModelFlagBViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelFlagA = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelFlagB = null;
        app.assessment.attempt.AssessmentInstructionsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flagA's bit plus the model and invalidation bits, so content visibility is
            // recomputed when flagA changes or the model is replaced.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagA
                        viewModelFlagA = viewModel.getContentVisible();
                    }
                    // Re-registering on every pass moves the change listener to the current
                    // observable; with a null model null is registered, and the content falls back
                    // to GONE.
                    updateRegistration(0, viewModelFlagA);


                    if ((viewModelFlagA != null) ? viewModelFlagA.get() : false) {
                            // These higher bits record which branch was taken and go only into the
                            // local copy, never into the field.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }


                    // read viewModel.flagA ? View.VISIBLE : View.GONE
                    viewModelFlagAViewVISIBLEViewGONE = ((viewModelFlagA != null) ? viewModelFlagA.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagB
                        viewModelFlagB = viewModel.getLoading();
                    }
                    // Same as flagA: with no model the progress bar resolves to GONE.
                    updateRegistration(1, viewModelFlagB);


                    if ((viewModelFlagB != null) ? viewModelFlagB.get() : false) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // read viewModel.flagB ? View.VISIBLE : View.GONE
                    viewModelFlagBViewVISIBLEViewGONE = ((viewModelFlagB != null) ? viewModelFlagB.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getNoteField();
                    }
                    // The text is read through get() only when the field exists; otherwise null
                    // reaches the view.
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentLayout.setVisibility(viewModelFlagAViewVISIBLEViewGONE);
            this.recyclerCourses.setVisibility(viewModelFlagAViewVISIBLEViewGONE);
            this.textFirst.setVisibility(viewModelFlagAViewVISIBLEViewGONE);
            this.textSecond.setVisibility(viewModelFlagAViewVISIBLEViewGONE);
            this.textThird.setVisibility(viewModelFlagAViewVISIBLEViewGONE);
        }
        // Example: loading becomes true, so onFlagBChanged sets 0x2. 0x2 & 0x19 and 0x2 & 0x1c are
        // both zero, so only the progress bar is touched, and it turns VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(viewModelFlagBViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // textThird also takes flagA's visibility above, so it can carry text while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, viewModelTextGet);
        }
    }
}

/*
 * Binds an ExerciseViewModel to a practice summary screen. Four observables on the model drive the
 * views: a background colour field and a summary text field feed the count text, a has-summary
 * flag feeds the scroll container and list, and a loading flag feeds the progress bar. Each
 * observable has a listener slot (0, 1, 3, 4) whose change sets its own dirty bit (0x1, 0x2, 0x8,
 * 0x10). Slot 2 belongs to the included empty_view binding (bit 0x4); invalidation, pending
 * checks, lifecycle owner and execution are forwarded to it. A new view model sets 0x20 and a full
 * refresh sets 0x40. executeBindings redoes a section only when its own bit, 0x20 or 0x40 is set.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.assessment.ExerciseViewModel;

import com.resosir.R;

public class PracticeSummaryBinding extends ListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the empty_view layout, whose binding lands in slot 5; the 14
        // matches the binding array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {5},
            new int[] {R.layout.empty_view});
        // Slots 6 to 13 are the summary rows and counters found only by id, with nothing bound to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrSummaryView, 6);
        sViewsWithIds.put(R.id.lnrAttempted, 7);
        sViewsWithIds.put(R.id.txvAttemptCount, 8);
        sViewsWithIds.put(R.id.lnrCorrect, 9);
        sViewsWithIds.put(R.id.txvCorrectCount, 10);
        sViewsWithIds.put(R.id.lnrAvgTime, 11);
        sViewsWithIds.put(R.id.txvAvgTimeCount, 12);
        sViewsWithIds.put(R.id.lnrChartInfo, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PracticeSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PracticeSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (EmptyViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the scroll container are kept as fields here; the scroll container's
        // visibility is bound with the list's.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit and is part of every section mask used in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included empty view is invalidated too, so a full refresh also rebinds it.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either its own flags or the included binding's flags are
        // set.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExerciseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new view model rereads and re-registers all
            // four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both observe over the same
        // lifetime.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as 0→0x1 colour, 1→0x2 text, 2→0x4 empty view, 3→0x8 has-summary,
        // 4→0x10 loading; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> colorField = (ObservableField<?>) object;
                return onChangeColorField(fieldId);
            }
            case 1 : {
                ObservableField<?> textField = (ObservableField<?>) object;
                return onChangeTextField(fieldId);
            }
            case 2 : {
                EmptyViewBinding emptyViewBinding = (EmptyViewBinding) object;
                return onChangeEmptyView(fieldId);
            }
            case 3 : {
                ObservableBoolean visibleFlag = (ObservableBoolean) object;
                return onChangeVisibleFlag(fieldId);
            }
            case 4 : {
                ObservableBoolean expandedFlag = (ObservableBoolean) object;
                return onChangeExpandedFlag(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, sets a bit; returning true asks for a
     * rebind, and any other field id returns false.
     */
    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpandedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColorField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every section of this pass uses the same
        // instance.
        ExerciseViewModel viewModel = this.viewModel;
        ColorDrawable backgroundDrawable = null;
        String variableText = null;
        int visibilityText = 0;
        int visibilityVisibleFlag = 0;
        int visibilityLoading = 0;

        // Mask 0x7b covers every bit except 0x4, so a change in the empty view alone skips these
        // reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Mask 0x61 is full refresh, new view model or colour changed (0x40 | 0x20 | 0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelColorField = null;

                    if (viewModel != null) {
                        // read viewModel.colorField
                        viewModelColorField = viewModel.getBackgroundColor();
                    }
                    // Points listener slot 0 at the current view model's colour field, so a
                    // replaced view model stops driving this binding. A value the field holds must
                    // be a string Color.parseColor accepts, such as "#1E88E5", or the rebind throws
                    // IllegalArgumentException. With no value, the background is cleared.
                    updateRegistration(0, viewModelColorField);

                    String viewModelColor = viewModelColorField != null ? viewModelColorField.get() : null;
                    if (viewModelColor != null) {
                        // read Color.parseColor(viewModel.colorField.get())
                        backgroundDrawable = Converters.convertColorToDrawable(Color.parseColor(viewModelColor));
                    }
            }
            // Mask 0x62 is full refresh, new view model or text changed. With viewModel null, the
            // text stays null and the count is hidden.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewModelTextField = null;

                    if (viewModel != null) {
                        // read viewModel.textField
                        viewModelTextField = viewModel.getSummaryText();
                    }
                    // Slot 1 now follows the current text field, so its changes set bit 0x2.
                    updateRegistration(1, viewModelTextField);


                    if (viewModelTextField != null) {
                        // read viewModel.textField.get()
                        variableText = viewModelTextField.get();
                    }


                    // read TextUtils.isEmpty(viewModel.textField.get())
                    boolean variableTextEmpty = TextUtils.isEmpty(variableText);
                // Bits 0x400 and 0x200 mark the empty and non-empty branch in the local copy only.
                if((dirtyFlags & 0x62L) != 0) {
                    if(variableTextEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.textField.get()) ? View.GONE : View.VISIBLE
                    visibilityText = ((variableTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x68 is full refresh, new view model or has-summary changed; a null flag reads
            // as false and hides the content.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean viewModelVisibleFlag = null;
                    boolean variableVisible = false;

                    if (viewModel != null) {
                        // read viewModel.visibleFlag
                        viewModelVisibleFlag = viewModel.getHasSummary();
                    }
                    // Slot 3 follows the has-summary flag and feeds bit 0x8.
                    updateRegistration(3, viewModelVisibleFlag);


                    if (viewModelVisibleFlag != null) {
                        // read viewModel.visibleFlag.get()
                        variableVisible = viewModelVisibleFlag.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(variableVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.visibleFlag.get() ? View.VISIBLE : View.GONE
                    visibilityVisibleFlag = ((variableVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x70 is full refresh, new view model or loading changed; a null flag reads as
            // false, so the progress bar is hidden.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean viewModelLoading = null;
                    boolean variableLoading = false;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 4 follows the loading flag and feeds bit 0x10.
                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        variableLoading = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(variableLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    visibilityLoading = ((variableLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The scroll container and the list share one visibility; for example, a has-summary of
        // false hides both.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(visibilityVisibleFlag);
            this.itemList.setVisibility(visibilityVisibleFlag);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressBar.setVisibility(visibilityLoading);
        }
        // For example, a text of "12" shows the count with that text, while null or "" hides it
        // and clears the text.
        if ((dirtyFlags & 0x62L) != 0) {

            this.countText.setVisibility(visibilityText);
            TextViewBindingAdapter.setText(this.countText, variableText);
        }
        // A null colour leaves backgroundDrawable null, which clears the count text's background.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.setBackground(this.countText, backgroundDrawable);
        }
        // The included empty view binding is executed on every pass, after this screen's own
        // views.
        executeBindingsOn(headerBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the exam summary screen from a DppListViewModel: the header text, the header background
 * color and whether the scroll view, list and progress bar are shown. Four observables on the view
 * model (color, title, contentVisible, loading) are each registered under their own local field
 * id, and a change to one sets only its own dirty bit through onFieldChange. Setting the view
 * model or calling invalidateAll sets bits that refresh all of them. executeBindings snapshots and
 * clears mDirtyFlags under the lock, recomputes only the groups whose bits are set, re-registers
 * what it reads, applies the values to views, and finally binds the included empty view.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;

import app.assessment.DppListViewModel;

public class ExamSummaryBindingImpl extends ExamSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 17 slots. The root in slot 0 holds the include "empty_view" at slot 5,
        // which is inflated from R.layout.empty_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{5}, new int[]{R.layout.empty_view});
        // Views that have ids but no binding expressions get fixed slots 6 through 16, and the
        // private constructor casts those slots back to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrSummaryView, 6);
        sViewsWithIds.put(R.id.lnrAttempted, 7);
        sViewsWithIds.put(R.id.txvAttemptCount, 8);
        sViewsWithIds.put(R.id.lnrCorrect, 9);
        sViewsWithIds.put(R.id.txvCorrectCount, 10);
        sViewsWithIds.put(R.id.lnrAvgTime, 11);
        sViewsWithIds.put(R.id.txvAvgTimeCount, 12);
        sViewsWithIds.put(R.id.lnrAvgScore, 13);
        sViewsWithIds.put(R.id.txvAvgScoreCount, 14);
        sViewsWithIds.put(R.id.spaceSvgScore, 15);
        sViewsWithIds.put(R.id.lnrChartInfo, 16);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Bit layout: 0x1 color, 0x2 title, 0x4 empty view, 0x8 contentVisible, 0x10 loading, 0x20
     * view model, 0x40 full invalidate. Starting at -1 keeps the binding pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ExamSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ExamSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches registration ids 0 to 4 used by updateRegistration and
        // onFieldChange. The casts follow the static slot tables; for example, slot 7 is
        // lnrAttempted and slot 3 is the RecyclerView.
        super(bindingComponent, root, 5
                , (EmptyViewBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (Space) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // Slots 0 to 4 are the views found through their binding tags, and each of those tags is
        // cleared once the view is captured.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass
            // recomputes every value.
            mDirtyFlags = 64L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty view also counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 sets the view model; any other id returns false.
        if (17 == variableId) {
            setSummaryViewModel((DppListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummaryViewModel(@Nullable DppListViewModel summaryViewModel) {
        this.mSummaryViewModel = summaryViewModel;
        synchronized (this) {
            // Bit 0x20 is in every compute mask, so a new view model causes all four observables
            // to be re-read and their listeners to be moved to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes lifecycle-aware data under the same
        // owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to updateRegistration, and returning
        // true asks the base class to rebind. For example, a loading change arrives as case 4 and
        // sets 0x10, so the next pass updates only the progress bar.
        switch (localFieldId) {
            case 0: {
                ObservableField<?> summaryViewModelColor = (ObservableField<?>) object;
                return onTitleColorChanged(fieldId);
            }
            case 1: {
                ObservableField<?> summaryViewModelTitle = (ObservableField<?>) object;
                return onTitleTextChanged(fieldId);
            }
            case 2: {
                EmptyViewBinding emptyView = (EmptyViewBinding) object;
                return onEmptyViewChanged(fieldId);
            }
            case 3: {
                ObservableBoolean summaryViewModelContentVisible = (ObservableBoolean) object;
                return onRecyclerVisibleChanged(fieldId);
            }
            case 4: {
                ObservableBoolean summaryViewModelLoading = (ObservableBoolean) object;
                return onProgressVisibleChanged(fieldId);
            }
        }
        return false;
    }

    // In the handlers below, field id 0 stands for a change of the whole observable.
    public final boolean onTitleColorChanged(int fieldId) {
        // Any other field id returns false and schedules no rebind; the same rule holds in each
        // handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmptyViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRecyclerVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> summaryViewModelColor = null;
        String summaryViewModelColorGet = null;
        ObservableField<String> summaryViewModelTitle = null;
        String summaryViewModelTitleGet = null;
        ColorDrawable summaryViewModelColorDrawable = null;
        int summaryViewModelContentVisibleViewVisibleViewGone = 0;
        ObservableBoolean summaryViewModelContentVisible = null;
        int summaryViewModelLoadingViewVisibleViewGone = 0;
        ObservableBoolean summaryViewModelLoading = null;
        DppListViewModel summaryViewModel = mSummaryViewModel;
        boolean booleanIsEmptySummaryViewModelTitle = false;
        int summaryViewModelTitleViewGoneViewVisible = 0;
        boolean summaryViewModelContentVisibleBoolean = false;
        boolean summaryViewModelLoadingGetBoolean = false;

        // 0x7b is the union of the four compute masks below. Bit 0x4 is left out because the
        // included view is bound by its own binding at the end.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x61 means the full-invalidate, view-model or color bit is set.
            if ((dirtyFlags & 0x61L) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.color
                    summaryViewModelColor = summaryViewModel.getColor();
                }
                // Registering the current instance moves the listener whenever the view model or
                // its field object changes, and passing null drops the listener in slot 0.
                updateRegistration(0, summaryViewModelColor);

                if (summaryViewModelColor != null) {
                    summaryViewModelColorGet = summaryViewModelColor.get();
                }

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // while a null color leaves the drawable null, which clears the background.
                summaryViewModelColorDrawable = (summaryViewModelColorGet != null) ? Converters.convertColorToDrawable(Color.parseColor(summaryViewModelColorGet)) : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.title
                    summaryViewModelTitle = summaryViewModel.getTitle();
                }
                updateRegistration(1, summaryViewModelTitle);

                if (summaryViewModelTitle != null) {
                    summaryViewModelTitleGet = summaryViewModelTitle.get();
                }

                // A null or empty title hides the header: "" gives View.GONE, while "Chapter 1"
                // gives View.VISIBLE.
                booleanIsEmptySummaryViewModelTitle = TextUtils.isEmpty(summaryViewModelTitleGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (booleanIsEmptySummaryViewModelTitle) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                summaryViewModelTitleViewGoneViewVisible = ((booleanIsEmptySummaryViewModelTitle) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x68 means the full-invalidate, view-model or contentVisible bit is set. A missing
            // view model or observable reads as false, which hides the content.
            if ((dirtyFlags & 0x68L) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.contentVisible
                    summaryViewModelContentVisible = summaryViewModel.getContentVisible();
                }
                updateRegistration(3, summaryViewModelContentVisible);

                if (summaryViewModelContentVisible != null) {
                    summaryViewModelContentVisibleBoolean = summaryViewModelContentVisible.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (summaryViewModelContentVisibleBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // This one value drives both the scroll view and the list, so they are always
                // shown or hidden together.
                summaryViewModelContentVisibleViewVisibleViewGone = ((summaryViewModelContentVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x70 means the full-invalidate, view-model or loading bit is set. With no
            // observable, loading reads as false and the progress bar becomes GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                if (summaryViewModel != null) {
                    // read summaryViewModel.loading
                    summaryViewModelLoading = summaryViewModel.getLoading();
                }
                updateRegistration(4, summaryViewModelLoading);

                if (summaryViewModelLoading != null) {
                    summaryViewModelLoadingGetBoolean = summaryViewModelLoading.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (summaryViewModelLoadingGetBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                summaryViewModelLoadingViewVisibleViewGone = ((summaryViewModelLoadingGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are touched only for the groups whose bits were set. A title change alone (0x2),
        // for example, updates just the header text and its visibility.
        if ((dirtyFlags & 0x68L) != 0) {
            this.scrollView.setVisibility(summaryViewModelContentVisibleViewVisibleViewGone);
            this.recyclerView.setVisibility(summaryViewModelContentVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setVisibility(summaryViewModelLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.headerText.setVisibility(summaryViewModelTitleViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.headerText, summaryViewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.headerText, summaryViewModelColorDrawable);
        }
        // The included binding's pending work runs in the same pass, after this layout's views
        // have been set.
        executeBindingsOn(emptyLayout);
    }
}

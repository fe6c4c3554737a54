/*
 * Binds the faculty dashboard layout to three variables (a ContentNavigator presenter, a
 * FacultyBatchStats and a DashboardViewModel) and to four observables read from the view model.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the sources whose bits are set,
 * and pushes text, visibility and click listeners onto the views. Bits 0x1, 0x2, 0x4 and 0x8 track
 * the title, loading, dashboard-data and restricted observables; 0x10, 0x20 and 0x40 track the
 * presenter, stats and view model; 0x80 marks a full invalidation. The two nested listeners move
 * the batch pager one page back or forward through the presenter's fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvonor.base.widget.WrapContentViewPager;
import com.velvonor.main.data.model.dashboard.FacultyBatchStats;
import com.velvonor.main.data.model.dashboard.FacultyBatchesData;
import com.velvonor.main.data.model.dashboard.FacultyDashboardData;
import com.velvonor.main.data.model.dashboard.FacultyLastActivity;
import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard;
import com.resosir.R;
import app.dashboard.ContentNavigator;
import app.dashboard.DashboardViewModel;
import app.dashboard.HomeFacultyFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Fills the view fields and the mPresenter, mStats and mViewModel variables inherited from
 * DashboardBindingBase, and decides which of them to refresh from the dirty bits.
 */
public class FacultyDashboardBinding extends DashboardBindingBase {

    /**
     * Stays null because this layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 20–30 in the array built by
     * mapBindings, so those views can still be handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached between passes. executeBindings creates each listener at most once and then only
     * swaps its presenter, so the views keep the same listener objects.
     */
    public PreviousPageListener mPreviousPageListener;
    public NextPageListener mNextPageListener;

    /**
     * The view in slot 0 of the bindings array. It has no binding of its own and is kept only so
     * its tag can be cleared.
     */
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * The view in slot 1. Its visibility follows the view model's restricted flag: VISIBLE when
     * the flag is true, GONE otherwise.
     */
    @NonNull
    public final RelativeLayout mboundView2;

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with
     * 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTopView, 20);
        sViewsWithIds.put(R.id.rltToolbar, 21);
        sViewsWithIds.put(R.id.fabNotification, 22);
        sViewsWithIds.put(R.id.fabSearch, 23);
        sViewsWithIds.put(R.id.txvWelcome, 24);
        sViewsWithIds.put(R.id.viewPagerBatch, 25);
        sViewsWithIds.put(R.id.rltAnalytics, 26);
        sViewsWithIds.put(R.id.imgLectures, 27);
        sViewsWithIds.put(R.id.imgStudyMaterial, 28);
        sViewsWithIds.put(R.id.imgExercises, 29);
        sViewsWithIds.put(R.id.imgDpp, 30);
    }

    /**
     * mapBindings walks the inflated view tree into a 31-slot array: slots 0–19 are tagged bound
     * views and 20–30 are the id-only views listed above.
     */
    public FacultyDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FacultyDashboardBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0–3 in executeBindings.
        // Each cast picks a view out of the mapped array by its slot index.
        super(bindingComponent, root, 4,

                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23],
                (ImageView) bindings[30],
                (ImageView) bindings[29],
                (ImageView) bindings[27],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[28],
                (ImageView) bindings[20],
                (RelativeLayout) bindings[3],
                (ProgressBar) bindings[19],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[21],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[12],
                (HorizontalScrollView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[24],
                (WrapContentViewPager) bindings[25]
        );

        // Clears the binding tags that mapBindings used to locate the bound views, so those tags
        // are not left on the views.
        imgNext.setTag(null);
        imgPrevious.setTag(null);
        rltBatches.setTag(null);
        mboundView1 = (RelativeLayout) bindings[0];
        mboundView1.setTag(null);
        mboundView2 = (RelativeLayout) bindings[1];
        mboundView2.setTag(null);
        progressBar.setTag(null);
        rcvLecturesOnthego.setTag(null);
        rcvPendingActivity.setTag(null);
        rcvLastActivity.setTag(null);
        rcvLecturesTodo.setTag(null);
        hsvBatches.setTag(null);
        txvDppReleased.setTag(null);
        txvExerciseReleased.setTag(null);
        txvTitle.setTag(null);
        txvLecturesDelivered.setTag(null);
        txvLecturesOnthego.setTag(null);
        txvPendingActivity.setTag(null);
        txvLastActivity.setTag(null);
        txvStudyMaterialReleased.setTag(null);
        txvLecturesTodo.setTag(null);
        // invalidateAll sets the full-refresh bit, so the first pass fills every view, even before
        // any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ContentNavigator Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 is the code reported when the observable's value itself changes. Returning true
     * tells the caller that a rebind is needed; any other id is ignored.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the title handler, for the loading flag in observable slot 1.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, for the dashboard LiveData in slot 2.
     */
    public final boolean onChangeViewModelDashboardData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, for the restricted flag in slot 3.
     */
    public final boolean onChangeViewModelIsRestricted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentNavigator Presenter = this.mPresenter;
        FacultyBatchStats stats = this.mStats;
        DashboardViewModel viewModel = this.mViewModel;
        NextPageListener presenterNextPage = null;
        PreviousPageListener presenterPreviousPage = null;
        java.lang.String statsDppReleased = null;
        java.lang.String statsStudyMaterialReleased = null;
        java.lang.String statsLecturesDelivered = null;
        java.lang.String statsExerciseReleased = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsRestrictedViewVISIBLEViewGONE = 0;
        int viewModelLiveDataBatchesSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelLiveDataLecturestodoSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelLiveDataOntheGoSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelLiveDataPendingActivitySizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelLiveDataLastActivitySizeInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x90 is the presenter bit plus full refresh. With a null presenter both listener
        // locals stay null, so the assignment further down removes the click listeners from the
        // arrows.
        if ((dirtyFlags & 0x90L) != 0 && Presenter != null) {
            // the page listeners are created once and then reused
            presenterNextPage = mNextPageListener;
            if (presenterNextPage == null) {
                presenterNextPage = new NextPageListener();
                mNextPageListener = presenterNextPage;
            }
            presenterNextPage.presenter = Presenter;
            presenterPreviousPage = mPreviousPageListener;
            if (presenterPreviousPage == null) {
                presenterPreviousPage = new PreviousPageListener();
                mPreviousPageListener = presenterPreviousPage;
            }
            presenterPreviousPage.presenter = Presenter;
        }

        // Mask 0xa0 is the stats bit plus full refresh. A null stats object leaves all four
        // strings null, so the four counters are cleared, not left at their old values.
        if ((dirtyFlags & 0xa0L) != 0 && stats != null) {
            // read stats.dpp_released
            statsDppReleased = stats.getDppReleased();
            // read stats.study_material_released
            statsStudyMaterialReleased = stats.getStudyMaterialReleased();
            // read stats.lectures_delivered
            statsLecturesDelivered = stats.getLecturesDelivered();
            // read stats.exercise_released
            statsExerciseReleased = stats.getExerciseReleased();
        }

        // Mask 0xcf combines the four observable bits with the view-model and full-refresh bits,
        // so this block is skipped when only the presenter or stats changed.
        if ((dirtyFlags & 0xcfL) != 0) {

            // Mask 0xc1: the title observable changed, the view model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getUserName();
                }
                // Points observable slot 0 at the current title field; a null argument removes the
                // watch on slot 0. Later changes to that field arrive in onFieldChange with local
                // id 0.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 0xc2 covers the loading observable. A missing view model or field reads as
            // false, which hides the progress bar.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelLoading = null;
                boolean viewModelLoadingGet = false;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-watches slot 1 so later loading changes reach onChangeViewModelLoading.
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0xc4 covers the dashboard LiveData. Every list read from it decides whether its
            // section is shown.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<FacultyDashboardData> viewModelLiveData = null;
                FacultyDashboardData viewModelLiveDataGetValue = null;
                List<FacultyBatchesData> viewModelLiveDataBatchesData = null;
                List<FacultyLecturesDashboard> viewModelLiveDataLecturestodo = null;
                List<FacultyLecturesDashboard> viewModelLiveDataOntheGo = null;
                List<FacultyLecturesDashboard> viewModelLiveDataPendingActivity = null;
                List<FacultyLastActivity> viewModelLiveDataLastActivity = null;

                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getDashboardData();
                }
                // LiveData goes through a separate registration from the Observable fields, but it
                // uses the same slot numbering; slot 2 routes to onChangeViewModelDashboardData.
                updateLiveDataRegistration(2, viewModelLiveData);

                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }

                // When the LiveData holds no value yet, every list stays null and every section
                // below is hidden.
                if (viewModelLiveDataGetValue != null) {
                    viewModelLiveDataBatchesData = viewModelLiveDataGetValue.getBatches();
                    viewModelLiveDataLecturestodo = viewModelLiveDataGetValue.getLecturesTodo();
                    viewModelLiveDataOntheGo = viewModelLiveDataGetValue.getLecturesOnthego();
                    viewModelLiveDataPendingActivity = viewModelLiveDataGetValue.getPendingActivity();
                    viewModelLiveDataLastActivity = viewModelLiveDataGetValue.getLastActivity();
                }

                // A null list counts as size 0, so for example a null batches list and an empty
                // one both hide the batch views.
                int viewModelLiveDataBatchesSize0 = viewModelLiveDataBatchesData != null ? viewModelLiveDataBatchesData.size() : 0;
                int viewModelLiveDataLecturestodoSize0 = viewModelLiveDataLecturestodo != null ? viewModelLiveDataLecturestodo.size() : 0;
                int viewModelLiveDataOntheGoSize0 = viewModelLiveDataOntheGo != null ? viewModelLiveDataOntheGo.size() : 0;
                int viewModelLiveDataPendingActivitySize0 = viewModelLiveDataPendingActivity != null ? viewModelLiveDataPendingActivity.size() : 0;
                int viewModelLiveDataLastActivitySize0 = viewModelLiveDataLastActivity != null ? viewModelLiveDataLastActivity.size() : 0;

                boolean viewModelLiveDataBatchesSizeInt0 = viewModelLiveDataBatchesSize0 > 0;
                boolean viewModelLiveDataLecturestodoSizeInt0 = viewModelLiveDataLecturestodoSize0 > 0;
                boolean viewModelLiveDataOntheGoSizeInt0 = viewModelLiveDataOntheGoSize0 > 0;
                boolean viewModelLiveDataPendingActivitySizeInt0 = viewModelLiveDataPendingActivitySize0 > 0;
                boolean viewModelLiveDataLastActivitySizeInt0 = viewModelLiveDataLastActivitySize0 > 0;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLiveDataBatchesSizeInt0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLiveDataLecturestodoSizeInt0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLiveDataOntheGoSizeInt0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLiveDataPendingActivitySizeInt0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLiveDataLastActivitySizeInt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // A section is VISIBLE only for a positive size. For example, three batches make
                // rltBatches and hsvBatches VISIBLE, and zero makes both GONE.
                viewModelLiveDataBatchesSizeInt0ViewVISIBLEViewGONE = viewModelLiveDataBatchesSizeInt0 ? View.VISIBLE : View.GONE;
                viewModelLiveDataLecturestodoSizeInt0ViewVISIBLEViewGONE = viewModelLiveDataLecturestodoSizeInt0 ? View.VISIBLE : View.GONE;
                viewModelLiveDataOntheGoSizeInt0ViewVISIBLEViewGONE = viewModelLiveDataOntheGoSizeInt0 ? View.VISIBLE : View.GONE;
                viewModelLiveDataPendingActivitySizeInt0ViewVISIBLEViewGONE = viewModelLiveDataPendingActivitySizeInt0 ? View.VISIBLE : View.GONE;
                viewModelLiveDataLastActivitySizeInt0ViewVISIBLEViewGONE = viewModelLiveDataLastActivitySizeInt0 ? View.VISIBLE : View.GONE;
            }
            // Mask 0xc8 covers the restricted observable. A missing view model or field reads as
            // false and hides mboundView2.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelIsRestricted = null;
                boolean viewModelIsRestrictedGet = false;

                if (viewModel != null) {
                    // read viewModel.isRestricted
                    viewModelIsRestricted = viewModel.getIsRestricted();
                }
                // Re-watches slot 3 so later restricted-flag changes reach
                // onChangeViewModelIsRestricted.
                updateRegistration(3, viewModelIsRestricted);

                if (viewModelIsRestricted != null) {
                    // read viewModel.isRestricted.get()
                    viewModelIsRestrictedGet = viewModelIsRestricted.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelIsRestrictedGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                viewModelIsRestrictedViewVISIBLEViewGONE = viewModelIsRestrictedGet ? View.VISIBLE : View.GONE;
            }
        }
        // The same 0x90 test as above, so the arrows get new listeners only in a pass where the
        // presenter was read.
        if ((dirtyFlags & 0x90L) != 0) {
            this.imgNext.setOnClickListener(presenterNextPage);
            this.imgPrevious.setOnClickListener(presenterPreviousPage);
        }
        // Each list drives its list view and its heading together; the batches count drives both
        // rltBatches and hsvBatches.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rltBatches.setVisibility(viewModelLiveDataBatchesSizeInt0ViewVISIBLEViewGONE);
            this.rcvLecturesOnthego.setVisibility(viewModelLiveDataOntheGoSizeInt0ViewVISIBLEViewGONE);
            this.rcvPendingActivity.setVisibility(viewModelLiveDataPendingActivitySizeInt0ViewVISIBLEViewGONE);
            this.rcvLastActivity.setVisibility(viewModelLiveDataLastActivitySizeInt0ViewVISIBLEViewGONE);
            this.rcvLecturesTodo.setVisibility(viewModelLiveDataLecturestodoSizeInt0ViewVISIBLEViewGONE);
            this.hsvBatches.setVisibility(viewModelLiveDataBatchesSizeInt0ViewVISIBLEViewGONE);
            this.txvLecturesOnthego.setVisibility(viewModelLiveDataOntheGoSizeInt0ViewVISIBLEViewGONE);
            this.txvPendingActivity.setVisibility(viewModelLiveDataPendingActivitySizeInt0ViewVISIBLEViewGONE);
            this.txvLastActivity.setVisibility(viewModelLiveDataLastActivitySizeInt0ViewVISIBLEViewGONE);
            this.txvLecturesTodo.setVisibility(viewModelLiveDataLecturestodoSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView2.setVisibility(viewModelIsRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText is given the stats strings computed above; a null string
        // leaves the view empty.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.txvDppReleased, statsDppReleased);
            TextViewBindingAdapter.setText(this.txvExerciseReleased, statsExerciseReleased);
            TextViewBindingAdapter.setText(this.txvLecturesDelivered, statsLecturesDelivered);
            TextViewBindingAdapter.setText(this.txvStudyMaterialReleased, statsStudyMaterialReleased);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.txvTitle, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
            case 2:
                return onChangeViewModelDashboardData(fieldId);
            case 3:
                return onChangeViewModelIsRestricted(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((ContentNavigator) variable);
        }
        else if (18 == variableId) {
            setStats((com.velvonor.main.data.model.dashboard.FacultyBatchStats) variable);
        }
        else if (17 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
        public void setStats(@Nullable com.velvonor.main.data.model.dashboard.FacultyBatchStats Stats) {
        this.mStats = Stats;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
        public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Click handler for the previous-batch arrow. executeBindings gives it the current presenter.
     */
    public static class PreviousPageListener implements android.view.View.OnClickListener {
        public ContentNavigator presenter;

        @Override
        public void onClick(android.view.View arg0) {
            // The presenter must be a HomeFacultyFragment, or this cast throws a
            // ClassCastException on click.
            HomeFacultyFragment fragment = (HomeFacultyFragment) presenter;
            // Kotlin's Intrinsics helper throws when the clicked view is null, so the statement
            // after it does not run.
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "v");
                throw null;
            }
            // Decrements the stored position first and reads it back for the pager, so for example
            // position 2 becomes 1 and the pager is moved to page 1.
            fragment.setBatchPosition(fragment.getBatchPosition() - 1);
            // The fragment's binding must already be set; otherwise Intrinsics throws an
            // uninitialized-property exception.
            DashboardBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.viewPagerBatch.setCurrentItem(fragment.getBatchPosition());
        }
    }

    /**
     * Mirror of the previous-page listener. It increments the position, so for example 1 becomes 2
     * and the pager is moved to page 2.
     */
    public static class NextPageListener implements android.view.View.OnClickListener {
        public ContentNavigator presenter;

        @Override
        public void onClick(android.view.View arg0) {
            HomeFacultyFragment fragment = (HomeFacultyFragment) presenter;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "v");
                throw null;
            }
            fragment.setBatchPosition(fragment.getBatchPosition() + 1);
            DashboardBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.viewPagerBatch.setCurrentItem(fragment.getBatchPosition());
        }
    }
}

/*
 * Binds a question screen inside a DrawerLayout to two variables: a navigation model whose methods
 * handle taps, and a main view model whose two ObservableBoolean values drive visibility. Setting
 * either variable ORs a dirty bit and requests a rebind. executeBindings then points seven
 * reusable click-listener stubs at the navigation model and attaches them to six buttons and a
 * layout. It also registers the two observables in slots 0 and 1, so their changes return through
 * onFieldChange as further dirty bits. The bits are 0x1 loading, 0x2 the getLoading2 flag, 0x4
 * navigation model, 0x8 main view model and 0x10 full invalidation, and each group of views is
 * updated only when its own mask is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.assessment.attempt.AssessmentAttemptViewModel;
import app.assessment.attempt.AssessmentClickListener;

import com.resosir.R;

public class QuestionBinding extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Of the 30 slots, 13 to 29 are found by these ids; slots 0 to 12, with the DrawerLayout
        // root at 0, are located through layout tags.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.lnrMarkTimer, 14);
        sViewsWithIds.put(R.id.chrnQuesTimer, 15);
        sViewsWithIds.put(R.id.txvPositiveMark, 16);
        sViewsWithIds.put(R.id.txvNegativeMark, 17);
        sViewsWithIds.put(R.id.txvQuestionStatement, 18);
        sViewsWithIds.put(R.id.txvOptionType, 19);
        sViewsWithIds.put(R.id.lnrOptions, 20);
        sViewsWithIds.put(R.id.txvSolutionLabel, 21);
        sViewsWithIds.put(R.id.txvSolutionStatement, 22);
        sViewsWithIds.put(R.id.imgVideoPreview, 23);
        sViewsWithIds.put(R.id.imgPlayIcon, 24);
        sViewsWithIds.put(R.id.lnrReviewButtons, 25);
        sViewsWithIds.put(R.id.lnrAttemptBtns, 26);
        sViewsWithIds.put(R.id.separatorhorzontal, 27);
        sViewsWithIds.put(R.id.webviewTest, 28);
        sViewsWithIds.put(R.id.frameNavigation, 29);
    }
    // listeners
    public QuestionBinding.ClearResponseListener mViewModelClearResponseAndroidViewViewOnClickListener;
    public QuestionBinding.MarkReviewListener mViewModelMarkReviewAndroidViewViewOnClickListener;
    public QuestionBinding.NextListener mViewModelNextAndroidViewViewOnClickListener;
    public QuestionBinding.PlayVideoListener mViewModelPlayVideoAndroidViewViewOnClickListener;
    public QuestionBinding.PreviousListener mViewModelPreviousAndroidViewViewOnClickListener;
    public QuestionBinding.SaveNextListener mViewModelSavenNextAndroidViewViewOnClickListener;
    public QuestionBinding.ViewSolutionListener mViewModelViewSolutionAndroidViewViewOnClickListener;

    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots: slot 0 for loading and slot 1 for the getLoading2
        // flag.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Chronometer) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.webkit.WebView) bindings[28]
            );
        // Clears the tags on the 13 views that were located by tag, slots 0 to 12.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.btnTertiary.setTag(null);
        this.btnQuaternary.setTag(null);
        this.btnQuinary.setTag(null);
        this.btnSenary.setTag(null);
        this.drawerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x14, 0x19 and 0x1a), so a
                // full invalidation reapplies the listeners and all visibilities.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 17 select between the two variables; any other id returns false, and a value
        // of the wrong type throws ClassCastException at its cast.
        if (3 == variableId) {
            setNavigationModel((AssessmentClickListener) variable);
        }
        else if (17 == variableId) {
            setMainViewModel((AssessmentAttemptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationModel(@Nullable AssessmentClickListener NavigationModel) {
        this.mNavigationModel = NavigationModel;
        synchronized(this) {
            // Bit 0x4 falls only inside the mask 0x14, so a new navigation model rebinds the click
            // listeners and leaves every visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable AssessmentAttemptViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside 0x19 and 0x1a but not 0x14, so swapping the main view model
            // rereads both observables without touching the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the loading observable and 1
        // is the one returned by getLoading2.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onEnabledChanged(fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // Applies the same whole-object rule as onLoadingChanged, but sets bit 0x2, which only the
        // 0x1a mask for the frame and three text views includes.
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
            // The mask is copied and cleared under the lock, so changes made during the view
            // updates set new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssessmentClickListener navigationModel = mNavigationModel;
        AssessmentAttemptViewModel mainViewModel = mMainViewModel;
        QuestionBinding.ClearResponseListener viewModelClearResponseAndroidViewViewOnClickListener;
        QuestionBinding.MarkReviewListener viewModelMarkReviewAndroidViewViewOnClickListener;
        QuestionBinding.NextListener viewModelNextAndroidViewViewOnClickListener;
        QuestionBinding.PlayVideoListener viewModelPlayVideoAndroidViewViewOnClickListener;
        QuestionBinding.PreviousListener viewModelPreviousAndroidViewViewOnClickListener;
        QuestionBinding.SaveNextListener viewModelSavenNextAndroidViewViewOnClickListener;
        QuestionBinding.ViewSolutionListener viewModelViewSolutionAndroidViewViewOnClickListener;

        // Stubs are filled only when the navigation model is non-null, so each stub that gets
        // attached has a viewModel to call. With no model, all seven locals become null and the
        // views lose their listeners below.
        if ((dirtyFlags & 0x14L) != 0 && navigationModel != null) {
            // reuse the listener instances and point them at the current navigation model
            viewModelViewSolutionAndroidViewViewOnClickListener = mViewModelViewSolutionAndroidViewViewOnClickListener;
            if (viewModelViewSolutionAndroidViewViewOnClickListener == null) {
                viewModelViewSolutionAndroidViewViewOnClickListener = new QuestionBinding.ViewSolutionListener();
                mViewModelViewSolutionAndroidViewViewOnClickListener = viewModelViewSolutionAndroidViewViewOnClickListener;
            }
            viewModelViewSolutionAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelSavenNextAndroidViewViewOnClickListener = mViewModelSavenNextAndroidViewViewOnClickListener;
            if (viewModelSavenNextAndroidViewViewOnClickListener == null) {
                viewModelSavenNextAndroidViewViewOnClickListener = new QuestionBinding.SaveNextListener();
                mViewModelSavenNextAndroidViewViewOnClickListener = viewModelSavenNextAndroidViewViewOnClickListener;
            }
            viewModelSavenNextAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelPreviousAndroidViewViewOnClickListener = mViewModelPreviousAndroidViewViewOnClickListener;
            if (viewModelPreviousAndroidViewViewOnClickListener == null) {
                viewModelPreviousAndroidViewViewOnClickListener = new QuestionBinding.PreviousListener();
                mViewModelPreviousAndroidViewViewOnClickListener = viewModelPreviousAndroidViewViewOnClickListener;
            }
            viewModelPreviousAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelMarkReviewAndroidViewViewOnClickListener = mViewModelMarkReviewAndroidViewViewOnClickListener;
            if (viewModelMarkReviewAndroidViewViewOnClickListener == null) {
                viewModelMarkReviewAndroidViewViewOnClickListener = new QuestionBinding.MarkReviewListener();
                mViewModelMarkReviewAndroidViewViewOnClickListener = viewModelMarkReviewAndroidViewViewOnClickListener;
            }
            viewModelMarkReviewAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelClearResponseAndroidViewViewOnClickListener = mViewModelClearResponseAndroidViewViewOnClickListener;
            if (viewModelClearResponseAndroidViewViewOnClickListener == null) {
                viewModelClearResponseAndroidViewViewOnClickListener = new QuestionBinding.ClearResponseListener();
                mViewModelClearResponseAndroidViewViewOnClickListener = viewModelClearResponseAndroidViewViewOnClickListener;
            }
            viewModelClearResponseAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelNextAndroidViewViewOnClickListener = mViewModelNextAndroidViewViewOnClickListener;
            if (viewModelNextAndroidViewViewOnClickListener == null) {
                viewModelNextAndroidViewViewOnClickListener = new QuestionBinding.NextListener();
                mViewModelNextAndroidViewViewOnClickListener = viewModelNextAndroidViewViewOnClickListener;
            }
            viewModelNextAndroidViewViewOnClickListener.viewModel = navigationModel;
            viewModelPlayVideoAndroidViewViewOnClickListener = mViewModelPlayVideoAndroidViewViewOnClickListener;
            if (viewModelPlayVideoAndroidViewViewOnClickListener == null) {
                viewModelPlayVideoAndroidViewViewOnClickListener = new QuestionBinding.PlayVideoListener();
                mViewModelPlayVideoAndroidViewViewOnClickListener = viewModelPlayVideoAndroidViewViewOnClickListener;
            }
            viewModelPlayVideoAndroidViewViewOnClickListener.viewModel = navigationModel;
        }
        else {
            viewModelViewSolutionAndroidViewViewOnClickListener = null;
            viewModelSavenNextAndroidViewViewOnClickListener = null;
            viewModelPlayVideoAndroidViewViewOnClickListener = null;
            viewModelPreviousAndroidViewViewOnClickListener = null;
            viewModelMarkReviewAndroidViewViewOnClickListener = null;
            viewModelClearResponseAndroidViewViewOnClickListener = null;
            viewModelNextAndroidViewViewOnClickListener = null;
        }

        // 0 is View.VISIBLE, which the frame and text views keep unless the getLoading2 flag reads
        // false.
        int loadingToEnabledVisibility = 0;
        int mainViewModelLoadingVisibility;
        // 0x1b covers both observables, the main view model and invalidation. The inner checks
        // split it into 0x19 (loading, for the progress bar) and 0x1a (the second flag, for the
        // other four views). For example, a loading-only change sets 0x1; since 0x1 & 0x1a is 0,
        // the second flag is not reread.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean mainViewModelLoading;
                if (mainViewModel != null) {
                    // read viewModel.loading
                    mainViewModelLoading = mainViewModel.getLoading();
                }
                else {
                    mainViewModelLoading = null;
                }
                // Registering null when the model is absent removes the listener on any previous
                // model's loading observable.
                updateRegistration(0, mainViewModelLoading);
                boolean mainViewModelLoadingGet;
                if (mainViewModelLoading != null) {
                    mainViewModelLoadingGet = mainViewModelLoading.get();
                }
                else {
                    mainViewModelLoadingGet = false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= mainViewModelLoadingGet ? 0x100L : 0x80L;
                }
                mainViewModelLoadingVisibility = mainViewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            else {
                // This placeholder is not applied, because the progress bar update below is gated
                // by the same 0x19 mask.
                mainViewModelLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean loadingToEnabled;
                if (mainViewModel != null) {
                    // read viewModel.getLoading2()
                    loadingToEnabled = mainViewModel.getLoading2();
                }
                else {
                    loadingToEnabled = null;
                }
                // Slot 1 is the observable whose changes reach onEnabledChanged and set bit 0x2.
                updateRegistration(1, loadingToEnabled);
                boolean loadingToEnabledGet;
                if (loadingToEnabled != null) {
                    loadingToEnabledGet = loadingToEnabled.get();
                }
                else {
                    loadingToEnabledGet = false;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= loadingToEnabledGet ? 0x40L : 0x20L;
                }
                // A flag of true keeps VISIBLE; a flag of false, a null observable or a null model
                // gives GONE.
                if (!loadingToEnabledGet) {
                    loadingToEnabledVisibility = View.GONE;
                }
            }
        }
        else {
            mainViewModelLoadingVisibility = 0;
        }

        // The mapping is clear response on btnPrimary, next on btnSecondary, previous on
        // btnTertiary, mark review on btnQuaternary, onSavenNext on btnQuinary, view solution on
        // btnSenary and play video on rootLayout.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnPrimary.setOnClickListener(viewModelClearResponseAndroidViewViewOnClickListener);
            this.btnSecondary.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
            this.btnTertiary.setOnClickListener(viewModelPreviousAndroidViewViewOnClickListener);
            this.btnQuaternary.setOnClickListener(viewModelMarkReviewAndroidViewViewOnClickListener);
            this.btnQuinary.setOnClickListener(viewModelSavenNextAndroidViewViewOnClickListener);
            this.btnSenary.setOnClickListener(viewModelViewSolutionAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(viewModelPlayVideoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The four views share one visibility, so they are shown or hidden together.
            this.frameLayout.setVisibility(loadingToEnabledVisibility);
            this.titleText.setVisibility(loadingToEnabledVisibility);
            this.nameText.setVisibility(loadingToEnabledVisibility);
            this.emailText.setVisibility(loadingToEnabledVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress bar is VISIBLE while loading is true and GONE otherwise, including when
            // there is no main view model.
            this.progressBar.setVisibility(mainViewModelLoadingVisibility);
        }
    }


    // Listener Stub Implementations
    public static class PlayVideoListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the stub is attached; onClick calls through it without a
         * null check.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler receives whichever view the stub is
            // attached to.
            this.viewModel.onPlayVideo(arg0);
        }
    }
    public static class NextListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnSecondary.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onNextClicked(arg0);
        }
    }
    public static class SaveNextListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnQuinary and calls onSavenNext.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSavenNext(arg0);
        }
    }
    public static class PreviousListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnTertiary.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPreviousClicked(arg0);
        }
    }
    public static class ViewSolutionListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnSenary.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onViewSolution(arg0);
        }
    }
    public static class MarkReviewListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnQuaternary.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onMarkReview(arg0);
        }
    }
    public static class ClearResponseListener implements android.view.View.OnClickListener{
        /**
         * This stub is attached to btnPrimary.
         */
        public AssessmentClickListener viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClearResponse(arg0);
        }
    }
}

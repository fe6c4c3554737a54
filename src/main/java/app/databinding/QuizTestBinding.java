/*
 * Binds a test-attempt screen to a click handler (testViewModel) and an attempt view model
 * (questionViewModel). Setting either variable, or a change to one of the view model's two
 * ObservableBoolean values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and updates only what they cover. A handler change rewires five
 * buttons through cached forwarding stubs. loading controls the progress bar, and loading2
 * controls the navigation frame, title, instruction and count texts; each view is VISIBLE when its
 * flag is true and GONE otherwise.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.assessment.attempt.AssessmentAttemptViewModel;
import app.assessment.attempt.AssessmentClickListener;

import com.resosir.R;

/**
 * Concrete binding over a layout of 21 mapped views. It hands them to QuizTestBaseBinding in the
 * order that constructor declares and implements the rebind logic.
 */
public class QuizTestBinding extends QuizTestBaseBinding  {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; they fill slots 11 to 20, after the tagged
     * views in slots 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lnrMarkTimer, 12);
        sViewsWithIds.put(R.id.chrnQuesTimer, 13);
        sViewsWithIds.put(R.id.txvPositiveMark, 14);
        sViewsWithIds.put(R.id.txvNegativeMark, 15);
        sViewsWithIds.put(R.id.lnrReviewButtons, 16);
        sViewsWithIds.put(R.id.lnrAttemptBtns, 17);
        sViewsWithIds.put(R.id.separatorhorzontal, 18);
        sViewsWithIds.put(R.id.webviewTest, 19);
        sViewsWithIds.put(R.id.frameNavigation, 20);
    }


    // variables
    public ClearResponseListener mTestViewModelClearResponseAndroidViewViewOnClickListener;
    /**
     * Cached click stubs, one per handler method. Each is created on the first pass that has a
     * non-null handler and then reused, with only its value replaced.
     */
    public SaveNextListener mTestViewModelSavenNextAndroidViewViewOnClickListener;
    public PreviousListener mTestViewModelOnPreviousClickedAndroidViewViewOnClickListener;
    public NextListener mTestViewModelOnNextClickedAndroidViewViewOnClickListener;
    public MarkReviewListener mTestViewModelOnMarkReviewAndroidViewViewOnClickListener;


    /**
     * mapBindings fills a 21-slot array from the root view; the private constructor then casts and
     * unpacks it.
     */
    public QuizTestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,21, sIncludes, sViewsWithIds ));
    }
    /**
     * Slot 0 is the root DrawerLayout. Views are passed in QuizTestBaseBinding's parameter order,
     * not slot order; for example, clearButton is slot 7 and nextButton is slot 6. A wrong type at
     * any slot fails the cast here. A local field count of 2 reserves observable slots 0 and 1.
     */
    private QuizTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Chronometer) bindings[13]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (ProgressBar) bindings[10]
            , (View) bindings[18]
            , (Toolbar) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (WebView) bindings[19]
            );
        // These eleven views are the tagged slots 0 to 10; their layout tags are cleared once the
        // views are held in fields.
        this.clearButton.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.markReviewButton.setTag(null);
        this.saveNextButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.navigationFrame.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.instructionText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass, so the listeners and visibilities are applied even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x10, the "null" bit. The masks 0x14, 0x19, 0x1a and 0x1b all
     * contain it, so every section of executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. mDirtyFlags starts as all ones, and the
     * constructor replaces that value through invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 maps to the click handler and 17 to the attempt view model; any other id
     * returns false. A value of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setTestViewModel((AssessmentClickListener) variable);
        }
        else if (17 == variableId) {
            setQuestionViewModel((AssessmentAttemptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x4 so the next pass rebuilds the five button
     * listeners. Property id 3 is announced before the rebind is requested, and a null handler
     * makes that pass clear all five listeners.
     */
    @Override
    public void setTestViewModel(@Nullable AssessmentClickListener TestViewModel) {
        this.testViewModel = TestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in both 0x19 and 0x1a, so a new view model makes the next pass read and
     * register loading and loading2 again. With null, all five views they drive become GONE.
     */
    @Override
    public void setQuestionViewModel(@Nullable AssessmentAttemptViewModel ViewModel) {
        this.questionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: 0 for loading2 and 1 for
     * loading. A true return causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionViewModelLoading2(fieldId);
            case 1 :
                return onChangeQuestionViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableBoolean reports when set, counts as a change. Bit 0x1
     * limits the next pass to the four loading2 views.
     */
    public final boolean onChangeQuestionViewModelLoading2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the progress bar; other field ids return false and trigger
     * nothing.
     */
    public final boolean onChangeQuestionViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps out the pending bits under the lock, so bits that concurrent setters set during this
     * pass are kept for a later pass. All reads use local copies of both variables.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int questionViewModelLoading2ViewVISIBLEViewGONE = 0;
        ClearResponseListener testViewModelClearResponseAndroidViewViewOnClickListener = null;
        SaveNextListener testViewModelSavenNextAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean questionViewModelLoading2 = null;
        PreviousListener testViewModelOnPreviousClickedAndroidViewViewOnClickListener = null;
        NextListener testViewModelOnNextClickedAndroidViewViewOnClickListener = null;
        MarkReviewListener testViewModelOnMarkReviewAndroidViewViewOnClickListener = null;
        AssessmentClickListener testViewModel = this.testViewModel;
        int questionViewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean questionViewModelLoading = null;
        AssessmentAttemptViewModel questionViewModel = this.questionViewModel;
        boolean questionViewModelLoading2Get = false;
        boolean questionViewModelLoadingGet = false;

        // 0x14 means the handler changed (0x4) or a full invalidation happened (0x10). With a null
        // handler the five locals stay null, and the listeners are cleared below.
        if ((dirtyFlags & 0x14L) != 0) {



                // Each stub is created only if missing and then pointed at the current handler.
                // For example, replacing the handler keeps the same five stub objects and changes
                // only their value fields.
                if (testViewModel != null) {
                    // read testViewModel::onClearResponse
                    if (mTestViewModelClearResponseAndroidViewViewOnClickListener == null) {
                        mTestViewModelClearResponseAndroidViewViewOnClickListener = new ClearResponseListener();
                    }
                    mTestViewModelClearResponseAndroidViewViewOnClickListener.value = testViewModel;
                    testViewModelClearResponseAndroidViewViewOnClickListener = mTestViewModelClearResponseAndroidViewViewOnClickListener;
                    // read testViewModel::onSavenNext
                    if (mTestViewModelSavenNextAndroidViewViewOnClickListener == null) {
                        mTestViewModelSavenNextAndroidViewViewOnClickListener = new SaveNextListener();
                    }
                    mTestViewModelSavenNextAndroidViewViewOnClickListener.value = testViewModel;
                    testViewModelSavenNextAndroidViewViewOnClickListener = mTestViewModelSavenNextAndroidViewViewOnClickListener;
                    // read testViewModel::onPreviousClicked
                    if (mTestViewModelOnPreviousClickedAndroidViewViewOnClickListener == null) {
                        mTestViewModelOnPreviousClickedAndroidViewViewOnClickListener = new PreviousListener();
                    }
                    mTestViewModelOnPreviousClickedAndroidViewViewOnClickListener.value = testViewModel;
                    testViewModelOnPreviousClickedAndroidViewViewOnClickListener = mTestViewModelOnPreviousClickedAndroidViewViewOnClickListener;
                    // read testViewModel::onNextClicked
                    if (mTestViewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                        mTestViewModelOnNextClickedAndroidViewViewOnClickListener = new NextListener();
                    }
                    mTestViewModelOnNextClickedAndroidViewViewOnClickListener.value = testViewModel;
                    testViewModelOnNextClickedAndroidViewViewOnClickListener = mTestViewModelOnNextClickedAndroidViewViewOnClickListener;
                    // read testViewModel::onMarkReview
                    if (mTestViewModelOnMarkReviewAndroidViewViewOnClickListener == null) {
                        mTestViewModelOnMarkReviewAndroidViewViewOnClickListener = new MarkReviewListener();
                    }
                    mTestViewModelOnMarkReviewAndroidViewViewOnClickListener.value = testViewModel;
                    testViewModelOnMarkReviewAndroidViewViewOnClickListener = mTestViewModelOnMarkReviewAndroidViewViewOnClickListener;
                }
        }
        // 0x1b covers both observable bits, the view-model bit and full invalidation. For example,
        // a change to loading2 alone gives 0x1, which passes 0x19 but not 0x1a, so only the
        // loading2 views update and the progress bar is untouched.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (questionViewModel != null) {
                            // read questionViewModel.loading2
                            questionViewModelLoading2 = questionViewModel.getLoading2();
                        }
                        // Registering slot 0 sends later changes of loading2 to onFieldChange. A
                        // null argument, when there is no view model, removes the previous
                        // registration.
                        updateRegistration(0, questionViewModelLoading2);

                        if (questionViewModelLoading2 != null) {
                            // read questionViewModel.loading2.get()
                            questionViewModelLoading2Get = questionViewModelLoading2.get();
                        }
                    // Sets bit 0x40 or 0x20 on the local copy only; the visibility itself is taken
                    // from the boolean below.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(questionViewModelLoading2Get) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read questionViewModel.loading2.get() ? View.VISIBLE : View.GONE
                    questionViewModelLoading2ViewVISIBLEViewGONE = ((questionViewModelLoading2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (questionViewModel != null) {
                            // read questionViewModel.loading
                            questionViewModelLoading = questionViewModel.getLoading();
                        }
                        // Slot 1 holds loading and follows the same registration rules as slot 0.
                        updateRegistration(1, questionViewModelLoading);

                        if (questionViewModelLoading != null) {
                            // read questionViewModel.loading.get()
                            questionViewModelLoadingGet = questionViewModelLoading.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(questionViewModelLoadingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read questionViewModel.loading.get() ? View.VISIBLE : View.GONE
                    questionViewModelLoadingViewVISIBLEViewGONE = ((questionViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are applied after all values are computed, and null locals remove the
        // listeners from all five buttons. Each button gets the stub for its own method; for
        // example, saveNextButton gets the one that calls onSavenNext.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clearButton.setOnClickListener(testViewModelClearResponseAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(testViewModelOnNextClickedAndroidViewViewOnClickListener);
            this.previousButton.setOnClickListener(testViewModelOnPreviousClickedAndroidViewViewOnClickListener);
            this.markReviewButton.setOnClickListener(testViewModelOnMarkReviewAndroidViewViewOnClickListener);
            this.saveNextButton.setOnClickListener(testViewModelSavenNextAndroidViewViewOnClickListener);
        }
        // The progress bar is VISIBLE only while loading is true, and GONE otherwise, which
        // includes the case of a null view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(questionViewModelLoadingViewVISIBLEViewGONE);
        }
        // These four views share one visibility value derived from loading2, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.navigationFrame.setVisibility(questionViewModelLoading2ViewVISIBLEViewGONE);
            this.titleText.setVisibility(questionViewModelLoading2ViewVISIBLEViewGONE);
            this.instructionText.setVisibility(questionViewModelLoading2ViewVISIBLEViewGONE);
            this.countText.setVisibility(questionViewModelLoading2ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ClearResponseListener implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches the stub only after assigning a non-null handler here.
         */
        public AssessmentClickListener value;
        /**
         * Forwards the click, along with the clicked view, to onClearResponse; the stub is
         * attached to clearButton.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onClearResponse(view); 
        }
    }
    /**
     * Forwards clicks to onSavenNext; the stub is attached to saveNextButton.
     */
    public static class SaveNextListener implements android.view.View.OnClickListener{
        public AssessmentClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onSavenNext(view); 
        }
    }
    /**
     * Forwards clicks to onPreviousClicked; the stub is attached to previousButton.
     */
    public static class PreviousListener implements android.view.View.OnClickListener{
        public AssessmentClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onPreviousClicked(view); 
        }
    }
    /**
     * Forwards clicks to onNextClicked; the stub is attached to nextButton.
     */
    public static class NextListener implements android.view.View.OnClickListener{
        public AssessmentClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClicked(view); 
        }
    }
    /**
     * Forwards clicks to onMarkReview; the stub is attached to markReviewButton.
     */
    public static class MarkReviewListener implements android.view.View.OnClickListener{
        public AssessmentClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onMarkReview(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionViewModel.loading2
        flag 1 (0x2L): questionViewModel.loading
        flag 2 (0x4L): testViewModel
        flag 3 (0x8L): questionViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): questionViewModel.loading2.get() is false
        flag 6 (0x40L): questionViewModel.loading2.get() is true
        flag 7 (0x80L): questionViewModel.loading.get() is false
        flag 8 (0x100L): questionViewModel.loading.get() is true
    flag mapping end*/
}

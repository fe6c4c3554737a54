/*
 * Binds a doubt-posting screen to a click-callback object and a view model, both held on
 * SearchBinding. Setters and observable-change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the current callbacks and the
 * view model's two ObservableBoolean values, and updates only what the bits cover: three click
 * listeners, the progress bar's visibility and the result list's visibility. The view model's
 * observables are registered again on each relevant pass, so replacing the view model moves the
 * change subscriptions to the new one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;

/**
 * Subclass of SearchBinding that unpacks the mapped views into the parent's constructor and
 * overrides the variable setters and the rebind logic.
 */
public class DoubtBinding extends SearchBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here and maps no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slot in the bindings array;
     * they fill slots 6 to 9, after the tagged views in slots 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.lnrDoubtSend, 7);
        sViewsWithIds.put(R.id.edtDecription, 8);
        sViewsWithIds.put(R.id.recyclerViewSubjects, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView pickGallery;
    @NonNull
    public final android.widget.ImageView pickImage;
    @NonNull
    public final android.widget.ImageView postDoubtImage;
    // variables
    public DoubtBinding.PickGalleryListener mCallbacksPickGalleryAndroidViewViewOnClickListener;
    /**
     * One cached click stub per callback method. Each is created on the first pass that has
     * non-null callbacks, and later passes only replace its value.
     */
    public DoubtBinding.CameraListener mCallbacksAndroidViewViewOnClickListener;
    public DoubtBinding.PostDoubtListener mCallbacksAndroidViewViewOnClickListener1;

    /**
     * mapBindings walks the root view and fills an array of 10 slots; the private constructor then
     * casts and unpacks it.
     */
    public DoubtBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 reserves observable slots 0 and 1, which updateRegistration uses
     * later. Each cast assumes the layout puts that view type at that slot; a mismatch throws
     * ClassCastException here.
     */
    private DoubtBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[6]
            );
        // Slots 0 to 5 hold views that were found through their layout tags; those tags are
        // cleared once the views are held in fields.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickGallery = (ImageView) bindings[1];
        this.pickGallery.setTag(null);
        this.pickImage = (ImageView) bindings[2];
        this.pickImage.setTag(null);
        this.postDoubtImage = (ImageView) bindings[3];
        this.postDoubtImage.setTag(null);
        this.progressBar.setTag(null);
        this.resultList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; 0x10 is the "null" bit. Every mask tested
     * in executeBindings (0x14, 0x19, 0x1a, 0x1b) contains 0x10, so a full pass runs every
     * section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value of mDirtyFlags
     * before the constructor calls invalidateAll.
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
     * Dispatches by numeric variable id: 3 goes to setCallbacks and 17 to setViewModel. Any other
     * id returns false, telling the caller this layout has no such variable. A value of the wrong
     * class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCallbacks((app.doubt.ask.DoubtActionListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.doubt.ask.AskDoubtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that requestRebind schedules reads
     * the new object. Bit 0x4 makes that pass rebuild the three click listeners, and property id 3
     * is announced first.
     */
    @Override
    public void setCallbacks(@Nullable app.doubt.ask.DoubtActionListener Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass read and register
     * both of its observables again. Null is accepted and leaves the progress bar and the result
     * list GONE.
     */
    @Override
    public void setViewModel(@Nullable app.doubt.ask.AskDoubtViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was passed to
     * updateRegistration: 0 is the view model's dataLoaded and 1 is its loading. A true return
     * makes the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoaded(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change, and that is the id an ObservableBoolean reports when
     * set. It sets bit 0x1, so the next pass recomputes only the result list's visibility. Any
     * other id returns false and causes no rebind.
     */
    public final boolean onChangeViewModelDataLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the progress bar's visibility; any other field id is
     * ignored.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A setter that runs during this pass then leaves
     * fresh bits for a later pass instead of having them wiped. All reads below use local copies
     * of both variables.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataLoadedViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        app.doubt.ask.DoubtActionListener Callbacks = this.callbacks;
        androidx.databinding.ObservableBoolean viewModelDataLoaded = null;
        app.doubt.ask.AskDoubtViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelDataLoadedGet = false;
        boolean viewModelLoadingGet = false;
        DoubtBinding.PickGalleryListener callbacksPickGalleryAndroidViewViewOnClickListener = null;
        DoubtBinding.CameraListener callbacksAndroidViewViewOnClickListener = null;
        DoubtBinding.PostDoubtListener callbacksAndroidViewViewOnClickListener1 = null;

        // 0x14 means the callbacks changed (0x4) or a full invalidation happened (0x10). When
        // Callbacks is null the three locals stay null, and the listeners are cleared further
        // down.
        if ((dirtyFlags & 0x14L) != 0) {



                // A stub is created only if its field is still empty, and then only its value is
                // swapped. For example, setting a second callbacks object reuses the same three
                // stub objects.
                if (Callbacks != null) {
                    // read callbacks::onPickGalleryImage
                    if (mCallbacksPickGalleryAndroidViewViewOnClickListener == null) {
                        mCallbacksPickGalleryAndroidViewViewOnClickListener = new DoubtBinding.PickGalleryListener();
                    }
                    mCallbacksPickGalleryAndroidViewViewOnClickListener.value = Callbacks;
                    callbacksPickGalleryAndroidViewViewOnClickListener = mCallbacksPickGalleryAndroidViewViewOnClickListener;
                    // read callbacks::onCameraClicked
                    if (mCallbacksAndroidViewViewOnClickListener == null) {
                        mCallbacksAndroidViewViewOnClickListener = new DoubtBinding.CameraListener();
                    }
                    mCallbacksAndroidViewViewOnClickListener.value = Callbacks;
                    callbacksAndroidViewViewOnClickListener = mCallbacksAndroidViewViewOnClickListener;
                    // read callbacks::onPostDoubt
                    if (mCallbacksAndroidViewViewOnClickListener1 == null) {
                        mCallbacksAndroidViewViewOnClickListener1 = new DoubtBinding.PostDoubtListener();
                    }
                    mCallbacksAndroidViewViewOnClickListener1.value = Callbacks;
                    callbacksAndroidViewViewOnClickListener1 = mCallbacksAndroidViewViewOnClickListener1;
                }
        }
        // 0x1b combines both observable bits, the view-model bit and full invalidation. The inner
        // masks split it: 0x19 (0x1|0x8|0x10) for dataLoaded and 0x1a (0x2|0x8|0x10) for loading.
        // For example, a loading-only change gives 0x2, which matches 0x1a but not 0x19, so the
        // result list is left untouched.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataLoaded
                            viewModelDataLoaded = viewModel.getDataLoaded();
                        }
                        // Registering in slot 0 sends later changes of this ObservableBoolean to
                        // onFieldChange. With no view model the argument is null, which drops the
                        // previous registration.
                        updateRegistration(0, viewModelDataLoaded);

                        if (viewModelDataLoaded != null) {
                            // read viewModel.dataLoaded.get()
                            viewModelDataLoadedGet = viewModelDataLoaded.get();
                        }
                    // Records the branch taken as bit 0x100 or 0x80 on the local copy only; the
                    // visibility below is computed from the boolean itself.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDataLoadedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.dataLoaded.get() ? View.VISIBLE : View.GONE
                    viewModelDataLoadedViewVISIBLEViewGONE = ((viewModelDataLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Slot 1 holds the loading observable and follows the same rules as slot
                        // 0.
                        updateRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are applied only after all values are computed. A null local removes any
        // listener from that view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.pickGallery.setOnClickListener(callbacksPickGalleryAndroidViewViewOnClickListener);
            this.pickImage.setOnClickListener(callbacksAndroidViewViewOnClickListener);
            this.postDoubtImage.setOnClickListener(callbacksAndroidViewViewOnClickListener1);
        }
        // The progress bar is VISIBLE only while loading is true and GONE otherwise, which
        // includes the case of a null view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // In the same way, the result list is VISIBLE only while dataLoaded is true.
        if ((dirtyFlags & 0x19L) != 0) {

            this.resultList.setVisibility(viewModelDataLoadedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class PickGalleryListener implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches the stub only after setting this to a non-null callbacks
         * object.
         */
        public app.doubt.ask.DoubtActionListener value;
        /**
         * Forwards the click, along with the clicked view, to onPickGalleryImage on the current
         * callbacks object; the stub is attached to pickGallery.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onPickGalleryImage(view); 
        }
    }
    /**
     * Uses the same pattern to forward clicks to onCameraClicked; the stub is attached to
     * pickImage.
     */
    public static class CameraListener implements android.view.View.OnClickListener{
        public app.doubt.ask.DoubtActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onCameraClicked(view); 
        }
    }
    /**
     * Forwards clicks to onPostDoubt; the stub is attached to postDoubtImage.
     */
    public static class PostDoubtListener implements android.view.View.OnClickListener{
        public app.doubt.ask.DoubtActionListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onPostDoubt(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoaded
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): callbacks
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() is false
        flag 6 (0x40L): viewModel.loading.get() is true
        flag 7 (0x80L): viewModel.dataLoaded.get() is false
        flag 8 (0x100L): viewModel.dataLoaded.get() is true
    flag mapping end*/
}

/*
 * Attaches five click handlers to rows of a scrolling profile menu, each acting through the
 * fragment passed in as the view model. setViewModel stores the model, sets a dirty bit and
 * requests a rebind, and executeBindings then attaches the listeners. executeBindings keeps one
 * listener object per action, points it at the current model and attaches it to one of five text
 * views. No observable fields are watched, so the listeners change only when the model is set
 * again or the whole binding is invalidated. Every listener except the coming-soon one starts its
 * activity only when the fragment's base activity is available.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.di.views.ProfileFragment;
import app.di.views.MoreViewModel;
import com.velvonor.main.views.more.ChangePasswordActivity;
import com.velvonor.main.views.more.ReportProblemActivity;
import com.velvonor.main.views.more.SettingsActivity;
import com.velvonor.main.views.more.UpdateProfileActivity;
import com.resosir.R;

public class MoreBinding extends LectureDetailBinding {

    /**
     * No included layouts are merged into this layout, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slots 6 to 20 of the bindings array, so these views are found without
     * binding tags; slots 0 to 5 hold the root and the tagged text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgTopView, 6);
        sViewsWithIds.put(R.id.frameProfile, 7);
        sViewsWithIds.put(R.id.imgUserProfile, 8);
        sViewsWithIds.put(R.id.txvUsername, 9);
        sViewsWithIds.put(R.id.txvRollnum, 10);
        sViewsWithIds.put(R.id.txvDivision, 11);
        sViewsWithIds.put(R.id.lnrUserBatch, 12);
        sViewsWithIds.put(R.id.txvProgramme, 13);
        sViewsWithIds.put(R.id.txvPhase, 14);
        sViewsWithIds.put(R.id.txvBatch, 15);
        sViewsWithIds.put(R.id.txvNoticeBoard, 16);
        sViewsWithIds.put(R.id.txvSaper, 17);
        sViewsWithIds.put(R.id.txvResoAlert, 18);
        sViewsWithIds.put(R.id.txvAdmission, 19);
        sViewsWithIds.put(R.id.txvTimeTable, 20);
    }

    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    // listeners
    public MoreBinding.ReportProblemClickListener reportProblemListener;
    /**
     * Each listener is created lazily in executeBindings and kept here, so later binds only
     * retarget its value instead of allocating a new object and calling setOnClickListener with a
     * fresh instance.
     */
    public MoreBinding.ComingSoonClickListener comingSoonListener;
    public MoreBinding.ChangePasswordClickListener changePasswordListener;
    public MoreBinding.UpdateProfileClickListener updateProfileListener;
    public MoreBinding.SettingsClickListener settingsListener;
    /**
     * Bit 0x1 marks a new view model and 0x4 a full invalidation; the initial -1 never survives,
     * because the constructor calls invalidateAll before any bind can run.
     */
    public long dirtyFlags = -1;

    public MoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 21 slots, indices 0 to 20, which the
        // private constructor casts to the view types the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The leading 0 is the number of observed local fields, which matches onFieldChange below
        // having no field to handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the markers the layout used so mapBindings could locate these
        // views; only the root and the five clickable rows carry them.
        this.scrollRoot.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDuration.setTag(null);
        this.textExtra.setTag(null);
        this.textLabel.setTag(null);
        this.textNote.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which runs with only 0x4 set and so attaches
        // listeners if a model is already present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x4 alone already passes the 0x5 check in
            // executeBindings and makes every listener be rebuilt.
            dirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable app.di.views.ClearableView viewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads the field
        // only after taking the bits, so a pass triggered by this call always sees this model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the variable id that setVariable maps to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 sets the view model and id 17 is accepted with no effect; any other id returns
        // false so the caller knows this layout has no such variable.
        switch(variableId) {
            case 3 :
                setViewModel((app.di.views.ClearableView) variable);
                break;
            case 17 : {
                // accepted for the layout but not bound to any view
                MoreViewModel profileViewModel = (MoreViewModel) variable;
                break;
            }
            default :
                return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables through updateRegistration.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel arriving while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.di.views.ClearableView viewModel = this.viewModel;
        MoreBinding.ReportProblemClickListener viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick = null;
        MoreBinding.ComingSoonClickListener viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick = null;
        MoreBinding.ChangePasswordClickListener viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick = null;
        MoreBinding.UpdateProfileClickListener viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick = null;
        MoreBinding.SettingsClickListener viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick = null;

        // 0x5 is the model bit 0x1 plus the full-invalidation bit 0x4. Example: after
        // setViewModel(null) the flags are 0x1, the listener setup below is skipped, and the
        // second block sets all five click listeners to null, so the rows stop responding to taps.
        if ((dirtyFlags & 0x5L) != 0) {




                if (viewModel != null) {
                    // Same pattern for each of the five actions: reuse the cached listener or
                    // create and cache one, then point its value at the current model.
                    viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick = this.reportProblemListener;
                    if (viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick == null) {
                        viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick = new MoreBinding.ReportProblemClickListener();
                        this.reportProblemListener = viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick;
                    }
                    viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick.value = viewModel;
                    viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick = this.comingSoonListener;
                    if (viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick == null) {
                        viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick = new MoreBinding.ComingSoonClickListener();
                        this.comingSoonListener = viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick;
                    }
                    viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick.value = viewModel;
                    viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick = this.changePasswordListener;
                    if (viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick == null) {
                        viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick = new MoreBinding.ChangePasswordClickListener();
                        this.changePasswordListener = viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick;
                    }
                    viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick.value = viewModel;
                    viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick = this.updateProfileListener;
                    if (viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick == null) {
                        viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick = new MoreBinding.UpdateProfileClickListener();
                        this.updateProfileListener = viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick;
                    }
                    viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick.value = viewModel;
                    viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick = this.settingsListener;
                    if (viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick == null) {
                        viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick = new MoreBinding.SettingsClickListener();
                        this.settingsListener = viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick;
                    }
                    viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick.value = viewModel;
                }
        }
        // Rows are wired as textSubtitle to change password, textDuration to coming soon,
        // textExtra to report problem, textLabel to settings and textNote to update profile.
        if ((dirtyFlags & 0x5L) != 0) {

            this.textSubtitle.setOnClickListener(viewModelOnClickChangePasswordAndroidViewViewAndroidViewViewViewModelChangePasswordViewClick);
            this.textDuration.setOnClickListener(viewModelOnClickComingSoonAndroidViewViewAndroidViewViewViewModelComingSoonViewClick);
            this.textExtra.setOnClickListener(viewModelOnClickReportProblemAndroidViewViewAndroidViewViewViewModelReportProblemViewClick);
            this.textLabel.setOnClickListener(viewModelOnClickSettingsAndroidViewViewAndroidViewViewViewModelSettingsViewClick);
            this.textNote.setOnClickListener(viewModelOnClickUpdateProfileAndroidViewViewAndroidViewViewViewModelUpdateProfileViewClick);
        }
    }
    /**
     * Opens ReportProblemActivity from the host activity. A click does nothing while
     * getBaseActivity returns null.
     */
    public static class ReportProblemClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings. onClick casts it to ProfileFragment, so binding a model of any
         * other type throws ClassCastException on the first click.
         */
        public app.di.views.ClearableView value;
        @Override
        public void onClick(android.view.View arg0) {
            BaseFragment fragment = (ProfileFragment) this.value;
            Activity activity = fragment.getBaseActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, ReportProblemActivity.class));
            }
        }
    }
    /**
     * Shows the coming-soon string from the fragment's resources as a message anchored on the
     * fragment's own root view; unlike the other listeners it starts no activity and does not
     * check the host activity.
     */
    public static class ComingSoonClickListener implements android.view.View.OnClickListener{
        public app.di.views.ClearableView value;
        @Override
        public void onClick(android.view.View arg0) {
            ProfileFragment fragment = (ProfileFragment) this.value;
            // fragment.binding must already hold the inflated layout here, because its root is the
            // anchor passed to showMessage.
            ViewDataBinding binding = fragment.binding;
            View root = binding.getRoot();
            String string = fragment.getString(R.string.lbl_coming_soon);
            // shows the "coming soon" message on the fragment's root view
            fragment.showMessage(root, string);
        }
    }
    /**
     * Opens ChangePasswordActivity. A click does nothing while getBaseActivity returns null.
     */
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener{
        public app.di.views.ClearableView value;
        @Override
        public void onClick(android.view.View arg0) {
            BaseFragment fragment = (ProfileFragment) this.value;
            Activity activity = fragment.getBaseActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
            }
        }
    }
    /**
     * Opens UpdateProfileActivity for a result, so when it finishes its outcome is delivered to
     * the host activity's onActivityResult with request code 10098; a click does nothing while
     * getBaseActivity returns null.
     */
    public static class UpdateProfileClickListener implements android.view.View.OnClickListener{
        public app.di.views.ClearableView value;
        @Override
        public void onClick(android.view.View arg0) {
            BaseFragment fragment = (ProfileFragment) this.value;
            FragmentActivity activity = fragment.getBaseActivity();
            if (activity != null) {
                // Any code handling the result must compare against this same request code.
                activity.startActivityForResult(new Intent(activity, UpdateProfileActivity.class), 10098);
            }
        }
    }
    /**
     * Opens SettingsActivity. A click does nothing while getBaseActivity returns null.
     */
    public static class SettingsClickListener implements android.view.View.OnClickListener{
        public app.di.views.ClearableView value;
        @Override
        public void onClick(android.view.View arg0) {
            // As in the other listeners, value must be a ProfileFragment or this cast fails.
            BaseFragment fragment = (ProfileFragment) this.value;
            Activity activity = fragment.getBaseActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, SettingsActivity.class));
            }
        }
    }
}

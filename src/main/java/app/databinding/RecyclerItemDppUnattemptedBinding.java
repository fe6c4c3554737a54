/*
 * Concrete binding for a list item showing an unattempted DPP exercise, filled from a single
 * DppExerciseData variable. setDppExerciseData stores the data, marks bit 0x1 and requests a
 * rebind. executeBindings then copies the title, question count, duration and time left into text
 * views, hides the count, time-left and duration-label views when their strings are empty, and
 * shows the primary action only for more than one action. Nothing is observed, so a later change
 * inside the data object appears only after the setter or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.resosir.R;

public class RecyclerItemDppUnattemptedBinding extends DppExerciseBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks new data and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces this -1.
     */
    public long dirtyFlags = -1L;

    public RecyclerItemDppUnattemptedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // Receives the views collected by mapBindings
    private RecyclerItemDppUnattemptedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item registers no observables. The casts pick views
        // out of the 10 mapped slots, and slot 0 is the root CardView.
        super(bindingComponent, root, 0,
                (CardView) bindings[0], (RelativeLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1],
                (View) bindings[4]);
        // Only views reached through binding tags have tags to clear; slots 7 to 9 come from the
        // id table below.
        this.cardView.setTag(null);
        this.actionPrimary.setTag(null);
        this.totalQuestionsText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.timeLeftText.setTag(null);
        this.durationLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lnrLectureRoot, 7);
        viewsWithIds.put(R.id.txvSubmitBy, 8);
        viewsWithIds.put(R.id.txvActionPrimary, 9);
    }

    @Override
    public void setDppExerciseData(@Nullable com.velvonor.main.data.model.assessment.DppExerciseData dppExerciseData) {
        this.dppExerciseData = dppExerciseData;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        // Id 15 is the one that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override public void executeBindings() {
        long dirtyFlagsLoc;
        synchronized(this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String totalQuestions = null;
        com.velvonor.main.data.model.assessment.DppExerciseData dppExerciseData = this.dppExerciseData;
        String timeLeft = null;
        String durationMins = null;
        String title = null;
        java.util.List<com.velvonor.main.data.model.assessment.DppActions> actions;
        boolean isTotalEmpty;
        boolean isTimeLeftEmpty;
        boolean isDurationEmpty;
        int countActions, actionPrimaryVisibility = 0,
        totalQuestionsTextVisibility = 0, timeLeftTextVisibility = 0, durationLabelVisibility = 0;
        // 0x3 covers both bits, so new data or invalidateAll rereads every field, and with neither
        // bit set no view is touched.
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            // A null item leaves every text null and no action list, so the three optional views
            // and the primary action are all hidden.
            if(dppExerciseData!=null) {
                totalQuestions = dppExerciseData.getTotal_questions();
                timeLeft = dppExerciseData.getTimeLeft();
                durationMins = dppExerciseData.getDurationMins();
                title = dppExerciseData.getTitle();
                actions = dppExerciseData.getActions();
            } else{
                totalQuestions = null;
                timeLeft = null;
                durationMins = null;
                title = null;
                actions = null;
            }
            // TextUtils.isEmpty is true for both null and "", and either one hides the matching
            // view.
            isTotalEmpty = android.text.TextUtils.isEmpty(totalQuestions);
            isTimeLeftEmpty = android.text.TextUtils.isEmpty(timeLeft);
            isDurationEmpty = android.text.TextUtils.isEmpty(durationMins);
            if((dirtyFlagsLoc & 0x3L) != 0) {
                if(isTotalEmpty) {
                    dirtyFlagsLoc |= 0x200L;
                }
                else {
                    dirtyFlagsLoc |= 0x100L;
                }
            }
            if((dirtyFlagsLoc & 0x3L) != 0) {
                if(isTimeLeftEmpty) {
                    dirtyFlagsLoc |= 0x80L;
                }
                else {
                    dirtyFlagsLoc |= 0x40L;
                }
            }
            if((dirtyFlagsLoc & 0x3L) != 0) {
                if(isDurationEmpty) {
                    dirtyFlagsLoc |= 0x8L;
                }
                else {
                    dirtyFlagsLoc |= 0x4L;
                }
            }
            // Example: a list of two actions gives 2 and VISIBLE, while one action, an empty list
            // or null gives GONE.
            countActions= actions!=null ? actions.size() : 0;
            totalQuestionsTextVisibility = isTotalEmpty?View.GONE:View.VISIBLE;
            timeLeftTextVisibility = isTimeLeftEmpty?View.GONE:View.VISIBLE;
            // Only the label's visibility follows the duration; durationText receives the duration
            // string, but its visibility is not changed here.
            durationLabelVisibility = isDurationEmpty?View.GONE:View.VISIBLE;
            // The primary action is only shown when there is more than one action
            if(countActions>1) {
                if((dirtyFlagsLoc & 0x3L) != 0) {
                    dirtyFlagsLoc |= 0x20L;
                }
                actionPrimaryVisibility = View.VISIBLE;
            }
            else {
                if((dirtyFlagsLoc & 0x3L) != 0) {
                    dirtyFlagsLoc |= 0x10L;
                }
                actionPrimaryVisibility = View.GONE;
            }
        }
        // Every view is written in the same pass, so nothing from earlier data survives once a
        // pass runs.
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            this.actionPrimary.setVisibility(actionPrimaryVisibility);
            this.totalQuestionsText.setVisibility(totalQuestionsTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuestionsText, totalQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationMins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.timeLeftText.setVisibility(timeLeftTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeftText, timeLeft);
            this.durationLabel.setVisibility(durationLabelVisibility);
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
            // 0x2 lies inside the 0x3 mask, so the next pass rebinds every view.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setDppExerciseData((com.velvonor.main.data.model.assessment.DppExerciseData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered, so no change can arrive here.
        return false;
    }
}

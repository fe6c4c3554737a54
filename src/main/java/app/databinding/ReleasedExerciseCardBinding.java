/*
 * Binds a ReleasedExercisesDppData item and a Boolean dppFlag onto an exercise card. The data (bit
 * 0x1) fills the title, question count, duration and time-left texts, hiding each of the three
 * optional ones when it is empty. The side bar follows the duration's visibility. The flag (bit
 * 0x2) picks between two label strings, two action backgrounds and two highlight colours. Bit 0x4
 * is a full refresh; executeBindings tests mask 0x5 for the data half and 0x6 for the flag half,
 * so each setter only rewrites its own views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData;
import com.resosir.R;

public class ReleasedExerciseCardBinding extends ReleasedExerciseCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are found by id only; the 10 passed to mapBindings is one more than the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrLectureRoot, 8);
        sViewsWithIds.put(R.id.txvAction, 9);
    }

    public ReleasedExerciseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReleasedExerciseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.cardView.setTag(null);
        this.highlightView.setTag(null);
        this.tvAction.setTag(null);
        this.tvCount.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLabel.setTag(null);
        this.tvLastDate.setTag(null);
        this.viewVerticalSideBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so a full refresh rewrites both halves of
                // the card.
                mDirtyFlags = 0x4L;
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
        // Id 15 is the exercise data and id 6 the flag; any other id returns false.
        if (15 == variableId) {
            setReleasedExercisesData((com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData) variable);
        }
        else if (6 == variableId) {
            setDppFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleasedExercisesData(@Nullable com.velvonor.main.data.model.dashboard.ReleasedExercisesDppData ReleasedExercisesData) {
        this.mReleasedExercisesData = ReleasedExercisesData;
        synchronized(this) {
            // Only the data half (mask 0x5) is recomputed for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDppFlag(@Nullable java.lang.Boolean dppFlag) {
        this.mDppFlag = dppFlag;
        synchronized(this) {
            // Only the flag half (mask 0x6) is recomputed for this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so setters called during binding
        // schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleasedExercisesDppData releasedExercisesData = mReleasedExercisesData;
        Boolean dppFlag = mDppFlag;
        String releasedExercisesDataTotalQuestions = null;
        String releasedExercisesDataTimeLeft = null;
        String releasedExercisesDataDurationMins = null;
        String releasedExercisesDataTitle = null;
        int visibilityTotalQuestions = 0;
        int visibilityTimeLeft = 0;
        int visibilityDurationMins = 0;
        String actionText = null;
        Drawable actionBackground = null;
        int highlightColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves all four strings null: the title is cleared, and the count,
            // duration, time left and side bar are hidden.
            if (releasedExercisesData != null) {
                // read releasedExercisesData.totalQuestions
                releasedExercisesDataTotalQuestions = releasedExercisesData.getTotal_questions();
                // read releasedExercisesData.timeLeft
                releasedExercisesDataTimeLeft = releasedExercisesData.getTimeLeft();
                // read releasedExercisesData.durationMins
                releasedExercisesDataDurationMins = releasedExercisesData.getDurationMins();
                // read releasedExercisesData.title
                releasedExercisesDataTitle = releasedExercisesData.getTitle();
            }


            // read TextUtils.isEmpty(releasedExercisesData.totalQuestions)
            boolean totalQuestionsEmpty = TextUtils.isEmpty(releasedExercisesDataTotalQuestions);
            // read TextUtils.isEmpty(releasedExercisesData.timeLeft)
            boolean timeLeftEmpty = TextUtils.isEmpty(releasedExercisesDataTimeLeft);
            // read TextUtils.isEmpty(releasedExercisesData.durationMins)
            boolean durationMinsEmpty = TextUtils.isEmpty(releasedExercisesDataDurationMins);
        // Bits 0x4000/0x2000, 0x100/0x80 and 0x40/0x20 record the empty and non-empty branch of
        // each field in the local copy only.
        if((dirtyFlags & 0x5L) != 0) {
            if(totalQuestionsEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(timeLeftEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(durationMinsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read TextUtils.isEmpty(releasedExercisesData.totalQuestions) ? View.GONE : View.VISIBLE
            visibilityTotalQuestions = ((totalQuestionsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(releasedExercisesData.timeLeft) ? View.GONE : View.VISIBLE
            visibilityTimeLeft = ((timeLeftEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(releasedExercisesData.durationMins) ? View.GONE : View.VISIBLE
            visibilityDurationMins = ((durationMinsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x6 is the flag bit or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(dppFlag)
                boolean variableDppFlagSafeUnbox = ViewDataBinding.safeUnbox(dppFlag);
            // safeUnbox turns a null flag into false, so an unset flag shows the exercise label,
            // background and colour.
            if((dirtyFlags & 0x6L) != 0) {
                if(variableDppFlagSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(dppFlag) ? @string/lbl_dashboard_dpp : @string/lbl_dashboard_exercise
                actionText = ((variableDppFlagSafeUnbox) ? (tvAction.getResources().getString(R.string.lbl_dashboard_dpp)) : (tvAction.getResources().getString(R.string.lbl_dashboard_exercise)));
                // read safeUnbox(dppFlag) ? @drawable/bg_dashboard_dpp : @drawable/bg_dashboard_exercise
                actionBackground = ViewDataBinding.getDrawableFromResource(tvAction, ((variableDppFlagSafeUnbox) ? (R.drawable.bg_dashboard_dpp) : (R.drawable.bg_dashboard_exercise)));
                // read safeUnbox(dppFlag) ? @color/dashboard_dpp_highlight : @color/dashboard_exercise_highlight
                highlightColor = ViewDataBinding.getColorFromResource(highlightView, ((variableDppFlagSafeUnbox) ? (R.color.dashboard_dpp_highlight) : (R.color.dashboard_exercise_highlight)));
        }
        // The highlight colour int is wrapped in a ColorDrawable before it becomes the highlight
        // view's background.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.highlightView, Converters.convertColorToDrawable(highlightColor));
            TextViewBindingAdapter.setText(this.tvAction, actionText);
            ViewBindingAdapter.setBackground(this.tvAction, actionBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, totalQuestions "12" shows tvCount with "12", while "" or null hides it.
            this.tvCount.setVisibility(visibilityTotalQuestions);
            TextViewBindingAdapter.setText(this.tvCount, releasedExercisesDataTotalQuestions);
            this.tvDuration.setVisibility(visibilityDurationMins);
            TextViewBindingAdapter.setText(this.tvDuration, releasedExercisesDataDurationMins);
            TextViewBindingAdapter.setText(this.tvLabel, releasedExercisesDataTitle);
            this.tvLastDate.setVisibility(visibilityTimeLeft);
            TextViewBindingAdapter.setText(this.tvLastDate, releasedExercisesDataTimeLeft);
            // The side bar reuses the duration visibility; for example, durationMins "" hides both
            // the duration text and the bar.
            this.viewVerticalSideBar.setVisibility(visibilityDurationMins);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills one Dpp exercise card from a DppExerciseData: its title, its score and three rows of
 * attempted, correct and average-time figures. Each row has a total plus easy, medium, hard and
 * very hard values. The exercise data is the only variable and no fields are observed, so any
 * change marks the whole card dirty and executeBindings rewrites every text and visibility in one
 * pass. A missing object anywhere along the chain from exercise to summary to per-difficulty data
 * becomes null text, not a failure.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.module.util.DateUtils;

import com.velvonor.main.data.model.assessment.DppActions;
import com.velvonor.main.data.model.assessment.DppExerciseAttemptSummary;
import com.velvonor.main.data.model.assessment.DppExerciseData;
import com.velvonor.main.data.model.assessment.DppSummaryData;
import com.velvonor.main.data.model.assessment.DppSummaryInnerData;
import com.resosir.R;

import java.util.List;

public class DppExerciseItemBinding extends DppExerciseBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 19 to 26 are views found by resource id; the remaining slots, 0 to 18, are found by
	 * their layout tags.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.lnrLectureRoot, 19);
		sViewsWithIds.put(R.id.txvSubmitBy, 20);
		sViewsWithIds.put(R.id.lnrSummary, 21);
		sViewsWithIds.put(R.id.lnrSummaryHeader, 22);
		sViewsWithIds.put(R.id.lnrAttemptedRow, 23);
		sViewsWithIds.put(R.id.lnrCorrectRow, 24);
		sViewsWithIds.put(R.id.lnrAvgTimeRow, 25);
		sViewsWithIds.put(R.id.txvActionPrimary, 26);
	}

	// bit 0x1: data changed, bit 0x2: full rebind requested
	public long mDirtyFlags = -1L;

	public DppExerciseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private DppExerciseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings){
		// 27 slots and no observed local fields; the casts must follow the base constructor's
		// parameter order, since each slot goes to the field in that position.
		super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (LinearLayout) bindings[24], (RelativeLayout) bindings[19], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (TextView) bindings[26], (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[20], (TextView) bindings[1]);
		this.rootCard.setTag(null);
		this.actionsLayout.setTag(null);
		this.attemptedText.setTag(null);
		this.attemptedEasyText.setTag(null);
		this.attemptedHardText.setTag(null);
		this.attemptedMediumText.setTag(null);
		this.attemptedVeryHardText.setTag(null);
		this.avgTimeText.setTag(null);
		this.avgTimeEasyText.setTag(null);
		this.avgTimeHardText.setTag(null);
		this.avgTimeMediumText.setTag(null);
		this.avgTimeVeryHardText.setTag(null);
		this.correctText.setTag(null);
		this.correctEasyText.setTag(null);
		this.correctHardText.setTag(null);
		this.correctMediumText.setTag(null);
		this.correctVeryHardText.setTag(null);
		this.scoreView.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Sets bit 0x2 so the first pass fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit, including the constructor's 0x2, means a pass is still due.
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
		// 15 is the id the setter passes to notifyPropertyChanged; other ids return false.
		if (15 == variableId) {
			setDppExerciseData((DppExerciseData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDppExerciseData(@Nullable DppExerciseData DppExerciseData) {
		// Only stores the data and flags bit 0x1; the views change when the requested rebind runs
		// executeBindings.
		this.dppExerciseData = DppExerciseData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false, since this binding registers no observable fields.
		switch (localFieldId) {
			default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock, so data set during this pass triggers another
			// one.
			mDirtyFlags = 0;
		}
		DppExerciseData dppExerciseData = this.dppExerciseData;
		// Both bits lead to the same work, so new data and a full rebind are handled the same way.
		long rebindFlags = dirtyFlags & 0x3L;
		// Defaults to 0, View.VISIBLE; only a count of one action or fewer turns it to GONE.
		int actionsLayoutVisibility = 0;
		String dppExerciseAttemptSummaryAttempted;
		String averageTimeHard;
		String averageTimeEasy;
		String attemptedEasy;
		int scoreViewVisibility;
		String scoreText;
		String dppExerciseDataName;
		String dppExerciseAttemptSummaryCorrect;
		String correctMedium;
		String correctHard;
		String attemptedVeryHard;
		String correctEasy;
		String correctVeryHard;
		String attemptedMedium;
		String averageTimeVeryHard;
		String averageTimeMedium;
		String dppExerciseAttemptSummaryAverageTime;
		String attemptedHard;

		if (rebindFlags != 0) {
			DppExerciseAttemptSummary dppExerciseAttemptSummary;
			List<DppActions> dppExerciseDataActions;
			// A null exercise leaves the title, summary and actions null, so every text below is
			// set to null.
			if (dppExerciseData != null) {
				dppExerciseDataName = dppExerciseData.getTitle();
				// The attempt summary gives the totals and score; its getSummary in turn holds the
				// per-difficulty figures.
				dppExerciseAttemptSummary = dppExerciseData.getSummaryDppExercise();
				dppExerciseDataActions = dppExerciseData.getActions();
			}
			else {
				dppExerciseDataActions = null;
				dppExerciseDataName = null;
				dppExerciseAttemptSummary = null;
			}
			DppSummaryData dppSummaryData;
			String dppExerciseAttemptSummaryScore;
			if (dppExerciseAttemptSummary != null) {
				dppExerciseAttemptSummaryAttempted = dppExerciseAttemptSummary.getAttempted();
				dppSummaryData = dppExerciseAttemptSummary.getSummary();
				dppExerciseAttemptSummaryAverageTime = dppExerciseAttemptSummary.getAvgTime();
				dppExerciseAttemptSummaryCorrect = dppExerciseAttemptSummary.getCorrect();
				dppExerciseAttemptSummaryScore = dppExerciseAttemptSummary.getScore();
			}
			else {
				dppExerciseAttemptSummaryScore = null;
				dppExerciseAttemptSummaryAttempted = null;
				dppSummaryData = null;
				dppExerciseAttemptSummaryAverageTime = null;
				dppExerciseAttemptSummaryCorrect = null;
			}
			// A null action list counts as zero, which hides the actions row just as a single
			// action does.
			int actionCount = (dppExerciseDataActions != null) ? dppExerciseDataActions.size() : 0;
			DppSummaryInnerData averageTimeData;
			DppSummaryInnerData correctData;
			DppSummaryInnerData attemptedData;
			if (dppSummaryData != null) {
				averageTimeData = dppSummaryData.getAvgTime();
				correctData = dppSummaryData.getCorrect();
				attemptedData = dppSummaryData.getAttempted();
			}
			else {
				attemptedData = null;
				averageTimeData = null;
				correctData = null;
			}
			// The score text is built from the lbl_dpp_score format with the raw score whatever
			// its value; the visibility below decides whether it shows.
			String scoreFormat = this.scoreView.getResources().getString(R.string.lbl_dpp_score);
			scoreText = String.format(scoreFormat, dppExerciseAttemptSummaryScore);
			boolean scoreEmpty = DateUtils.isEmpty(dppExerciseAttemptSummaryScore);
			// the actions row is only shown when there is more than one action
			boolean hasMultipleActions = actionCount > 1;

			if (rebindFlags != 0) {
				if (scoreEmpty) {
					// These bits record which branch this pass took; they live only in the local
					// copy and are never written back to mDirtyFlags.
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (hasMultipleActions) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}
			// Each difficulty row falls back to null on its own, so a summary with attempted data
			// but no average-time data still fills the attempted row.
			if (averageTimeData != null) {
				averageTimeVeryHard = averageTimeData.getVery_hard();
				averageTimeMedium = averageTimeData.getMedium();
				averageTimeHard = averageTimeData.getHard();
				averageTimeEasy = averageTimeData.getEasy();
			}
			else {
				averageTimeVeryHard = null;
				averageTimeMedium = null;
				averageTimeHard = null;
				averageTimeEasy = null;
			}
			if (correctData != null) {
				correctMedium = correctData.getMedium();
				correctEasy = correctData.getEasy();
				correctVeryHard = correctData.getVery_hard();
				correctHard = correctData.getHard();
			}
			else {
				correctMedium = null;
				correctHard = null;
				correctEasy = null;
				correctVeryHard = null;
			}
			if (attemptedData != null) {
				attemptedVeryHard = attemptedData.getVery_hard();
				attemptedHard = attemptedData.getHard();
				attemptedMedium = attemptedData.getMedium();
				attemptedEasy = attemptedData.getEasy();
			}
			else {
				attemptedEasy = null;
				attemptedVeryHard = null;
				attemptedHard = null;
				attemptedMedium = null;
			}
			// When DateUtils.isEmpty reports the score empty, the score view is GONE; otherwise it
			// is VISIBLE.
			scoreViewVisibility = scoreEmpty ? View.GONE : View.VISIBLE;
			if (!hasMultipleActions) {
				actionsLayoutVisibility = View.GONE;
			}
		}
		else {
			// Placeholders only: the view updates below test the same 0x3 bits, so they never run
			// after this branch.
			attemptedHard = null;
			attemptedMedium = null;
			attemptedVeryHard = null;
			dppExerciseAttemptSummaryAverageTime = null;
			averageTimeHard = null;
			averageTimeMedium = null;
			averageTimeVeryHard = null;
			averageTimeEasy = null;
			dppExerciseAttemptSummaryAttempted = null;
			attemptedEasy = null;
			dppExerciseAttemptSummaryCorrect = null;
			correctEasy = null;
			correctHard = null;
			correctMedium = null;
			correctVeryHard = null;
			scoreViewVisibility = 0;
			scoreText = null;
			dppExerciseDataName = null;
		}
		// A single variable feeds every view, so one test covers them all and the whole card is
		// rewritten together.
		if ((dirtyFlags & 0x3L) != 0) {
			this.actionsLayout.setVisibility(actionsLayoutVisibility);
			TextViewBindingAdapter.setText(this.attemptedText, dppExerciseAttemptSummaryAttempted);
			TextViewBindingAdapter.setText(this.attemptedEasyText, attemptedEasy);
			TextViewBindingAdapter.setText(this.attemptedHardText, attemptedHard);
			TextViewBindingAdapter.setText(this.attemptedMediumText, attemptedMedium);
			TextViewBindingAdapter.setText(this.attemptedVeryHardText, attemptedVeryHard);
			TextViewBindingAdapter.setText(this.avgTimeText, dppExerciseAttemptSummaryAverageTime);
			TextViewBindingAdapter.setText(this.avgTimeEasyText, averageTimeEasy);
			TextViewBindingAdapter.setText(this.avgTimeHardText, averageTimeHard);
			TextViewBindingAdapter.setText(this.avgTimeMediumText, averageTimeMedium);
			TextViewBindingAdapter.setText(this.avgTimeVeryHardText, averageTimeVeryHard);
			TextViewBindingAdapter.setText(this.correctText, dppExerciseAttemptSummaryCorrect);
			TextViewBindingAdapter.setText(this.correctEasyText, correctEasy);
			TextViewBindingAdapter.setText(this.correctHardText, correctHard);
			TextViewBindingAdapter.setText(this.correctMediumText, correctMedium);
			TextViewBindingAdapter.setText(this.correctVeryHardText, correctVeryHard);
			this.scoreView.setVisibility(scoreViewVisibility);
			TextViewBindingAdapter.setText(this.scoreView, scoreText);
			TextViewBindingAdapter.setText(this.titleText, dppExerciseDataName);
		}
	}
}

/*
 * Fills a faculty lecture list item from one LectureEntity: title, chapter title, class name,
 * batch, NPS score and an important label. Two of these strings also set visibility: an empty NPS
 * score hides the class and batch layout, and an empty important label hides that label's view.
 * With one variable and no observed fields, any change rewrites the whole item in a single
 * executeBindings pass.
 */
package app.databinding;

import android.text.TextUtils;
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

import com.velvonor.main.data.model.classroom.LectureEntity;
import com.resosir.R;

public class RecyclerItemLecturesFacultyBinding extends LectureItemBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 8 to 14 are found by resource id; slot 0, the root, and slot 5, the class and batch
	 * layout, are kept as fields in this class, not the base.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cardView, 8);
		sViewsWithIds.put(R.id.rltLectureRoot, 9);
		sViewsWithIds.put(R.id.txvIdentifier, 10);
		sViewsWithIds.put(R.id.lnrClassBatch, 11);
		sViewsWithIds.put(R.id.viewDot, 12);
		sViewsWithIds.put(R.id.txvAttendanceOrBatch, 13);
		sViewsWithIds.put(R.id.txvLectureAction, 14);
	}

	/**
	 * Bits: 0x1 new lecture entity, 0x2 full rebind; the constructor's invalidateAll replaces the
	 * -1 start value with 0x2.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final RelativeLayout lectureRoot;
	@NonNull
	public final LinearLayout classBatchLayout;

	public RecyclerItemLecturesFacultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private RecyclerItemLecturesFacultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings){
		// 15 slots and no observed fields; the casts must follow the base constructor's parameter
		// order.
		super(bindingComponent, root, 0, (CardView) bindings[8], (LinearLayout) bindings[11], (RelativeLayout) bindings[9], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[12]);
		lectureRoot = (RelativeLayout) bindings[0];
		lectureRoot.setTag(null);
		classBatchLayout = (LinearLayout) bindings[5];
		classBatchLayout.setTag(null);
		this.batchText.setTag(null);
		this.chapterTitleText.setTag(null);
		this.classNameText.setTag(null);
		this.importantLabelText.setTag(null);
		this.titleText.setTag(null);
		this.tvNpsScore.setTag(null);
		setRootTag(root);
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
		// 10 matches the id the setter passes to notifyPropertyChanged; other ids return false.
		if (10 == variableId) {
			setLectureEntity((LectureEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLectureEntity(@Nullable LectureEntity LectureEntity) {
		this.lectureEntity = LectureEntity;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Always false: there are no observable fields to watch.
			default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock, so a lecture set mid-pass triggers another pass.
			mDirtyFlags = 0;
		}
		LectureEntity lectureEntity = this.lectureEntity;
		long rebindFlags = dirtyFlags & 0x3L;
		int importantLabelVisibility = 0;
		// Initialised here because neither null branch below assigns it.
		String lectureEntityBatch = null;
		String lectureEntityTitle;
		String lectureEntityImportantLabel;
		String lectureEntityChapterTitle;
		String lectureEntityClasss;
		int classBatchLayoutVisibility;
		String lectureEntityNpsScore;

		if (rebindFlags != 0) {
			if (lectureEntity != null) {
				lectureEntityClasss = lectureEntity.getClasss();
				lectureEntityTitle = lectureEntity.getTitle();
				lectureEntityBatch = lectureEntity.getBatch();
				lectureEntityNpsScore = lectureEntity.getNpsScore();
				lectureEntityImportantLabel = lectureEntity.getImportantLabel();
				lectureEntityChapterTitle = lectureEntity.getChapterTitle();
			}
			else {
				lectureEntityClasss = null;
				lectureEntityTitle = null;
				lectureEntityNpsScore = null;
				lectureEntityChapterTitle = null;
				lectureEntityImportantLabel = null;
			}

			// TextUtils.isEmpty is true for null and for an empty string, so a missing entity
			// hides both the class and batch layout and the label.
			boolean lectureEntityNpsScoreEmpty = TextUtils.isEmpty(lectureEntityNpsScore);
			boolean lectureEntityImportantLabelEmpty = TextUtils.isEmpty(lectureEntityImportantLabel);

			if (rebindFlags != 0) {
				if (lectureEntityNpsScoreEmpty) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (lectureEntityImportantLabelEmpty) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			// Example: a null or empty npsScore gives GONE for the class and batch layout, while
			// "8" gives VISIBLE.
			classBatchLayoutVisibility = lectureEntityNpsScoreEmpty ? View.GONE : View.VISIBLE;
			// Keeps the default 0, View.VISIBLE, unless the label is empty.
			if (lectureEntityImportantLabelEmpty) {
				importantLabelVisibility = View.GONE;
			}
		}
		else {
			lectureEntityClasss = null;
			lectureEntityNpsScore = null;
			lectureEntityTitle = null;
			lectureEntityChapterTitle = null;
			lectureEntityImportantLabel = null;
			classBatchLayoutVisibility = 0;
		}
		// Texts and both visibilities change together; the NPS score text itself is never hidden
		// here, only the class and batch layout.
		if ((dirtyFlags & 0x3L) != 0) {
			this.classBatchLayout.setVisibility(classBatchLayoutVisibility);
			TextViewBindingAdapter.setText(this.batchText, lectureEntityBatch);
			TextViewBindingAdapter.setText(this.chapterTitleText, lectureEntityChapterTitle);
			TextViewBindingAdapter.setText(this.classNameText, lectureEntityClasss);
			TextViewBindingAdapter.setText(this.importantLabelText, lectureEntityImportantLabel);
			this.importantLabelText.setVisibility(importantLabelVisibility);
			TextViewBindingAdapter.setText(this.titleText, lectureEntityTitle);
			TextViewBindingAdapter.setText(this.tvNpsScore, lectureEntityNpsScore);
		}
	}
}

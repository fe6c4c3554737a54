/*
 * Binds one subject record to a single line of text in a subject list row. setSubjectData stores
 * the record, sets dirty bit 0x1 and requests a rebind; executeBindings clears the bits under the
 * lock, formats a resource string with the subject name and hours, and writes it to
 * subjectNameText. Bit 0x2, set by invalidateAll, forces the same update without a new record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.explore_course.SubjectDataEntity;
import com.resosir.R;

public class CourseSubjectItemBindingImpl extends CourseSubjectItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgSubject has an id but no binding expression; it takes slot 2, which is why
        // mapBindings below is asked for three slots.
        sViewsWithIds.put(R.id.imgSubject, 2);
    }

    public CourseSubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class
    private CourseSubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the two tagged views lose their tags; imgSubject, found by id, is passed to the
        // base class and never written here.
        this.contentLayout.setTag(null);
        this.subjectNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats as a
            // full update.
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
        // 12 is the id of the subject variable; other ids return false, and a value of another
        // type fails at the cast.
        if (12 == variableId) {
            setSubjectData((com.velvonor.main.data.model.explore_course.SubjectDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubjectData(@Nullable com.velvonor.main.data.model.explore_course.SubjectDataEntity SubjectData) {
        this.mSubjectData = SubjectData;
        synchronized(this) {
            // OR keeps an invalidation bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the subject object are not noticed; a rebind only follows
        // setSubjectData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setter running during the pass leaves a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectDataEntity subjectData = this.mSubjectData;
        java.lang.String getSubjectHoursSubjectDataSubjectNamePriv = null;
        java.lang.String getSubjectNamePriv = null;
        java.lang.String subjectNameTextAndroidStringLblCourseSubjectNameNHoursSubjectDataSubjectHoursSubjectDataSubjectName = null;

        // With a null subjectData both values stay null, but the string is still formatted and
        // set, replacing the previous row's text. The name is passed before the hours, so the
        // first placeholder of the resource string receives the name and the second the hours.
        if ((dirtyFlags& 0x3L) != 0) {


            // if subjectData != null
            if (subjectData != null) {
                // read subjectData.subjectHours
                getSubjectHoursSubjectDataSubjectNamePriv = subjectData.getSubjectHours();
                // read subjectData.subjectName
                getSubjectNamePriv = subjectData.getSubjectName();
            }


            // read @string/lbl_course_subject_name_n_hours
            subjectNameTextAndroidStringLblCourseSubjectNameNHoursSubjectDataSubjectHoursSubjectDataSubjectName = String.format(subjectNameText.getResources().getString(R.string.lbl_course_subject_name_n_hours), getSubjectNamePriv, getSubjectHoursSubjectDataSubjectNamePriv);
        }
        // Same mask as above, so the text is set only in a pass that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subjectNameText, subjectNameTextAndroidStringLblCourseSubjectNameNHoursSubjectDataSubjectHoursSubjectDataSubjectName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectData
        flag 1 (0x2L): null
    flag mapping end*/
}

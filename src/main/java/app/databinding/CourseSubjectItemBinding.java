/*
 * Declares the abstract binding for a subject list item. It exposes the subject image, content
 * layout and name text as final fields and holds a bindable SubjectDataEntity that subclasses set
 * through setSubjectData. The constructor only stores the views the subclass passes in; no values
 * are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.explore_course.SubjectDataEntity;

public abstract class CourseSubjectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView subjectImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subjectNameText;
    @Bindable
    public SubjectDataEntity mSubjectData;

    public CourseSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSubject, LinearLayout linearLayout, TextView txvSubjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectImage = imgSubject;
        this.contentLayout = linearLayout;
        this.subjectNameText = txvSubjectName;
    }

    public abstract void setSubjectData(@Nullable SubjectDataEntity data);
}

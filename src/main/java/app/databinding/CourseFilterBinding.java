/*
 * Abstract data-binding base for a layout that shows one course filter. It keeps the filter-name
 * TextView handed in by a subclass constructor, holds a bindable CourseFilterEntity, and declares
 * setFilter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.explore_course.CourseFilterEntity;

public abstract class CourseFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView txvFilterName;
    @Bindable
    public CourseFilterEntity filter;

    public CourseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView txvFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txvFilterName = txvFilterName;
    }

    public abstract void setFilter(@Nullable CourseFilterEntity filter);
}

/*
 * Abstract binding base for one filter entry. It holds an icon ImageView and a title TextView, and
 * declares setFilterItem for a subclass to implement so that an ExerciseQuestion can be bound to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.faculty2.ExerciseQuestion;

public abstract class FilterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txvTitle;

    public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imgIcon,
                                LinearLayout lnrRoot,
                                TextView txvTitle
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txvTitle = txvTitle;
    }

    /**
     * The parameter is marked nullable, so an implementation must handle a cleared item.
     */
    public abstract void setFilterItem(@Nullable ExerciseQuestion filter);

}

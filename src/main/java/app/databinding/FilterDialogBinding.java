/*
 * Abstract binding base for a filter dialog. It keeps final references to a clear-filter text
 * view, a close image and two RecyclerViews, all supplied by a subclass constructor such as
 * FilterBinding's, which passes views it mapped. It declares no variables or bindable state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClearFilter;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView rcvExams;
    @NonNull
    public final RecyclerView rxvClasses;
    public FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btnClearFilter,
                                  ImageView imgClose,
                                  RecyclerView rcvExams,
                                  RecyclerView rxvClasses
                          ) {
        // The local field count goes to ViewDataBinding, which sizes its observable registrations
        // from it; FilterBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearFilter = btnClearFilter;
        this.imgClose = imgClose;
        this.rcvExams = rcvExams;
        this.rxvClasses = rxvClasses;
    }

}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The empty state that screens include: its container and the header and description texts they
 * fill in.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnrEmptyView;
    @NonNull
    public final TextView txvHeader;
    @NonNull
    public final TextView txvDesc;

    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lnrEmptyView, TextView txvDesc, TextView txvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnrEmptyView = lnrEmptyView;
        this.txvDesc = txvDesc;
        this.txvHeader = txvHeader;
    }
}

/*
 * Holds a ViewPager and a Spinner from a layout that also has a close button and a tab layout. It
 * declares no bindable variables, so a subclass only has to supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSpinnerBinding extends ViewDataBinding {

     @NonNull
     public final androidx.viewpager.widget.ViewPager viewPager;
     @NonNull
     public final Spinner spinner;

    /**
     * Of the four views passed in, only viewPager and spinner are kept, so callers must still pass
     * them in this exact order.
     */
    public TabSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ViewPager viewPager
        , Spinner spinner
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.spinner = spinner;
    }

}

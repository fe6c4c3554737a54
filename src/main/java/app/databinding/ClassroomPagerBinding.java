/*
 * Declares a classroom pager screen binding that keeps only the pager and the subject spinner as
 * fields. A subclass maps the views and passes all four to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ClassroomPagerBinding extends ViewDataBinding {
    /**
     * The ViewPager that the subclass passes in. It is kept for callers that set up its pages.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Spinner spinner;


    /**
     * Only pager and spinner are kept as fields. The other view arguments are not retained.
     */
    public ClassroomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgSearch, ViewPager pager, Spinner spinner
            , TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.pager = pager;
        this.spinner = spinner;
    }

}

/*
 * Abstract binding for a header with a subject spinner, a title and a subtitle above a tabbed
 * ViewPager, plus a bindable SubjectSelectionViewModel. A concrete subclass supplies the views in
 * constructor order and implements setPagerViewModel to apply the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.doubt.ask.SubjectSelectionViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class SpinnerPagerBinding extends ViewDataBinding {

     @NonNull
     public final androidx.viewpager.widget.ViewPager viewPager;
     @NonNull
     public final RelativeLayout contentLayout;
     @NonNull
     public final Spinner subjectSpinner;
     @NonNull
     public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
 @Bindable
    public SubjectSelectionViewModel pagerViewModel;

    /**
     * closeButton, headerLayout and tabLayout are accepted but not stored; the other five views go
     * to the fields above in the order given.
     */
    public SpinnerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ViewPager viewPager
        , RelativeLayout contentLayout
        , RelativeLayout headerLayout
        , Spinner subjectSpinner
        , TabLayout tabLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.subjectSpinner = subjectSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPagerViewModel(@Nullable SubjectSelectionViewModel ViewModel);

}

/*
 * Declares the abstract base for the onboarding screen binding. It receives the screen's image
 * views, scroll view, skip text and pager, but passes only the component, root and local field
 * count on to ViewDataBinding and stores no view references itself.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class OnboardingBinding extends ViewDataBinding {

    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imgNext, HorizontalScrollView scrollView, TextView txvSkip, ViewPager viewpagerOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

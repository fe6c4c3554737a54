/*
 * Declares a pager screen's view handles. The constructor keeps the ViewPager, root layout and two
 * text views as final fields, and concrete subclasses pass the inflated views in by position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView subjectText;
  @NonNull
  public final android.widget.TextView batchText;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageSearch
      , androidx.viewpager.widget.ViewPager pager
      , android.widget.RelativeLayout rootLayout
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView subjectText
      , android.widget.TextView batchText
  ) {
    // The observable field count goes straight to ViewDataBinding; this class declares no bindable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.subjectText = subjectText;
    this.batchText = batchText;
  }
}

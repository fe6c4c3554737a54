/*
 * Binding that keeps a layout's pager and spinner as non-null fields; the constructor also
 * receives a chat image and a tab layout but stores only those two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Spinner spinner;

  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chat,
                         ViewPager pager, Spinner spinner, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.spinner = spinner;
  }
}

/*
 * Declares the binding for a list screen layout: it holds fixed references to an included header
 * binding, two containers, a progress bar, a recycler list and four text views, plus a bindable
 * ExerciseViewModel. A subclass passes the views to the constructor in a fixed positional order.
 * The subclass also implements setViewModel, which applies the model to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.ExerciseViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding headerBinding;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @Bindable
  public ExerciseViewModel viewModel;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        EmptyViewBinding headerBinding,
                        LinearLayout attemptedLayout, LinearLayout errorLayout, LinearLayout header, LinearLayout successLayout, LinearLayout classLayout,
                        ProgressBar profileProgress, RecyclerView progressIndicator,TextView txvAssessment, TextView txvTitle, TextView txvIndividual, TextView txvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registers the included header binding with this one, so the header's binding work runs as
    // part of this binding's rebinds.
    setContainedBinding(this.headerBinding);
    // Fields do not follow the parameter names: emptyContainer comes from header and
    // contentContainer from classLayout, so callers must pass views in exactly this parameter
    // order.
    this.emptyContainer = header;
    this.contentContainer = classLayout;
    this.progressBar = profileProgress;
    this.itemList = progressIndicator;
    this.titleText = txvTitle;
    this.subtitleText = txvIndividual;
    this.dateText = txvAssessment;
    this.countText = txvCount;
  }

  public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);
}

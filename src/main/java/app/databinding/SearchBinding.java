/*
 * Declares the binding contract for a search screen: it holds the search input, progress bar,
 * result and suggestion lists and toolbar. It also has two bindable variables, an
 * AskDoubtViewModel for state and a DoubtActionListener for callbacks. A subclass passes the views
 * through the constructor, which stores all but searchLayout, and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.ask.AskDoubtViewModel;
import app.doubt.ask.DoubtActionListener;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView resultList;
  @NonNull
  public final RecyclerView suggestionList;
  @NonNull
  public final Toolbar toolbar;
  @Bindable
  public AskDoubtViewModel viewModel;
  @Bindable
  public DoubtActionListener callbacks;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, LinearLayout searchLayout, ProgressBar progressBar, RecyclerView resultList, RecyclerView suggestionList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.resultList = resultList;
    this.suggestionList = suggestionList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AskDoubtViewModel viewModel);

  public abstract void setCallbacks(@Nullable DoubtActionListener callbacks);
}

/*
 * Holds the views of a list screen: a RecyclerView, a message text, an action button and a content
 * layout. It declares no bindable variable, so it only stores view references for callers to use
 * directly. The constructor forwards the binding component, root and slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout contentLayout, RecyclerView recyclerView,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }
}

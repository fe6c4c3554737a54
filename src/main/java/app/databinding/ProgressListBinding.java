/*
 * Holds the views of a list screen, namely an included empty-state layout, two progress bars and a
 * RecyclerView, plus a DoubtViewModel variable; a subclass supplies setViewModel and the binding
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.ask.DoubtViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {

	@Bindable
	public DoubtViewModel mViewModel;

	@NonNull
	public final EmptyViewBinding emptyState;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ProgressBar loadingBar;

	@NonNull
	public final RecyclerView itemsList;

	public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewBinding emptyState, ProgressBar progressBar, ProgressBar loadingBar, RecyclerView itemsList){
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyState = emptyState;
		// Registers the included empty-state binding as contained in this one, so it is handled as
		// part of this binding.
		setContainedBinding(this.emptyState);
		this.progressBar = progressBar;
		this.loadingBar = loadingBar;
		this.itemsList = itemsList;
	}

	public abstract void setViewModel(@Nullable DoubtViewModel viewModel);
}

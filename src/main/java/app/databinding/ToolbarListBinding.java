/*
 * Holds a list screen's toolbar, RecyclerView, progress bar and included empty-state layout, bound
 * to a DppReleaseViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faculty.release.DppReleaseViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {

	@Bindable
	public DppReleaseViewModel mViewModel;

	@NonNull
	public final EmptyViewBinding emptyState;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RecyclerView itemsList;

	@NonNull
	public final Toolbar toolbar;

	public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewBinding emptyState, ProgressBar progressBar, RecyclerView itemsList, Toolbar toolbar){
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyState = emptyState;
		// Registers the included empty-state binding as contained in this one, so it is handled as
		// part of this binding.
		setContainedBinding(this.emptyState);
		this.progressBar = progressBar;
		this.itemsList = itemsList;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(@Nullable DppReleaseViewModel viewModel);
}

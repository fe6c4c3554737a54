/*
 * Holds a review navigation sidebar's views, namely an icon, two RecyclerViews, a divider and
 * title and subtitle texts, plus a ReviewNavigationListener variable that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.attempt.ReviewNavigationListener;

public abstract class SidebarBinding extends ViewDataBinding {

	@Bindable
	public ReviewNavigationListener mViewModel;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final RecyclerView itemsList;

	@NonNull
	public final RecyclerView historyList;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	public SidebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RecyclerView itemsList, RecyclerView historyList, View toolbarBinding, View divider, TextView titleText, TextView subtitleText, TextView messageText){
		// Passes the observed local field count straight to ViewDataBinding; the view references
		// are fixed once here.
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.itemsList = itemsList;
		this.historyList = historyList;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(@Nullable ReviewNavigationListener viewModel);
}

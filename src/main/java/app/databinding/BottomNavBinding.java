/*
 * Binds the dashboard screen's logo and progress bar to a DoubtFabListener and a
 * SubjectSelectionViewModel, alongside the nested toolbarBinding. Setters and observable callbacks
 * only set bits in mDirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose bits are set. The logo's
 * visibility follows the faculty flag and its click goes to the listener, while the progress bar
 * follows the loading observable; every pass ends by running the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.resosir.R;

import app.dashboard.DoubtFabListener;
import app.dashboard.SubjectSelectionViewModel;

public class BottomNavBinding extends DashboardActivityBinding {

	/**
	 * Sized for the six binding slots; the root in slot 0 includes the empty_view layout, whose
	 * binding lands in slot 3.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
	/**
	 * Views located by resource id instead of by binding tag: the fragment container fills slot 4
	 * and the bottom navigation slot 5.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes.setIncludes(0, 
			new String[] {"empty_view"},
			new int[] {3},
			new int[] {R.layout.empty_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fragmentContainer, 4);
		sViewsWithIds.put(R.id.bottom_navigation, 5);
	}

	public FabClickListener fabClickListener;

	/**
	 * Bits: 0x1 empty state changed, 0x2 loading observable changed, 0x4 nav model set, 0x8 home
	 * model set, 0x10 full rebind. The -1 start value is replaced by 0x10 when the constructor
	 * calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	// views
	@NonNull
	public final RelativeLayout rootLayout;

	public BottomNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private BottomNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings){
		// The 2 is the count of observed local fields: slot 0 for the empty state, slot 1 for the
		// loading flag. Clearing the tags below removes the markers used to find these views
		// during mapping.
		super(bindingComponent, root, 2, (BottomNavigationView) bindings[5], (EmptyViewBinding) bindings[3], (ImageView) bindings[1], (FrameLayout) bindings[4], (ProgressBar) bindings[2]);
		this.imgLogo.setTag(null);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		this.progressBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 3 and 17 match the ids the two setters pass to notifyPropertyChanged; any other id
		// returns false so the caller knows it was not handled.
		if (3 == variableId) {
			setNavModel((DoubtFabListener) variable);
		}
		else if (17 == variableId) {
			setHomeModel((SubjectSelectionViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNavModel(@Nullable DoubtFabListener NavModel) {
		this.navViewModel = NavModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setHomeModel(@Nullable SubjectSelectionViewModel HomeModel) {
		this.homeViewModel = HomeModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onEmptyStateChanged(fieldId);
			// Slot 1 is the loading observable registered in executeBindings; an unknown slot
			// reports no change.
			case 1 :
				return onLoadingChanged(fieldId);
		}
		return false;
	}

	// field id 0 stands for a change of all properties
	public final boolean onEmptyStateChanged(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true only for the all-properties id, which is what a set on an ObservableBoolean
	 * reports, and flags 0x2 so the next pass redoes the progress bar.
	 */
	public final boolean onLoadingChanged(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and clear under the lock, so bits set while this pass runs are kept for the
			// next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DoubtFabListener navModel = this.navViewModel;
		SubjectSelectionViewModel homeModel = this.homeViewModel;
		ObservableBoolean homeViewModelLoading = null;
		FabClickListener navModelFabClickListener;

		// 0x14 means nav model set or full rebind; with a null model the listener stays null and
		// the logo loses its click handler.
		if ((dirtyFlags & 0x14L) != 0 && navModel != null) {
			// reuse the cached listener instead of allocating a new one per rebind
			navModelFabClickListener = this.fabClickListener;
			if (navModelFabClickListener == null) {
				navModelFabClickListener = new FabClickListener();
				this.fabClickListener = navModelFabClickListener;
			}
			navModelFabClickListener.value = navModel;
		}
		else {
			navModelFabClickListener = null;
		}
		// Example: setHomeModel leaves 0x8, which passes both this mask and 0x18, so loading and
		// faculty are both re-read. A loading change leaves 0x2, which passes here but not 0x18,
		// so only the progress bar is redone.
		long loadingFlags = dirtyFlags & 0x1aL;
		int homeViewModelIsFacultyImgLogoImgLogoVISIBLEGone = 0;
		int progressBarVisibility;
		if (loadingFlags != 0) {
			if (homeModel != null) {
				homeViewModelLoading = homeModel.getLoading();
			}
			// Points slot 1 at the current loading observable so its later changes reach
			// onLoadingChanged; with no home model nothing is watched there.
			updateRegistration(1, homeViewModelLoading);

			boolean homeViewModelLoadingValue;
			if (homeViewModelLoading != null) {
				homeViewModelLoadingValue = homeViewModelLoading.get();
			}
			else {
				homeViewModelLoadingValue = false;
			}

			if (loadingFlags != 0) {
				if (homeViewModelLoadingValue) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			progressBarVisibility = homeViewModelLoadingValue ? View.VISIBLE : View.GONE;
			// 0x18 covers the home model and a full rebind. A loading change alone does not
			// re-query the faculty flag.
			long facultyFlags = dirtyFlags & 0x18L;
			if (facultyFlags != 0) {
				boolean homeViewModelIsFaculty;
				if (homeModel != null) {
					homeViewModelIsFaculty = homeModel.isFaculty();
				}
				else {
					homeViewModelIsFaculty = false;
				}

				if (facultyFlags != 0) {
					if (homeViewModelIsFaculty) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				// Faculty get no logo; otherwise the value stays 0, View.VISIBLE.
				if (homeViewModelIsFaculty) {
					homeViewModelIsFacultyImgLogoImgLogoVISIBLEGone = View.GONE;
				}
			}
		}
		else {
			progressBarVisibility = 0;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.imgLogo.setVisibility(homeViewModelIsFacultyImgLogoImgLogoVISIBLEGone);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			this.imgLogo.setOnClickListener(navModelFabClickListener);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.progressBar.setVisibility(progressBarVisibility);
		}
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Forwards each click on the logo to the DoubtFabListener in value, which executeBindings sets
	 * before attaching this listener.
	 */
	public static class FabClickListener implements android.view.View.OnClickListener{
		public DoubtFabListener value;
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onFabDoubtClick(arg0); 
		}
	}
}

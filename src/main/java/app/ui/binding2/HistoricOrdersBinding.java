/*
 * Binds an OrderDetailsViewModel to a historic-orders screen with a swipe-to-refresh list, an
 * included toolbar binding and an included error-screen binding. Four view-model LiveData values
 * are observed in slots 1, 3, 4 and 5. A change, a new presenter or invalidateAll sets one bit in
 * mDirtyFlags, and executeBindings re-reads and applies only the values whose masks include the
 * set bits. Both includes share this binding's lifecycle owner, invalidation and pending-state
 * checks, and they run their own passes at the end of every pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import app.binding2.ErrorScreenBinding;
import orderdetails2.OrderDetailsViewModel;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;

public final class HistoricOrdersBinding extends CoordinatorRecyclerBinding {
	
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bits: 0x1 toolbar include, 0x2 loader, 0x4 error include, 0x8 enabled, 0x10 refreshing, 0x20
	 * error item, 0x40 presenter, 0x80 full invalidation.
	 */
	public long mDirtyFlags;
	
	public HistoricOrdersBinding(@NonNull final View root, final DataBindingComponent component) {
		// Nine slots: 0 the coordinator; 1 and 3 the containers of the includes; 2 the swipe
		// refresh; 4 and 5 the included bindings; 6 to 8 the id-only views.
		this(root, component, ViewDataBinding.mapBindings(component, root, 9, HistoricOrdersBinding.sIncludes, HistoricOrdersBinding.sViewsWithIds));
	}
	
	// Views are mapped once and handed to the base constructor
	private HistoricOrdersBinding(final View root, final DataBindingComponent component, final Object[] views) {
		super(component, root, (ErrorScreenBinding) views[5], (CoordinatorLayout) views[0], (RecyclerView) views[8], (ItemModelBinding) views[4], (SwipeRefreshLayout) views[2], (Toolbar) views[7]);
		this.mDirtyFlags = -1;
		final ViewDataBinding errorBinding = this.errorContainer;
		if (errorBinding != null) {
			// Registers the include as a child of this binding.
			setContainedBinding(errorBinding);
		}
		this.coordinatorLayout.setTag(null);
		final ViewDataBinding toolbarBinding = this.itemModel;
		if (toolbarBinding != null) {
			setContainedBinding(toolbarBinding);
		}
		((LinearLayout) views[1]).setTag(null);
		((ConstraintLayout) views[3]).setTag(null);
		this.swipeRefresh.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding also counts as pending.
		if (this.itemModel.hasPendingBindings()) {
			return true;
		}
		if (this.errorContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 128;
		}
		// The included bindings keep their own flags, so they are invalidated separately.
		this.itemModel.invalidateAll();
		this.errorContainer.invalidateAll();
		this.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Each slot index maps to one dirty bit, and only field id 0 on that slot is acted on.
		switch (localFieldId) {
			case 0: {
				final ItemModelBinding itemModel = (ItemModelBinding) object;
				return this.onChangeIncludeToolbar(fieldId);
			}
			case 1: {
				final MutableLiveData<Boolean> viewModelShowLoader = (MutableLiveData<Boolean>) object;
				return this.onChangeViewModelShowLoader(fieldId);
			}
			case 2: {
				final ErrorScreenBinding errorScreen = (ErrorScreenBinding) object;
				return this.onChangeIncludeFormError(fieldId);
			}
			case 3: {
				final MutableLiveData<Boolean> viewModelEnabled = (MutableLiveData<Boolean>) object;
				return this.onChangeViewModelEnabled(fieldId);
			}
			case 4: {
				final MutableLiveData<Boolean> viewModelRefreshing = (MutableLiveData<Boolean>) object;
				return this.onChangeViewModelRefreshing(fieldId);
			}
			case 5: {
				final MutableLiveData<ErrorItem> viewModelErrorItem = (MutableLiveData<ErrorItem>) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.mDirtyFlags |= 0x20;
				}
				return true;
			}
			default: {
				return false;
			}
		}
	}
	
	public final boolean onChangeIncludeToolbar(final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x1;
		}
		return true;
	}
	
	public final boolean onChangeViewModelShowLoader(final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x2;
		}
		return true;
	}
	
	public final boolean onChangeIncludeFormError(final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x4;
		}
		return true;
	}
	
	public final boolean onChangeViewModelEnabled(final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x8;
		}
		return true;
	}
	
	public final boolean onChangeViewModelRefreshing(final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x10;
		}
		return true;
	}
	
	@Override
	public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on so that LiveData observed by the includes follows the same
		// lifecycle.
		this.itemModel.setLifecycleOwner(lifecycleOwner);
		this.errorContainer.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final OrderDetailsViewModel presenter = this.presenter;
		boolean swipeRefreshEnabled = false;
		boolean swipeRefreshRefreshing = false;
		boolean visibility_secondary = false;
		ErrorItem errorScreenItem = null;
		Function0<kotlin.Unit> errorScreenOnRetry = null;
		// 0xFA is the union of every mask below. The include bits 0x1 and 0x4 trigger no work
		// here, because the includes run their own passes at the end.
		if ((dirtyFlags & 0xFA) != 0x0) {
			if ((dirtyFlags & 0xC2) != 0x0) {
				// Each mask joins one LiveData bit with the presenter and full-invalidation bits
				// (0xC0), so a new presenter re-reads every value. Example: a refreshing change
				// sets 0x10, and only the 0xD0 block runs.
				final LiveData<Boolean> isLoading13 = (presenter != null) ? presenter.isLoading() : null;
				// The slot numbers here must match the cases in onFieldChange.
				this.updateLiveDataRegistration(1, isLoading13);
				// A null presenter or an unset value unboxes to false.
				visibility_secondary = ViewDataBinding.safeUnbox((isLoading13 != null) ? isLoading13.getValue() : null);
				if ((dirtyFlags & 0xC2) != 0x0) {
					if (visibility_secondary) {
						dirtyFlags |= 0x200;
					} else {
						dirtyFlags |= 0x100;
					}
				}
			}
			if ((dirtyFlags & 0xC8) != 0x0) {
				final LiveData<Boolean> isInitialLoad = (presenter != null) ? presenter.isOrderDetailsLoaded() : null;
				this.updateLiveDataRegistration(3, isInitialLoad);
				swipeRefreshEnabled = ViewDataBinding.safeUnbox((isInitialLoad != null) ? isInitialLoad.getValue() : null);
			}
			if ((dirtyFlags & 0xD0) != 0x0) {
				final LiveData<Boolean> isRefreshing = (presenter != null) ? presenter.isRefreshing() : null;
				this.updateLiveDataRegistration(4, isRefreshing);
				swipeRefreshRefreshing = ViewDataBinding.safeUnbox((isRefreshing != null) ? isRefreshing.getValue() : null);
			}
			if ((dirtyFlags & 0xE0) != 0x0) {
				final LiveData<ErrorItem> errorLive = (presenter != null) ? presenter.getErrorItem() : null;
				this.updateLiveDataRegistration(5, errorLive);
				if (errorLive != null) {
					// With no error item, the error screen receives null for both the item and the
					// retry action.
					errorScreenItem = (ErrorItem) errorLive.getValue();
				}
				if (errorScreenItem != null) {
					errorScreenOnRetry = errorScreenItem.getRetryAction();
				}
			}
		}
		if ((dirtyFlags & 0xC2) != 0x0) {
			// 0 and 4 are View.VISIBLE and View.INVISIBLE. The error screen is shown while
			// isLoading is true; otherwise it is hidden but still laid out.
			this.errorContainer.getRoot().setVisibility(visibility_secondary ? 0 : 4);
		}
		if ((dirtyFlags & 0xE0) != 0x0) {
			this.errorContainer.setItem(errorScreenItem);
			this.errorContainer.setOnRetry(errorScreenOnRetry);
		}
		if ((dirtyFlags & 0xC0) != 0x0) {
			// The toolbar include receives the presenter itself, but only when the presenter
			// changes or on full invalidation.
			this.itemModel.setDataModel(presenter);
		}
		if ((dirtyFlags & 0xC8) != 0x0) {
			// Swipe refresh is enabled only once isOrderDetailsLoaded reports true.
			this.swipeRefresh.setEnabled(swipeRefreshEnabled);
		}
		if ((dirtyFlags & 0xD0) != 0x0) {
			this.swipeRefresh.setRefreshing(swipeRefreshRefreshing);
		}
		// Runs the pending passes of the included bindings after this pass has handed them new
		// values.
		executeBindingsOn(this.itemModel);
		executeBindingsOn(this.errorContainer);
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		// Only variable id 223 is accepted; other ids return false.
		boolean variableSet = true;
		if (223 == variableId) {
			this.setPresenter((OrderDetailsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setPresenter(final OrderDetailsViewModel presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.mDirtyFlags |= 0x40;
		}
		this.notifyPropertyChanged(223);
		super.requestRebind();
	}
	
	static {
		// Layout slot 1 includes the toolbar layout as slot 4, and slot 3 includes the error
		// layout as slot 5. app_bar, toolbar and the recycler view get slots 6 to 8.
		sIncludes = new IncludedLayouts(9);
		sIncludes.setIncludes(1, new String[] { "include_history_order_toolbar" }, new int[] { 4 }, new int[] { R.layout.include_history_order_toolbar });
		sIncludes.setIncludes(3, new String[] { "include_form_error" }, new int[] { 5 }, new int[] { R.layout.include_form_error });
		(sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 6);
		HistoricOrdersBinding.sViewsWithIds.put(R.id.toolbar, 7);
		HistoricOrdersBinding.sViewsWithIds.put(R.id.historic_orders_recycler_view, 8);
	}
}

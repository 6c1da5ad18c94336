/*
 * Binds a CartProductViewModel to a bottom sheet with two images and a title, driven by the view
 * model's loading LiveData. Setting the view model, a new loading value or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes the derived state to the views. Only variable id 217 is
 * accepted.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart.ui.CartProductViewModel;
import app.localization.SydalioViews;

import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.FragmentAlternativeContainerBottomSheetBinding;

public final class AlternativeProductBinding extends FragmentAlternativeContainerBottomSheetBinding {
	
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1: loading value changed; bit 2: view model set; bit 4: full invalidation. Any set bit
	 * means a pass is pending.
	 */
	public long mDirtyFlags;
	
	public AlternativeProductBinding(@NonNull final View root, final DataBindingComponent component) {
		// mapBindings fills a 7-slot array from layout tags and sViewsWithIds, and the private
		// constructor casts each slot to its view type.
		this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
	}
	
	// Views are mapped once and handed to the base constructor
	private AlternativeProductBinding(final View root, final DataBindingComponent component, final Object[] views) {
		super(component, root, (ImageView) views[2], (ImageView) views[5], (ImageView) views[1], (TextView) views[3]);
		mDirtyFlags = -1;
		this.primaryImage.setTag(null);
		this.secondaryImage.setTag(null);
		this.titleText.setTag(null);
		((ConstraintLayout) views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4;
		}
		this.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the loading LiveData registered in executeBindings. Returning true makes the
		// base class schedule a rebind.
		if (localFieldId != 0) {
			return false;
		}
		final MutableLiveData<Boolean> viewModelLoading = (MutableLiveData<Boolean>) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Because the flags are taken and cleared under the lock, a change that arrives
			// mid-pass sets a fresh bit for the next pass instead of being lost.
			this.mDirtyFlags = 0;
		}
		final CartProductViewModel viewModel = this.viewModel;
		String title = null;
		boolean visibility_secondary = false;
		boolean value;
		if ((dirtyFlags & 0x7) != 0x0) {
			final LiveData<Boolean> loading = (viewModel != null) ? viewModel.loading : null;
			// Points observer slot 0 at the current view model's LiveData, so values from a
			// replaced view model stop reaching onFieldChange.
			this.updateLiveDataRegistration(0, loading);
			value = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
			if ((dirtyFlags & 0x7) != 0x0) {
				if (value) {
					dirtyFlags |= 0x10;
				} else {
					dirtyFlags |= 0x8;
				}
			}
			if (value) {
				title = SydalioViews.getString(R.string.alternative_product_screen_title, this.titleText.getResources());
			}
			visibility_secondary = ViewDataBinding.safeUnbox(!value);
		} else {
			value = false;
		}
		if ((dirtyFlags & 0x7) != 0x0) {
			// Example: loading true gives the localized title, primaryImage false and
			// secondaryImage true. Loading false or a null view model gives a null title and the
			// reverse.
			ViewBindingsKt.setViewEnabled(this.primaryImage, visibility_secondary);
			ViewBindingsKt.setViewEnabled(this.secondaryImage, value);
			TextViewBindingAdapter.setText(this.titleText, title);
		}
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (217 == variableId) {
			this.setViewModel((CartProductViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setViewModel(final CartProductViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x2;
		}
		this.notifyPropertyChanged(217);
		super.requestRebind();
	}
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 4);
		sViewsWithIds.put(R.id.alternative_close_button, 5);
		sViewsWithIds.put(R.id.alternative_child_container, 6);
	}
}

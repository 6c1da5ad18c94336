/*
 * Binds a ManageAddressViewModel and a loading flag to an address screen made of a scroll view, a
 * root layout, an action button and an included form binding. The class implements the handlers
 * behind callback1 and callback2: provide() calls updateAddress and onViewClicked calls
 * setAsDefaultAddress, and each does nothing when no view model is bound. Setting either variable,
 * or calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LifecycleOwner;

import address.manage.ManageAddressViewModel;
import app.ui.base.PostTrueAction;
import kotlin.Unit;
import app.listener.ClickListener;
import app.listener.SupplierCall;

import be.dralera.my.R;

public final class ManageAddressBinding extends ButtonLayoutBindingBase implements SupplierCall.Source, ClickListener.ViewAction {
	
	public static final IncludedLayouts sIncludes;
	/**
	 * Set on the form include as its submit callback.
	 */
	public final SupplierCall callback1;
	public final ClickListener callback2;
	/**
	 * Bits: 0x1 form include changed, 0x2 view model set, 0x4 loading set, 0x8 full invalidation.
	 */
	public long mDirtyFlags;
	
	public ManageAddressBinding(@NonNull final View root, final DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 4, ManageAddressBinding.sIncludes, null));
	}
	
	// Views are mapped once and handed to the base constructor
	private ManageAddressBinding(final View root, final DataBindingComponent component, final Object[] views) {
		super(component, root, (ManageBaldrAddressFormBinding) views[3], (Button) views[2], (ConstraintLayout) views[1]);
		this.mDirtyFlags = -1;
		final ViewDataBinding binding = (ManageBaldrAddressFormBinding) this.holder;
		if (binding != null) {
			setContainedBinding(binding);
		}
		((Button) this.actionView).setTag(null);
		this.rootLayout.setTag(null);
		((ScrollView) views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The callbacks are created before invalidateAll schedules the first pass, whose bit 0x8
		// attaches them.
		this.callback1 = new SupplierCall(this, 1);
		this.callback2 = new ClickListener(this, 2);
		this.invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending pass in the included form also counts as pending here.
		if (((ManageBaldrAddressFormBinding) this.holder).hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8;
		}
		((ManageBaldrAddressFormBinding) this.holder).invalidateAll();
		this.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		final ManageBaldrAddressFormBinding formBinding = (ManageBaldrAddressFormBinding) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x1;
		}
		return true;
	}
	
	@Override
	public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		((ManageBaldrAddressFormBinding) this.holder).setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final ManageAddressViewModel viewModel = (ManageAddressViewModel) this.boundItem;
		final Boolean loading = (Boolean) this.boundExtra;
		// Built only when bit 0x2 or 0x8 is set and a view model exists; with no view model, the
		// root layout gets null.
		final PostTrueAction setGroupTouchListener_param = (((dirtyFlags & 0xA) != 0x0) && viewModel != null) ? new PostTrueAction(viewModel) : null;
		boolean buttonEnabled = false;
		if ((dirtyFlags & 0xC) != 0x0) {
			// The button is enabled exactly when loading is true, and a null loading unboxes to
			// false. Example: setLoading(true) sets only 0x4, so the touch listener and the click
			// listeners stay untouched.
			buttonEnabled = ViewDataBinding.safeUnbox(loading);
		}
		// The listeners never change, so they are attached only on full invalidation.
		if ((dirtyFlags & 0x8) != 0x0) {
			((ManageBaldrAddressFormBinding) this.holder).setOnSubmit(this.callback1);
			((Button) this.actionView).setOnClickListener(this.callback2);
		}
		if ((dirtyFlags & 0xC) != 0x0) {
			ViewBindingsKt.setViewEnabled((Button) this.actionView, buttonEnabled);
		}
		if ((dirtyFlags & 0xA) != 0x0) {
			ViewBindingsKt.setGroupTouchListener(this.rootLayout, setGroupTouchListener_param);
		}
		// Runs the form include's pending pass after its submit callback is set.
		executeBindingsOn(((ManageBaldrAddressFormBinding) this.holder));
	}
	
	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (223 == variableId) {
			// Variable 223 is stored directly here, with the same flag, notify and rebind steps
			// that setLoading uses.
			this.boundItem = (ManageAddressViewModel) variable;
			synchronized (this) {
				this.mDirtyFlags |= 0x2;
			}
			this.notifyPropertyChanged(223);
			super.requestRebind();
		} else if (76 == variableId) {
			this.setLoading((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public final void setLoading(final Boolean loading) {
		this.boundExtra = loading;
		synchronized (this) {
			this.mDirtyFlags |= 0x4;
		}
		this.notifyPropertyChanged(76);
		super.requestRebind();
	}
	
	@Override
	public final void onViewClicked(final View view, final int id) {
		final ManageAddressViewModel viewModel = (ManageAddressViewModel) this.boundItem;
		if (viewModel != null) {
			viewModel.setAsDefaultAddress();
		}
	}
	
	@Override
	public final Unit provide() {
		final ManageAddressViewModel viewModel = (ManageAddressViewModel) this.boundItem;
		if (viewModel != null) {
			viewModel.updateAddress();
		}
		return null;
	}
	
	static {
		// Layout slot 1 holds the included form, mapped to slot 3. No id-only views are listed,
		// which is why mapBindings gets null.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(1, new String[] { "manage_baldr_address_form" }, new int[] { 3 }, new int[] { R.layout.manage_baldr_address_form });
	}
}

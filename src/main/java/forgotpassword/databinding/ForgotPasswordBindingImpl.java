/*
 * Implements the forgot-password screen binding, whose only binding work is handing the view model
 * down to the included form layout. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, forwards the
 * view model when needed and runs the form's own pending bindings. The lifecycle owner and
 * invalidation are passed on to the form so both bindings stay in step.
 */
package forgotpassword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.ibiza.forgotpassword.R;

import forgotpassword.ui.ForgotPasswordViewModel;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding {
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;

	static {
		// Five view slots: the root at 0, the included form at index 1 and three views with ids at
		// 2 to 4.
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includes = includedLayouts;
		includes.setIncludes(0, new String[] { "content_forgot_password_v2" }, new int[] { 1 },
				new int[] { R.layout.content_forgot_password_v2 });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.toolbarContainer, 2);
		viewsWithIds.put(R.id.toolbar, 3);
		viewsWithIds.put(R.id.title, 4);
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includedFormBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean z;
		switch (i) {
		case 217:
			setViewModel((ForgotPasswordViewModel) obj);
			z = true;
			break;
		default:
			z = false;
			break;
		}
		return z;
	}

	@Override
	public final void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
		this.mViewModel = forgotPasswordViewModel;
		synchronized (this) {
			// Bit 2 marks a new view model; bit 4 comes from invalidateAll and bit 1 from a change
			// reported by the form binding.
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(217);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ForgotPasswordViewModel forgotPasswordViewModel = this.mViewModel;
		// 6 = 2|4: after setViewModel or invalidateAll the form receives the current view model,
		// even when it is null.
		if ((j & 6) != 0) {
			this.includedFormBinding.setViewModel(forgotPasswordViewModel);
		}
		executeBindingsOn(this.includedFormBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.includedFormBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
			this.dirtyFlags = 4;
		}
		this.includedFormBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		boolean z = false;
		// Only local field 0, the included form binding, is observed; any other id returns false,
		// so no rebind is requested for it.
		if (i != 0) {
			return false;
		}
		ForgotPasswordFormBinding forgotPasswordFormBinding = (ForgotPasswordFormBinding) obj;
		if (i2 == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
				z = true;
			}
		}
		return z;
	}

	public ForgotPasswordBindingImpl(Object bindingComponent, View view, ForgotPasswordFormBinding forgotPasswordFormBinding,
			ConstraintLayout constraintLayout, Toolbar toolbar) {
		super(bindingComponent, view, forgotPasswordFormBinding, constraintLayout, toolbar);
	}
}

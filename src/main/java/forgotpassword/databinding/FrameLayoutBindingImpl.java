/*
 * Implements the FrameLayout binding, which has no variables or data to bind. invalidateAll sets
 * its single dirty bit and requests a rebind, and executeBindings only clears that bit. As a
 * result, hasPendingBindings is true only between those two calls.
 */
package forgotpassword.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends FrameLayoutBinding {
	public long dirtyFlags;

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	public FrameLayoutBindingImpl(Object bindingComponent, View view, FrameLayout frameLayout) {
		super(bindingComponent, view, frameLayout);
	}
}

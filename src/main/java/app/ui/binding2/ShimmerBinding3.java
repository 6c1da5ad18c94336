package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding3 extends SingleViewBinding {

    public long dirtyFlags = -1;

    public ShimmerBinding3(final DataBindingComponent bindingComponent, final View root) {
        // One slot: the root itself is the ShimmerLayout handed to the parent.
        final Object[] bindings = ViewDataBinding.v(bindingComponent, root, 1, null, null);
        super(bindingComponent, root, ((ShimmerLayout) bindings[0]));
        ((ShimmerLayout) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        t();
    }

    @Override
    public final boolean E(int variableId, java.lang.Object variable) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 1 is the only bit. k() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        super.z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

}

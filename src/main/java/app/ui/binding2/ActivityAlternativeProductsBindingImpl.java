/*
 * Binds a layout that declares no variables. mapBindings fills a two-slot array: slot 0 holds the
 * root ConstraintLayout, and slot 1 holds the view whose id is alternative_product_fragment. The
 * dirty flag only records whether a rebind has been requested.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.my.R;
import databinding.ActivityAlternativeProductsBinding;

public final class ActivityAlternativeProductsBindingImpl extends ActivityAlternativeProductsBinding {

    /**
     * Maps the fragment container's id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.alternative_product_fragment, 1);
    }

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityAlternativeProductsBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // The 2 sizes the bindings array for the root plus the one mapped child.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ActivityAlternativeProductsBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(0, root, bindingComponent);
        // the fragment container is only type-checked, it is not kept
        final FrameLayout fragmentContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since nothing else is tracked.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int index) {
        return false;
    }
}

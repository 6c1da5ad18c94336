/*
 * Binds a product scan layout that has no variables: the constructor finds six views, and the
 * binding tracks a single pending bit. invalidateAll sets that bit and executeBindings clears it
 * without touching any view, so hasPendingBindings is true only between the two calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public final class ProductScanBindingImpl extends TitleSubtitleBinding {

    /**
     * Maps toolbarContainer, toolbar, title, the scan root and the caption to slots 1 to 5; slot 0
     * is the tagged root ConstraintLayout.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        ProductScanBindingImpl.sViewIdIndexes.put(R.id.toolbarContainer, 1);
        ProductScanBindingImpl.sViewIdIndexes.put(R.id.toolbar, 2);
        ProductScanBindingImpl.sViewIdIndexes.put(R.id.title, 3);
        ProductScanBindingImpl.sViewIdIndexes.put(R.id.fragment_product_scan_root, 4);
        ProductScanBindingImpl.sViewIdIndexes.put(R.id.scanner_caption_text, 5);
    }

    public ProductScanBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewIdIndexes));
    }

    private ProductScanBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objects) {
        // The toolbarContainer view in slot 1 is found but not passed to the parent.
        super(dataBindingComponent, view, ((CoordinatorLayout) objects[4]), ((TextView) objects[5]), ((TextView) objects[3]), ((Toolbar) objects[2]));
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int arg1, Object arg2) {
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing here reads variables, so a pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
        // No fields are observed, so every change is ignored.
        return false;
    }
}

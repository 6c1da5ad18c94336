/*
 * Creates the scan result binding from an inflated root. The public constructor has mapBindings
 * fill a slot array, with slot 0 for the ConstraintLayout and viewIds supplying slots 1 to 9. The
 * private constructor casts each slot to the type the base class expects, so a layout whose view
 * at an id has another type fails with ClassCastException during construction. It then clears the
 * ConstraintLayout's tag, tags the root with this binding, and calls invalidateAll() for a first
 * pass that only resets the flags.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Static scan result layout. There is no variable, so executeBindings() only clears the flags.
 */
public final class ScanResultBindingImpl extends ScanResultBinding {

    /**
     * Slot 8, the error text container, is passed on as the errorText TextView.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1L has every bit set until the invalidateAll() call in the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ingredient_image, 3);
        viewIds.put(R.id.success_message, 4);
        viewIds.put(R.id.message_scanning_counter, 5);
        viewIds.put(R.id.scan_more_button, 6);
        viewIds.put(R.id.view_recipes, 7);
        viewIds.put(R.id.error_text_container, 8);
        viewIds.put(R.id.ingredients, 9);
    }

    public ScanResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 10 is one more than the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: 8, 3, 9,
        // 5, 6, 4, 2, 7.
        super(bindingComponent, root, (TextView) bindings[8], (ImageView) bindings[3],
                (RecyclerView) bindings[9], (TextView) bindings[5], (AppCompatButton) bindings[6],
                (TextView) bindings[4], (Toolbar) bindings[2], (AppCompatButton) bindings[7]);
        // type check of a view that is not kept as a field
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Here root is the constructor parameter. It is tagged with this binding under the data
        // binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

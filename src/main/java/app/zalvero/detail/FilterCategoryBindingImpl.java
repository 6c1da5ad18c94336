/*
 * Builds the filter category binding from an inflated root. The public constructor lets
 * ViewDataBinding.mapBindings fill a slot array guided by viewIds. The private constructor casts
 * slots 1 to 3 to the state image, name text and item list, which fails with ClassCastException if
 * the layout holds other types. It then tags the root and calls invalidateAll() for a first pass.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;
import recipesbinding.ItemMealRecipesFilterCategoryBinding;

/**
 * Static filter category layout. There is no variable, so executeBindings() only clears the flags.
 */
public final class FilterCategoryBindingImpl extends ItemMealRecipesFilterCategoryBinding {

    /**
     * The array has 4 slots: slot 0 holds the ConstraintLayout, and slots 1 to 3 come from this
     * map.
     */
    public static final SparseIntArray viewIds;
    /**
     * -1L (all bits set) is replaced by 0x1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.filter_category_state, 1);
        viewIds.put(R.id.filter_category_name, 2);
        viewIds.put(R.id.filter_category_items, 3);
    }

    public FilterCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 4 is one more than the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Here root is the constructor parameter. It is tagged with this binding under the data
        // binding id so the binding can be fetched from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind, which only resets the flags.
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

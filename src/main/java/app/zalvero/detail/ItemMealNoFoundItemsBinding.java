/*
 * Binds the no-results item. The public constructor maps the root into a two-slot array with the
 * text view at slot 1. The private constructor passes that view to MealNoFoundBinding, tags the
 * root and invalidates. No expression is bound, so the dirty flag is set by invalidateAll and
 * cleared by each pass.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_no_found_items. Callers reach it through MealNoFoundBinding.
 */
public final class ItemMealNoFoundItemsBinding extends MealNoFoundBinding {
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The text view's id goes to slot 1, the index cast to TextView in the private
        // constructor.
        sViewsWithIds.put(be.dralera.synomex.recipes.R.id.text, 1);
    }

    public long mDirtyFlags;

    public ItemMealNoFoundItemsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealNoFoundItemsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes 0 observed fields; the cast throws ClassCastException if the view with that id is
        // not a TextView.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Construction ends with a pass pending, so hasPendingBindings is true until the first
        // frame binds.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

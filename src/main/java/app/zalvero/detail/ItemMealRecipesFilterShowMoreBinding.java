/*
 * Binding for the filter list's show-more item. The public constructor maps the root into two
 * slots with show_more at slot 1. The private constructor passes that TextView to
 * ShowMoreItemBinding, tags the root with this binding and invalidates. No expression is bound, so
 * each pass only clears mDirtyFlags.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.synomex.recipes.R;

/**
 * Binding of item_meal_recipes_filter_show_more. Callers reach it through ShowMoreItemBinding.
 */
public final class ItemMealRecipesFilterShowMoreBinding extends ShowMoreItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is where the private constructor expects the TextView.
        sViewsWithIds.put(R.id.show_more, 1);
    }

    public long mDirtyFlags;

    public ItemMealRecipesFilterShowMoreBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are enough for index 1, the only entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealRecipesFilterShowMoreBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes 0 observed fields; the cast throws ClassCastException if the view with that id is
        // not a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        // Stores this binding on the root under the data-binding key after clearing the tag
        // mapping read.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a pass pending, so hasPendingBindings reports true until the first frame binds.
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

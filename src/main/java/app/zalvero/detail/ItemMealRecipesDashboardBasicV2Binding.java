/*
 * Binds a dashboard tile. The public constructor maps the root into two slots with text at slot 1.
 * The private constructor hands DashboardItemBinding the root itself as the tile view along with
 * that TextView, then tags the root and marks a pass due. No variables exist, so each pass only
 * clears mDirtyFlags.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import be.dralera.synomex.recipes.R;
import recipebinding.DashboardItemBinding;

/**
 * Binding of item_meal_recipes_dashboard_basic_v2: a dashboard tile, which `DashboardItemViewHolder`
 * inflates as its `DashboardItemBinding` (the root takes the tap, `text` the tile's title).
 */
public final class ItemMealRecipesDashboardBasicV2Binding extends DashboardItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the title TextView; the tile view itself is the root, passed separately.
        sViewsWithIds.put(R.id.text, 1);
    }

    public long mDirtyFlags;

    public ItemMealRecipesDashboardBasicV2Binding(
            View root,
            DataBindingComponent bindingComponent) {
        // Two slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMealRecipesDashboardBasicV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The root is passed twice, once as the binding root and once as the view the superclass
        // keeps for the tile; slot 1 must hold a TextView or the cast throws.
        super(bindingComponent, root, 0, root, (TextView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A pass is pending from construction, so hasPendingBindings is true until the first
        // frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false, since the layout declares no variable.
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

/*
 * Binds the serving-count controls and ingredient list of fragment_meal_recipe_ingredients. The
 * public constructor has mapBindings walk the root's views into a five-slot array, placing each id
 * listed in sViewsWithIds at its slot. The private constructor then casts slots 1 to 4 into the
 * superclass fields, tags the root and marks a pass due. There are no variables or observed
 * fields, so mDirtyFlags only records whether a pass is due: invalidateAll sets it and schedules
 * one, and executeBindings clears it.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

/**
 * Binding of fragment_meal_recipe_ingredients. Callers reach it through ZalveRoIngredientsBinding.
 */
public final class FragmentZalveRoIngredientsBinding extends ZalveRoIngredientsBinding {
    /**
     * Maps each child view id to its slot in the array mapBindings fills; the slots 1 to 4 here
     * must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.decrease_serving_count, 1);
        sViewsWithIds.put(R.id.serving_count, 2);
        sViewsWithIds.put(R.id.increase_serving_count, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Bit 0x1 marks a pending pass; every read and write happens under this object's lock.
     */
    public long mDirtyFlags;

    public FragmentZalveRoIngredientsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots is one more than the highest index in sViewsWithIds, so slot 4 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentZalveRoIngredientsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(
            bindingComponent,
            root,
            0,
            (ImageButton) bindings[1],
            (TextView) bindings[2],
            (ImageButton) bindings[3],
            (RecyclerView) bindings[4]);
        // Clears the root's plain tag once mapping has read it, then stores this binding under the
        // data-binding tag key, where DataBindingUtil.getBinding finds it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty at once, so hasPendingBindings is true until the first scheduled
        // pass.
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

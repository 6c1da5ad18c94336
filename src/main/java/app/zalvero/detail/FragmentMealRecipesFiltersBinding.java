/*
 * Finds the filters screen's toolbar, content list, progress indicator and show-results button by
 * id and exposes them as fields; it takes no variables at all. The flag word has one bit, 0x1,
 * which invalidateAll sets and executeBindings clears, so hasPendingBindings is true only between
 * those two calls.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

/**
 * Binding of fragment_meal_recipes_filters.
 */
public final class FragmentMealRecipesFiltersBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 4 match the casts in the private constructor, and mapBindings is sized 5
     * so index 4 fits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.progress_circular, 3);
        sViewsWithIds.put(R.id.show_filtered_recipes, 4);
    }

    public final Toolbar toolbar;
    public final RecyclerView content;
    public final ProgressBar progressCircular;
    public final Button showFilteredRecipes;
    public long mDirtyFlags;

    public FragmentMealRecipesFiltersBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMealRecipesFiltersBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.content = (RecyclerView) bindings[2];
        this.progressCircular = (ProgressBar) bindings[3];
        this.showFilteredRecipes = (Button) bindings[4];
        // The plain tag is cleared and the binding stored under the dataBinding tag, so
        // DataBindingUtil.getBinding on the root finds it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is refused.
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
        // Returns false because no observable field is registered; localFieldCount is 0.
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

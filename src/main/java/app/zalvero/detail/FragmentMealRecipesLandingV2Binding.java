/*
 * Binds the recipes landing screen: an included search field placeholder with its own binding and
 * a recycler view found by id. setLifecycleOwner, invalidateAll, hasPendingBindings and
 * executeBindings each also reach the included search bar, so the two rebind as one.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

/**
 * Binding of fragment_meal_recipes_landing_v2.
 */
public final class FragmentMealRecipesLandingV2Binding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * setIncludes places the search placeholder layout inside the view at index 0 with its binding
     * at index 1, and the recycler view takes index 2, so three slots are needed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_search_field_placeholder"}, new int[] {1},
                new int[] {R.layout.layout_search_field_placeholder});
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final LayoutSearchFieldPlaceholderBinding searchBar;
    public final RecyclerView recyclerView;
    public long mDirtyFlags;

    public FragmentMealRecipesLandingV2Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMealRecipesLandingV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        this.searchBar = (LayoutSearchFieldPlaceholderBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Registers the search bar as a child binding of this one, so it is bound along with it.
        setContainedBinding(this.searchBar);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search bar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also marks the search bar for a full rebind.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here, even when this binding's own
        // flags are clear.
        if (searchBar.hasPendingBindings()) {
            return true;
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
        // The search bar binds after this binding's flags are cleared, within the same pass.
        executeBindingsOn(searchBar);
    }
}

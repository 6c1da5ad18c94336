/*
 * Binds the recipes search screen: toolbar, progress bar and result list by id, an included search
 * placeholder, and the selected-filters bar. The search placeholder is a contained binding that
 * shares this binding's lifecycle owner, invalidation, pending check and binding pass; the filters
 * bar gets its own binding built in the constructor and takes part in none of those. The flag word
 * takes 0x1 from setViewModel and 0x2 from invalidateAll, and executeBindings clears it.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;
import viewmodel.RecipesSearchViewModel;

/**
 * Binding of fragment_meal_recipes_search_v2.
 */
public final class FragmentMealRecipesSearchV2Binding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Six slots cover indexes 0 to 5: the placeholder is included under the root with its binding
     * at index 2, and the id table fills 1, 3, 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_search_field_placeholder"}, new int[] {2},
                new int[] {R.layout.layout_search_field_placeholder});
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recipes_search_progress, 3);
        sViewsWithIds.put(R.id.recipes_list, 4);
        sViewsWithIds.put(R.id.filters_layout, 5);
    }

    public final Toolbar toolbar;
    public final LayoutSearchFieldPlaceholderBinding searchBar;
    public final ProgressBar recipesSearchProgress;
    public final RecyclerView recipesList;
    public final LayoutRecipesSelectedFiltersBinding filtersLayout;
    protected RecipesSearchViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentMealRecipesSearchV2Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMealRecipesSearchV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (Toolbar) bindings[1];
        this.searchBar = (LayoutSearchFieldPlaceholderBinding) bindings[2];
        this.recipesSearchProgress = (ProgressBar) bindings[3];
        this.recipesList = (RecyclerView) bindings[4];
        // The filters bar is a plain include, so its binding is built here over the included view.
        this.filtersLayout = new LayoutRecipesSelectedFiltersBinding((View) bindings[5], bindingComponent);
        // Only the search bar is registered as a child; filtersLayout is not, so it is not bound
        // in this binding's pass.
        setContainedBinding(this.searchBar);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 sets the view model; other ids return false.
        if (223 == variableId) {
            setViewModel((RecipesSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RecipesSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public RecipesSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the search bar receives the owner; filtersLayout is not passed it here.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment resets the word to 0x2, dropping an earlier 0x1, before the search bar is
            // invalidated too.
            mDirtyFlags = 0x2L;
        }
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
        // A pending search bar makes the whole binding pending.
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
        // The search bar binds after this binding's flags are cleared, in the same pass.
        executeBindingsOn(searchBar);
    }
}

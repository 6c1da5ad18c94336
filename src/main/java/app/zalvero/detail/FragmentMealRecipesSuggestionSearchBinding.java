/*
 * Holds the suggestion search screen's root layout, suggestion list and search box, which its
 * caller passes in already found rather than looked up here. It binds no variables; invalidateAll
 * sets the single flag 0x1, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;
import be.dralera.synomex.recipes.R;

/**
 * Binding of fragment_meal_recipes_suggestion_search. Callers reach it through
 * SuggestionSearchBinding.
 */
public final class FragmentMealRecipesSuggestionSearchBinding extends SuggestionSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.search_box, 1);
    }

    public long mDirtyFlags;

    /**
     * Unlike the other screen bindings here, this constructor neither tags the root nor calls
     * invalidateAll, so no rebind is pending until invalidateAll is called.
     */
    public FragmentMealRecipesSuggestionSearchBinding(
            Object bindingComponent,
            View root,
            LinearLayout linearLayout0,
            RecyclerView recyclerView,
            SearchBox searchBox) {
        super(bindingComponent, root, 0, linearLayout0, recyclerView, searchBox);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists for this layout, so every id is refused.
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

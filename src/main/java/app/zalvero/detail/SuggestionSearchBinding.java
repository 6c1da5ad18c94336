/*
 * Holds the suggestion search screen's three views: a LinearLayout, a RecyclerView and the
 * SearchBox. All are final and set once by the subclass constructor; the base declares no
 * variables and no rebind logic.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;

/**
 * Base of the fragment_meal_recipes_suggestion_search binding; the mapper builds
 * FragmentMealRecipesSuggestionSearchBinding.
 */
public abstract class SuggestionSearchBinding extends ViewDataBinding {
    public final LinearLayout linearLayout0;
    public final RecyclerView recyclerView;
    public final SearchBox searchBox;

    protected SuggestionSearchBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout linearLayout0,
            RecyclerView recyclerView,
            SearchBox searchBox) {
        // localFieldCount comes from the subclass and tells ViewDataBinding how many observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);
        this.linearLayout0 = linearLayout0;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
    }
}

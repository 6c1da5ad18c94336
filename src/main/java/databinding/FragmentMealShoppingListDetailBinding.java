/*
 * Abstract data binding base for a shopping list detail screen. The constructor stores the
 * toolbar, the title texts, the list, the offline notice and the search placeholder, then wraps
 * the placeholder as a search bar binding. A subclass stores the view model through setViewModel,
 * and getViewModel reads it back.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selvatro.ui.SelvaTroViewModel;

/**
 * Base of the fragment_meal_shopping_list_detaile binding; the mapper builds
 * FragmentMealShoppingListDetaileBinding.
 */
public abstract class FragmentMealShoppingListDetailBinding extends ViewDataBinding {
    public final View searchPlaceholder;
    public final View offlineNotifier;
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    /** The search bar inside searchPlaceholder, read through its view binding. */
    public final ShoppingListSearchBarBinding searchBar;
    /**
     * Null until a subclass's setViewModel stores a value here; getViewModel returns this field as
     * it stands.
     */
    protected SelvaTroViewModel mViewModel;

    protected FragmentMealShoppingListDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View searchPlaceholder,
            View offlineNotifier,
            Toolbar toolbar,
            TextView title,
            TextView subtitle,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchPlaceholder = searchPlaceholder;
        this.offlineNotifier = offlineNotifier;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        // Runs after the placeholder is stored and binds that same view, so the placeholder must
        // be the LinearLayout holding a search_field, or the cast in bind throws.
        this.searchBar = ShoppingListSearchBarBinding.bind(searchPlaceholder);
    }

    public abstract void setViewModel(SelvaTroViewModel viewModel);

    public SelvaTroViewModel getViewModel() {
        return mViewModel;
    }
}

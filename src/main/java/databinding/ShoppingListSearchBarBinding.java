package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import be.dralera.feature.synomex.shopping.R;

/**
 * The search bar at the top of a shopping list: a container holding the search field. The list
 * screen only shows it as an entry point, so the field takes no typing there.
 */
public final class ShoppingListSearchBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText searchField;

    public ShoppingListSearchBarBinding(LinearLayout rootView, EditText searchField) {
        this.rootView = rootView;
        this.searchField = searchField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Reads the bar from its container view, which must hold a search_field. */
    public static ShoppingListSearchBarBinding bind(View root) {
        return new ShoppingListSearchBarBinding((LinearLayout) root, (EditText) root.findViewById(R.id.search_field));
    }
}

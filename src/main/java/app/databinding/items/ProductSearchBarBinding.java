package app.databinding.items;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import be.dralera.feature.synomex.shopping.R;

/**
 * The search bar of the product search screen: the field the query is typed in and the button
 * that leaves the search.
 */
public final class ProductSearchBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView clearButton;
    public final EditText searchField;

    public ProductSearchBarBinding(LinearLayout rootView, ImageView clearButton, EditText searchField) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchField = searchField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Reads the bar from its container view, which must hold a clear_button and a search_field. */
    public static ProductSearchBarBinding bind(View root) {
        return new ProductSearchBarBinding(
                (LinearLayout) root,
                (ImageView) root.findViewById(R.id.clear_button),
                (EditText) root.findViewById(R.id.search_field));
    }
}

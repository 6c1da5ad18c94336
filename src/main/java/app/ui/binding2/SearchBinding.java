/*
 * Abstract binding for a search screen with a search box, a title, an action button, a results
 * list and a root layout. Two fields hold the nested bindings of included layouts. Its one
 * variable, a SearchStoreViewModel, is set through setSearchState, and six observable field slots
 * are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.store.SearchStoreViewModel;

import be.dralera.core.view.SearchBox;

public abstract class SearchBinding extends ViewDataBinding {

    public final SearchBox searchBox;
    public final TextView titleText;
    public final Button actionButton;
    /**
     * These two fields are nested bindings of included layouts, not single views.
     */
    public final ActionButtonsBinding suggestions;
    public final ItemStoreBinding filters;
    public final RecyclerView resultsList;
    public final ConstraintLayout rootLayout;

    public SearchStoreViewModel searchState;

    public SearchBinding(
            final Object bindingComponent,
            final View root,
            final SearchBox searchBox,
            final TextView titleText,
            final Button actionButton,
            final ActionButtonsBinding suggestions,
            final ItemStoreBinding filters,
            final RecyclerView resultsList,
            final ConstraintLayout rootLayout
    ) {
        // 6 is the number of local observable field slots reserved.
        super(bindingComponent, root, 6);
        this.searchBox = searchBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.suggestions = suggestions;
        this.filters = filters;
        this.resultsList = resultsList;
        this.rootLayout = rootLayout;
    }

    public abstract void setSearchState(SearchStoreViewModel searchState);
}

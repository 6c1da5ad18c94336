/*
 * Abstract data-binding holder for a search box inside a linear container. Abstract setters bind
 * it to a shop view model and an autosuggest view model, and each has a public field that starts
 * null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.shop.ShopViewModel;
import autosuggest.AutosuggestViewModel;
import be.dralera.core.view.SearchBox;

public abstract class SearchBoxBinding extends ViewDataBinding {

    public abstract void setSearchState(ShopViewModel searchState);

    public final LinearLayout container;
    public final SearchBox searchBox;
    public ShopViewModel mSearchState;
    public AutosuggestViewModel mResultState;

    public SearchBoxBinding(Object bindingComponent, View rootView, LinearLayout container, SearchBox searchBox) {
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.searchBox = searchBox;
    }

    public abstract void setResultState(AutosuggestViewModel resultState);
}

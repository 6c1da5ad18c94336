/*
 * Declares the base binding for a search screen. It exposes a container, an icon, a SearchBox and
 * a results RecyclerView inside a frame, and is bound to a PlacesAutocompleteViewModel. Subclasses
 * implement setViewModel and do the actual binding, using the two observable field slots this
 * constructor reserves.
 */
package places.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;
import feature.places.search.PlacesAutocompleteViewModel;

public abstract class SearchBoxBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final RecyclerView resultsList;
    public final FrameLayout resultsFrame;
    public final SearchBox searchBox;

    /**
     * Holds the view model last given to setViewModel; getViewModel returns it and it may be null.
     */
    public PlacesAutocompleteViewModel mViewModel;

    public SearchBoxBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, ImageView iconView,
            RecyclerView resultsList, FrameLayout resultsFrame, SearchBox searchBox) {
        // The 2 asks ViewDataBinding to reserve two observable local field slots, while the row
        // bindings reserve 0.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.iconView = iconView;
        this.resultsList = resultsList;
        this.resultsFrame = resultsFrame;
        this.searchBox = searchBox;
    }

    /**
     * Implementations store the view model and bind it to the views.
     */
    public abstract void setViewModel(PlacesAutocompleteViewModel viewModel);

    public PlacesAutocompleteViewModel getViewModel() {
        return mViewModel;
    }
}

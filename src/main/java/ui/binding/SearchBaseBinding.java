package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import charity.search.CharitySearchViewModel2;
import be.dralera.feature.ibiza.offers_overview.R;

/**
 * Base binding for a search screen layout with a search input and a result list.
 *
 * @see #setViewModel(CharitySearchViewModel2)
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    public static final int EMPTY_ID;

    /**
     * setViewModel is abstract, so each subclass decides how assigning this field marks dirty bits
     * and schedules a rebind.
     */
    public CharitySearchViewModel2 viewModel;

    public final ErrorScreenBinding searchBar;

    public final AppCompatEditText searchInput;

    public final RecyclerView resultList;

    public final Toolbar toolbar;

    public SearchBaseBinding(Object bindingComponent, View root, ErrorScreenBinding searchBar, AppCompatEditText searchInput, RecyclerView resultList, Toolbar toolbar) {
        // Reserves 4 observable slots for subclasses to register fields in.
        super(bindingComponent, root, 4);
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.toolbar = toolbar;
    }


    /**
     * Sets the view model that is used as the data source for this binding.
     *
     * @param viewModel the new view model source for binding
     */
    public abstract void setViewModel(CharitySearchViewModel2 viewModel);

    static {
        EMPTY_ID = 0;
    }

    /**
     * Inflates the charity search screen, whose mapper entry builds SearchFormBinding.
     */
    public static SearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charity_search, root, attachToRoot, null);
    }
}

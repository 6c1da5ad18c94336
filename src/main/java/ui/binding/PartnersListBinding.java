/*
 * Abstract base for the charity search list screen. It holds the RecyclerView, the Toolbar and a
 * CharitySearchViewModel, leaves setViewModel to a concrete subclass, and builds the binding from
 * the associations layout in inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.ibiza.offers_overview.R;
import charity.search.CharitySearchViewModel;

public abstract class PartnersListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    public CharitySearchViewModel viewModel;

    public PartnersListBinding(Object _bindingComponent, View _root
        , RecyclerView recycler
        , Toolbar toolbar
    ) {
        // The zero passed to super reserves no observable field slots.
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CharitySearchViewModel viewModel);


    /**
     * Inflates the charity search associations screen, whose mapper entry builds
     * AssociationsBinding.
     */
    public static PartnersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charity_search_associations, root, attachToRoot, null);
    }
}

/*
 * Base data binding for a toolbar screen that lists settings rows in a RecyclerView inside a
 * coordinator layout. An adapter, an item decoration and a settings view model sit in m-prefixed
 * fields. Each is set through an abstract setter that a subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsAndPrivacyViewModel;
import app.settings.SettingsMenuAdapter;

public abstract class AbstractListingBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final Toolbar toolbar;
    public RecyclerView.ItemDecoration mLayoutManager;
    public SettingsMenuAdapter mListModel;
    public SettingsAndPrivacyViewModel mSortModel;
    public AbstractListingBinding(Object _bindingComponent, View _root, CoordinatorLayout container, RecyclerView recyclerList, Toolbar toolbar, TextView titleText) {
        // Reserves one observable local field slot; a subclass registers and handles that field's
        // changes.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    /**
     * Setter parameters carry the same types as the m-prefixed fields above, so a subclass can
     * assign them directly.
     */
    public abstract void setListModel(SettingsMenuAdapter listModel);
    public abstract void setLayoutManager(RecyclerView.ItemDecoration layoutManager);
    public abstract void setSortModel(SettingsAndPrivacyViewModel sortModel);
}

/*
 * Base data binding for an account menu screen: a toolbar, title, subtitle and a RecyclerView in a
 * coordinator layout. An adapter, an item decoration and a view model sit in m-prefixed fields,
 * each set through an abstract setter. Only the view model also has a getter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.menu.MyAccountMenuAdapter;
import app.account.menu.MyAccountViewModel;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final RecyclerView recyclerList;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;
    public MyAccountMenuAdapter mHeaderModel;
    public RecyclerView.ItemDecoration mLayoutManager;
    public MyAccountViewModel mFooterModel;
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, CoordinatorLayout container, RecyclerView recyclerList, Toolbar toolbar, TextView subtitleText, TextView titleText) {
        // Reserves two observable local field slots for the subclass to register and track.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setFooterModel(MyAccountViewModel footerModel);

    /**
     * Returns the view model last stored by the subclass, or null if none was set yet.
     */
    public MyAccountViewModel getFooterModel() {
        return mFooterModel;
    }
    public abstract void setLayoutManager(RecyclerView.ItemDecoration layoutManager);
    public abstract void setHeaderModel(MyAccountMenuAdapter headerModel);
}

/*
 * Abstract binding for a layout that nests two child bindings next to a list, a title and groups
 * for the empty and loading states. It carries three variables whose setters subclasses provide,
 * and tells the base class it observes three fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel;
import app.state3.UiInteractionHolder;
import address4.AddressViewModel;

public abstract class ExpandableContentBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Child binding for an included layout; its own views are reached through it, not through
     * fields here.
     */
    public final AreasAdditionalInfoBinding headerBinding;

    public final AddressFormTsrjBinding footerBinding;

    public final RecyclerView recycler;

    public final TextView title;

    public final ConstraintLayout contentLayout;

    public final Group emptyGroup;

    public final Group loadingGroup;

    /**
     * Stays null until setFilter runs, as banner and card do until their setters run.
     */
    public UiInteractionHolder filter;

    public ChooseDeliveryMethodViewModel banner;

    public AddressViewModel card;

    public ExpandableContentBinding(Object _bindingComponent, View _root,
        LinearLayout container, AreasAdditionalInfoBinding headerBinding,
        AddressFormTsrjBinding footerBinding, RecyclerView recycler, TextView title,
        ConstraintLayout contentLayout, Group emptyGroup, Group loadingGroup) {
        // Three sizes the base binding's table of observed local fields.
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recycler = recycler;
        this.title = title;
        this.contentLayout = contentLayout;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
    }

    public abstract void setFilter(UiInteractionHolder filter);

    public abstract void setBanner(ChooseDeliveryMethodViewModel banner);

    public abstract void setCard(AddressViewModel card);

}

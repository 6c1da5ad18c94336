/*
 * Gives typed access to a screen with a toolbar, an action button and a list, where separate Group
 * views let a subclass switch between loading, empty and content states. The presenter variable
 * arrives through the abstract setItem; this class only stores the views and reserves no
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import checkout.paymentmethods.PaymentMethodsPresenter;

/**
 * Layout with a toolbar and a list
 * <p>
 * Loading
 * Empty
 * Container for list
 * <p>
 * Toolbar
 * Button
 */
public abstract class ListToolbarBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views together, so
     * showing or hiding the empty state takes one visibility change.
     */
    public final Group emptyGroup;

    public final Group loadingGroup;

    public final RecyclerView itemList;

    public final Button actionButton;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;
    public PaymentMethodsPresenter item;

    /**
     * Parameter order differs from field order: rootLayout and actionButton come before
     * contentLayout, and the toolbar is passed in as toolbarView.
     */
    public ListToolbarBinding(Object component, final View root,
                              final LinearLayout rootLayout,
                              final Button actionButton,
                              final CoordinatorLayout coordinator,
                              final ConstraintLayout contentLayout,
                              final Group emptyGroup,
                              final Group loadingGroup,
                              final RecyclerView itemList,
                              final Toolbar toolbarView) {
        super(component, root, 0);

        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.itemList = itemList;
        this.toolbar = toolbarView;
    }

    public abstract void setItem(final PaymentMethodsPresenter item);
}

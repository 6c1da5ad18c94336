/*
 * Abstract binding base for a layout that holds a button, a scrolling area with a RecyclerView, an
 * account container, a separator and five fields typed as other bindings. It also carries three
 * variables, of which only the checkout and address models have abstract setters. The constructor
 * only stores the references it is given, and the views are left for a concrete subclass to fill.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PrefixDropdownAdapter;
import app.binding2.FlagBinding;
import app.timeslot.binding.CartItemBinding;
import checkout2.AccountContainerView;
import checkout2.OrderSummaryFragment;
import checkout2.OrderSummaryViewModel;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nested bindings such as this one are stored as they are passed; this constructor does not
     * attach them as contained bindings.
     */
    public final UpdateViaSmsLayoutBinding formFieldsBinding;
    public final FlagBinding flagBinding;
    public final OrderInfoBinding orderInfoSection;
    public final LinearLayout linearLayout;
    public final ListBinding listBinding;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final View separator;
    public final CartItemBinding cartItemBinding;
    /**
     * The only custom view field; it comes last in the constructor.
     */
    public final AccountContainerView accountContainer;

    /**
     * Has an abstract setter below, unlike fragment.
     */
    public OrderSummaryViewModel checkoutModel;

    /** The hosting fragment, set by the fragment after inflating; no view expression reads it. */
    public OrderSummaryFragment fragment;

    /**
     * Set through setAddressModel(), which a concrete subclass implements.
     */
    public PrefixDropdownAdapter addressModel;

    /**
     * Parameters are positional and do not follow field order: the LinearLayout comes second, the
     * order-info section fifth, the separator View eleventh and UpdateViaSmsLayoutBinding last. Swapping
     * two arguments of the same type, such as root and separator, compiles but binds the wrong
     * view.
     */
    public CheckoutSummaryBinding(Object obj, View view, Button button, LinearLayout linearLayout, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, OrderInfoBinding movOrderInfoSectionBinding, NestedScrollView nestedScrollView, RecyclerView recyclerView, ListBinding listBinding, View view2, FlagBinding flagBinding, CartItemBinding cartItemBinding, UpdateViaSmsLayoutBinding formFieldsBinding2, AccountContainerView accountContainer) {
        // Reserves ten observed-field slots for a subclass to register observables in.
        super(obj, view, 10);
        this.button = button;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.orderInfoSection = movOrderInfoSectionBinding;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.listBinding = listBinding;
        this.separator = view2;
        this.flagBinding = flagBinding;
        this.cartItemBinding = cartItemBinding;
        this.formFieldsBinding = formFieldsBinding2;
        this.accountContainer = accountContainer;
    }

    public abstract void setAddressModel(PrefixDropdownAdapter prefixDropdownAdapter);

    public abstract void setCheckoutModel(OrderSummaryViewModel orderSummaryViewModel);
}

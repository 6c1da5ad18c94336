/*
 * Base binding for a layout with a title, three recycler views, an action button and a text search
 * field. It is driven by an OrderSummaryViewModel passed through setViewState.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import checkout2.OrderSummaryViewModel;

public abstract class ListBinding extends ViewDataBinding {

    public ListBinding(final Object bindingComponent,
                       final View root,
                       final TextView messageText,
                       final RecyclerView recyclerView,
                       final RecyclerView brandRecyclerView,
                       final Button button,
                       final TextInputEditText cardNumberInputEditText,
                       final TextInputLayout cardNumberInputTextLayout,
                       final RecyclerView brandRecyclerView2) {
        // Declares three observable local fields. The parameter names differ from the field names:
        // brandRecyclerView becomes secondList, brandRecyclerView2 becomes thirdList, and the card
        // number input and its layout become searchInput and searchLayout.
        super(bindingComponent, root, 3);

        this.titleText = messageText;
        this.firstList = recyclerView;
        this.secondList = brandRecyclerView;
        this.actionButton = button;
        this.searchInput = cardNumberInputEditText;
        this.searchLayout = cardNumberInputTextLayout;
        this.thirdList = brandRecyclerView2;
    }

    public abstract void setViewState(final OrderSummaryViewModel viewModel);

    /**
     * Public and mutable; the constructor does not set it, so it starts null.
     */
    public OrderSummaryViewModel viewState;
    public final TextView titleText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final Button actionButton;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    /**
     * thirdList comes from the last constructor argument, not the third.
     */
    public final RecyclerView thirdList;
}

/*
 * Base binding for the loyalty card request form. It keeps the form's views, three nested bindings
 * and four variables: a view model, a UI interaction holder, a page change callback and a country
 * dropdown adapter. Each variable has an abstract setter that subclasses implement. The
 * constructor only copies its arguments into final fields, so every view reference is fixed once
 * the binding is built.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.CountryDropdownAdapter;
import app.loyalty.request.RequestLoyaltyCardViewModel;
import app.state3.UiInteractionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentRequestLoyaltyCardBinding extends ViewDataBinding {

    public FragmentRequestLoyaltyCardBinding(final Object bindingComponent, final View root,
                        final PriceInputBinding priceInput,
                        final ConstraintLayout rootLayout,
                        final CoordinatorLayout coordinatorLayout,
                        final TextInputEditText firstInput,
                        final TextInputEditText secondInput,
                        final Button firstButton,
                        final CheckBox optionCheck,
                        final RecyclerView listView,
                        final DropdownFieldBinding dropdownField,
                        final TextView messageText,
                        final AbstractTextInputBinding inputBinding,
                        final TextInputLayout firstLayout,
                        final TextInputLayout secondLayout,
                        final TextInputLayout thirdLayout,
                        final Button primaryButton,
                        final Button secondaryButton,
                        final TextInputEditText lastInput, final Toolbar toolbar) {
        // Declares fifteen observable local fields to ViewDataBinding. The arguments after root
        // are assigned in the same order in which the final fields are declared below.
        super(bindingComponent, root, 15);

        this.priceInput = priceInput;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstButton = firstButton;
        this.optionCheck = optionCheck;
        this.listView = listView;
        this.dropdownField = dropdownField;
        this.messageText = messageText;
        this.inputBinding = inputBinding;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.lastInput = lastInput;
        this.toolbar = toolbar;}

    /**
     * The setters are abstract, so the implementation decides how a new value marks bindings dirty
     * and which views it refreshes.
     */
    public abstract void setCart(final RequestLoyaltyCardViewModel viewModel);

    public abstract void setFooter(final UiInteractionHolder footer);

    /**
     * The callback takes an Integer and returns Kotlin's Unit, so a Kotlin lambda of that shape
     * can be passed directly.
     */
    public abstract void setOnPageChange(final Function1<Integer, Unit> pageChangeListener);

    public abstract void setHeader(final CountryDropdownAdapter header);

    /**
     * These four variable fields are public and mutable and start null, because the constructor
     * does not set them.
     */
    public CountryDropdownAdapter header;
    public RequestLoyaltyCardViewModel cart;
    public Function1<Integer, Unit> pageChangeListener;
    public UiInteractionHolder footer;

    /**
     * priceInput, dropdownField and inputBinding are binding objects rather than views, so their
     * own views are reached through them.
     */
    public final PriceInputBinding priceInput;
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * firstInput, secondInput and lastInput are Material text inputs. firstLayout, secondLayout
     * and thirdLayout are separate TextInputLayout references.
     */
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final Button firstButton;
    public final CheckBox optionCheck;
    public final RecyclerView listView;
    public final DropdownFieldBinding dropdownField;
    public final TextView messageText;
    public final AbstractTextInputBinding inputBinding;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextInputEditText lastInput;
    public final Toolbar toolbar;
    // Shows or hides the list block as a whole; set by the implementation from its id slot.
    public View selroRelGroup;
}

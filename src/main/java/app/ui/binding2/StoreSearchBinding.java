/*
 * Binding for a search screen: a MaskedEditText inside a TextInputLayout, a results RecyclerView,
 * three buttons, a checkbox and a title, together with a ConstraintLayout, a CoordinatorLayout, a
 * NestedScrollView and a Toolbar. Its one variable, a LoyaltyLinkViewModel, arrives through
 * setState. The constructor only stores the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;

import loyalty.link2.LoyaltyLinkViewModel;

public abstract class StoreSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final MaskedEditText searchField;

    /**
     * Only the list view is stored here. A RecyclerView shows no items until an adapter and a
     * layout manager are set on it.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final CheckBox optionCheckBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Public and mutable; setState is the declared way to change it, and it accepts null.
     */
    public LoyaltyLinkViewModel state;

    /**
     * primaryButton, secondaryButton and tertiaryButton are three adjacent Button parameters, so a
     * swapped call compiles without error.
     */
    public StoreSearchBinding(Object _bindingComponent, View _root,
            TextInputLayout inputLayout, MaskedEditText searchField, RecyclerView resultsList,
            ConstraintLayout contentLayout, CoordinatorLayout rootLayout, Button primaryButton,
            Button secondaryButton, Button tertiaryButton, CheckBox optionCheckBox,
            TextView titleText, NestedScrollView scrollContainer, Toolbar toolbar) {
        // Five local field slots are reserved in the base class for observed values.
        super(_bindingComponent, _root, 5);
        this.inputLayout = inputLayout;
        this.searchField = searchField;
        this.resultsList = resultsList;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.optionCheckBox = optionCheckBox;
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable LoyaltyLinkViewModel state);
}

/*
 * Gives typed access to the views of an account-creation form: text inputs with their layouts, two
 * dropdowns, a checkbox, three buttons and two lists inside a scrolling container. Besides the
 * views it holds six mutable binding variables (the view model, two dropdown helpers, a click
 * listener and two item-click listeners), and it declares six abstract setters for a concrete
 * subclass to implement. The constructor only stores views; nothing here wires listeners, so the
 * subclass setters decide how each variable reaches the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;
import app.createaccount.CreateAccountViewModel;

import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with text inputs, dropdowns, lists and buttons
 */
public abstract class FormBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Vertical scrolling container
     */
    public final NestedScrollView scrollView;

    public final ConstraintLayout contentLayout;

    public final TextInputLayout emailLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout stateLayout;

    public final CheckBox checkBox;

    public final TextInputLayout phoneLayout;

    public final TextInputLayoutWithFullHintLabel labelLayout;

    public final Button cancelButton;

    public final Button saveButton;

    public final Button submitButton;

    public final Dropdown countryDropdown;

    public final Dropdown typeDropdown;

    public final RecyclerView resultList;

    public final RecyclerView suggestionList;

    public final TextInputEditText cityInput;
    public TitleDropdownDelegate selectionHandler;
    public CreateAccountViewModel model;
    /**
     * Holds a PrefixDropdownAdapter, the same type that setTypeHandler takes.
     */
    public PrefixDropdownAdapter clickHandler;
    public View.OnClickListener clickListener;
    public AdapterView.OnItemClickListener secondItemClickListener;

    public AdapterView.OnItemClickListener firstItemClickListener;

    /**
     * Parameter order differs from field order; for example submitButton comes first here while
     * titleText is the first field declared, so callers must follow this parameter list.
     */
    public FormBinding(Object component, final View root,
                       final Button submitButton,
                       final CheckBox checkBox,
                       final TextInputLayout emailLayout,
                       final TextInputEditText emailInput,
                       final TextInputLayout nameLayout,
                       final TextView titleText,
                       final TextInputLayout phoneLayout,
                       final TextInputLayout addressLayout,
                       final RecyclerView suggestionList,
                       final TextInputLayout cityLayout,
                       final TextInputEditText cityInput,
                       final TextInputLayoutWithFullHintLabel labelLayout,
                       final Dropdown countryDropdown,
                       final TextInputLayout stateLayout,
                       final Button cancelButton,
                       final Button saveButton,
                       final Dropdown typeDropdown,
                       final RecyclerView resultList,
                       final ConstraintLayout contentLayout,
                       final NestedScrollView scrollView) {
        // 25 observable local-field slots are reserved in the base class for change tracking.
        super(component, root, 25);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.suggestionList = suggestionList;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.labelLayout = labelLayout;
        this.countryDropdown = countryDropdown;
        this.stateLayout = stateLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.typeDropdown = typeDropdown;
        this.resultList = resultList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    /**
     * Takes the type stored in clickHandler.
     */
    public abstract void setTypeHandler(PrefixDropdownAdapter handler);

    public abstract void setSelectionHandler(TitleDropdownDelegate handler);

    public abstract void setModel(CreateAccountViewModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSecondItemClickListener(AdapterView.OnItemClickListener listener);

    public abstract void setFirstItemClickListener(AdapterView.OnItemClickListener listener);

}

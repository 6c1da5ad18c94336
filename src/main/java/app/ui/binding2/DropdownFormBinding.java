/*
 * Exposes the views of a personal-details form (a title dropdown, name layouts and a birthdate
 * field) together with mutable slots for a dropdown selection handler, an item-click listener and
 * the account-details view model. Subclasses implement the three setters; this class only stores
 * the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel2;

import app.adapter.TitleDropdownDelegate;

import be.dralera.core.view.Dropdown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dropdown form binding.
 */
public abstract class DropdownFormBinding extends ViewDataBinding {

    public TitleDropdownDelegate selectionHandler;

    public AdapterView.OnItemClickListener itemClickListener;

    public final TextInputLayout titleLayout;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final Dropdown titleDropdown;

    public final TextInputLayout birthdateLayout;

    public final TextInputEditText birthdateInput;
    public AccountDetailsViewModel2 item;

    public DropdownFormBinding(Object component, View root, final TextInputLayout nameLayout, final TextInputLayout emailLayout,
                               final TextInputLayout phoneLayout,
                               final Dropdown countryDropdown, final TextInputLayout addressLayout,
                               final TextInputEditText nameInput) {
        // Fourteen observable local-field slots are reserved in the base class.
        super(component, root, 14);
        // Arguments are stored by position, not by parameter name: nameLayout becomes titleLayout,
        // emailLayout becomes firstNameLayout, and so on down to nameInput becoming
        // birthdateInput.
        this.titleLayout = nameLayout;
        this.firstNameLayout = emailLayout;
        this.lastNameLayout = phoneLayout;
        this.titleDropdown = countryDropdown;
        this.birthdateLayout = addressLayout;
        this.birthdateInput = nameInput;
    }

    public abstract void setItemClickListener(final AdapterView.OnItemClickListener listener);

    public abstract void setSelectionHandler(final TitleDropdownDelegate handler);

    public abstract void setItem(AccountDetailsViewModel2 viewModel);
}

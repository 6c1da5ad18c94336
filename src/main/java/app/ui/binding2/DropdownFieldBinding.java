/*
 * Declares the variables of a country dropdown field binding (anchor view, enabled flag, options
 * adapter, selection callback and country source) and leaves storing them and marking them dirty
 * to the abstract setters a subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.Dropdown;
import com.google.android.material.textfield.TextInputLayout;
import country.CountrySource;
import app.adapter.CountryDropdownAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class DropdownFieldBinding extends ViewDataBinding {
    public View anchorView;
    /**
     * The dropdown and its input layout are fixed when the binding is created, while the variable
     * fields are public and mutable.
     */
    public final Dropdown dropdownView;
    public Boolean enabled;
    public final TextInputLayout inputLayout;
    public CountryDropdownAdapter options;
    public Function1<Integer, Unit> selectionListener;
    public CountrySource viewModel;

    public DropdownFieldBinding(Object obj, View view, Dropdown dropdown, TextInputLayout textInputLayout) {
        // The 2 is the count of observable local fields that ViewDataBinding allocates for
        // subclasses to register.
        super(obj, view, 2);
        this.dropdownView = dropdown;
        this.inputLayout = textInputLayout;
    }

    public abstract void setAnchorView(View view);

    public abstract void setEnabled(Boolean bool);

    public abstract void setOptions(CountryDropdownAdapter countryDropdownAdapter);

    public abstract void setSelectionListener(Function1<Integer, Unit> callback);

    public abstract void setViewModel(CountrySource countrySource);

    /** The address form binding's names for setViewModel and setSelectionListener. */
    public void setForm(CountrySource form) {
        setViewModel(form);
    }

    public void setOnItemChanged(Function1<Integer, Unit> callback) {
        // Forwards unchanged, so any dirty marking or rebinding happens in the subclass setter.
        setSelectionListener(callback);
    }
}

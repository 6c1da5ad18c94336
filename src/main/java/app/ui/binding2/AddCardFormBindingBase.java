/*
 * Holds the views of an input form, fixed at construction: text input layouts and edits, a scan
 * button, an options list, a scroll view and an included error-screen binding, plus a view model
 * variable. A subclass implements setViewModel, and getViewModel returns whatever sits in
 * viewModelState.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import garvitec.GarviTecViewModel;

/**
 * Base of AddCardFormBinding: the views it binds and the variables it holds.
 */
public abstract class AddCardFormBindingBase extends ViewDataBinding {
    public final TextInputLayout cardNumberLayout;

    public final Button scanCardButton;

    public final ConstraintLayout rootLayout;

    public final TextInputLayout cvcLayout;

    public final TextInputEditText cvcEdit;

    /**
     * This is the nested binding of an included layout rather than a view, so its views are
     * reached through this object.
     */
    public final ErrorScreenBinding includeFormError;

    public final TextInputLayout expirationDateLayout;

    public final TextInputEditText expirationDateEdit;

    public final TextInputLayout cardHolderNameLayout;

    public final RecyclerView optionsList;

    public final NestedScrollView scrollView;

    /**
     * Read by getViewModel; nothing in this base assigns it, so it stays null unless a subclass or
     * caller stores a value.
     */
    public GarviTecViewModel viewModelState;

    protected AddCardFormBindingBase(Object bindingComponent, View root, TextInputLayout cardNumberLayout, Button scanCardButton, ConstraintLayout rootLayout, TextInputLayout cvcLayout, TextInputEditText cvcEdit, ErrorScreenBinding includeFormError, TextInputLayout expirationDateLayout, TextInputEditText expirationDateEdit, TextInputLayout cardHolderNameLayout, RecyclerView optionsList, NestedScrollView scrollView) {
        // Eleven observable-field slots are reserved for the subclass to register observed fields.
        super(bindingComponent, root, 11);
        this.cardNumberLayout = cardNumberLayout;
        this.scanCardButton = scanCardButton;
        this.rootLayout = rootLayout;
        this.cvcLayout = cvcLayout;
        this.cvcEdit = cvcEdit;
        this.includeFormError = includeFormError;
        this.expirationDateLayout = expirationDateLayout;
        this.expirationDateEdit = expirationDateEdit;
        this.cardHolderNameLayout = cardHolderNameLayout;
        this.optionsList = optionsList;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so whether it also updates viewModelState is up to the subclass.
     */
    public abstract void setViewModel(GarviTecViewModel ViewModel);

    public GarviTecViewModel getViewModel() {
        return viewModelState;
    }
}

/*
 * Declares a data-binding class for a consent form with two check boxes, an action button and a
 * text input layout, exposed as final fields. It leaves setFormActions, which takes an
 * AccountDetailsViewModel2, for a concrete subclass to implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel;

import com.google.android.material.textfield.TextInputLayout;
import accountdetails.AccountDetailsViewModel2;

public abstract class ConsentFormBinding extends ViewDataBinding {
    public final CheckBox firstCheckBox;
    public final Button actionButton;
    public final CheckBox secondCheckBox;
    public final TextInputLayout inputLayout;
    public AccountDetailsViewModel viewModel;

    public ConsentFormBinding(Object obj, View view, CheckBox checkBox, Button button, CheckBox checkBox2, TextInputLayout textInputLayout) {
        // The 5 is the number of observable fields this binding may register with ViewDataBinding.
        super(obj, view, 5);
        this.firstCheckBox = checkBox;
        this.actionButton = button;
        this.secondCheckBox = checkBox2;
        this.inputLayout = textInputLayout;
    }

    public abstract void setFormActions(AccountDetailsViewModel2 viewModel);
}

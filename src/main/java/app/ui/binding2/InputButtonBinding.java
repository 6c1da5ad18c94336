/*
 * Binding for an input field with its TextInputLayout and a submit button. It carries a
 * ManageAddressSdkViewModel set through setSubmitFormState, and a UiInteractionHolder in the
 * validator field, which has no setter declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.manageaddress.ManageAddressSdkViewModel;
import app.state3.UiInteractionHolder;

public abstract class InputButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    public ManageAddressSdkViewModel submitFormState;

    /**
     * Assigned directly, since only submitFormState has an abstract setter.
     */
    public UiInteractionHolder validator;

    public InputButtonBinding(Object _bindingComponent, View _root,
            Button submitButton, TextInputEditText inputField, TextInputLayout inputLayout) {
        // Two local field slots are reserved in the base class for observed values.
        super(_bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setSubmitFormState(@Nullable ManageAddressSdkViewModel submitFormState);
}

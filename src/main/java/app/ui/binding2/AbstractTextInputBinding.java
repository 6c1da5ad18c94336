/*
 * Base data binding for a Material text field: an edit text inside its TextInputLayout, with a
 * form model, an enabled flag and a validator set through abstract setters. setForm and
 * setViewModel only forward to setValidator and setFormModel. Layouts that bind either pair of
 * names therefore reach the same setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.api.StringPairSource;
import app.textinput.TextInputCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractTextInputBinding extends ViewDataBinding {
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public TextInputCallback formModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isEnabled;
    public StringPairSource validator;
    public AbstractTextInputBinding(Object _bindingComponent, View _root, TextInputEditText inputField, TextInputLayout inputLayout) {
        // Reserves four observable local field slots for the subclass.
        super(_bindingComponent, _root, 4);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
    public abstract void setFormModel(TextInputCallback formModel);
    public abstract void setIsEnabled(Boolean enabled);
    public abstract void setValidator(StringPairSource validator);

    /** The address form binding passes its form as the validator and its view model as the form model. */
    public void setForm(StringPairSource form) {
        setValidator(form);
    }

    /**
     * Alias for setFormModel, so a layout variable with this name ends up in the form model.
     */
    public void setViewModel(TextInputCallback viewModel) {
        setFormModel(viewModel);
    }
}

/*
 * Abstract binding for a form with two text inputs, a submit button and an image button, plus one
 * EmailViewModel variable. The constructor stores the six views, and setFormState is left to a
 * subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import emailverification.EmailViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * This field is public and the constructor does not set it, so it is null until assigned.
     */
    public EmailViewModel formState;
    // views
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputEditText secondInputText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageButton imageButton;

    public InputFormBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final TextInputLayout inputLayout, @NonNull final TextInputEditText inputText, @NonNull final TextInputLayout secondInputLayout, @NonNull final TextInputEditText secondInputText, @NonNull final Button submitButton, @NonNull final ImageButton imageButton) {
        // The 5 goes to ViewDataBinding as its local observable field count.
        super(bindingComponent, root, 5);
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.secondInputLayout = secondInputLayout;
        this.secondInputText = secondInputText;
        this.submitButton = submitButton;
        this.imageButton = imageButton;

    }

    /**
     * The parameter accepts null, so an implementation must cope with having no form state.
     */
    public abstract void setFormState(@Nullable EmailViewModel formState);
}

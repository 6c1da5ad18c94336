/*
 * Binds the e-mail form layout of seven views: the root, two input layouts with their edit texts,
 * a submit button and an image button. Nothing is bound from data. setFormState only stores the
 * state and sets bit 1, and executeBindings just clears the bits, so a rebind changes nothing on
 * screen.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import emailverification.EmailViewModel;

/**
 * Binding of fragment_email_adding: the e-mail input with its confirmation input, the submit
 * button and the close button. The view model is held; the fragment reads the inputs itself.
 */
public class FragmentEmailAddingBinding extends InputFormBinding {
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentEmailAddingBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots found by their layout tags alone, since no include table and no id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentEmailAddingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (Button) bindings[5], (ImageButton) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags were only needed for mapping, so each one is cleared once its view is
        // cast.
        inputLayout.setTag(null);
        inputText.setTag(null);
        secondInputLayout.setTag(null);
        secondInputText.setTag(null);
        submitButton.setTag(null);
        imageButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the state can be set only through setFormState.
        return false;
    }

    @Override
    public void setFormState(EmailViewModel formState) {
        this.formState = formState;
        synchronized (this) {
            // Bit 1 marks the new state; executeBindings clears it without binding anything.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, so hasPendingBindings returns false until the next
            // setter or invalidateAll.
            dirtyFlags = 0L;
        }
    }
}

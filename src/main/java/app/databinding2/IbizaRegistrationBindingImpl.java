/*
 * Binds the create-account form. The constructor casts the thirteen id'd views, plus slot 0 as a
 * NestedScrollView, into AccountFormBinding's fields, then tags the root and marks one dirty bit.
 * Instead of binding expressions, the typed setters wire the views directly: setOptions gives the
 * country dropdown its adapter and setItemClickListener routes its taps. setViewModel connects the
 * email and password inputs and the terms box to the view model's form holder, and the submit
 * button to register. The binding passes only clear the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.CommLanguageDropdownAdapter;
import app.registration2.RegistrationViewModel;
import be.dralera.core.view.Dropdown;
import be.dralera.feature.ibiza.registration.R;

/**
 * Binding of content_create_account_v2.
 */
public final class IbizaRegistrationBindingImpl extends AccountFormBinding {
    /**
     * The slot numbers are the indexes cast in the private constructor, so the two must stay in
     * step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.info_icon, 3);
        sViewsWithIds.put(R.id.email_layout, 4);
        sViewsWithIds.put(R.id.password_layout, 5);
        sViewsWithIds.put(R.id.password_input, 6);
        sViewsWithIds.put(R.id.confirm_layout, 7);
        sViewsWithIds.put(R.id.confirm_input, 8);
        sViewsWithIds.put(R.id.country_dropdown, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.terms_check_box, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
    }

    public long mDirtyFlags;

    public IbizaRegistrationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots: indexes 1 to 13 from the table, plus slot 0, which the constructor reads
        // as the NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private IbizaRegistrationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[4], (Dropdown) bindings[9], (Button) bindings[12],
                (RecyclerView) bindings[10], (TextView) bindings[2], (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[6], (ImageView) bindings[3], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[8], (ConstraintLayout) bindings[1], (NestedScrollView) bindings[0],
                (CheckBox) bindings[11], (TextView) bindings[13]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
        // A tapped language row reaches the screen's listener.
        countryDropdown.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setOptions(CommLanguageDropdownAdapter commLanguageDropdownAdapter) {
        mOptions = commLanguageDropdownAdapter;
        // The adapter supplies the dropdown's rows, and storing it in mOptions as well keeps the
        // field in step with the view.
        countryDropdown.setAdapter(commLanguageDropdownAdapter);
    }

    @Override
    public void setViewModel(RegistrationViewModel registrationViewModel) {
        mViewModel = registrationViewModel;
        // A null model is stored and ends the call, and listeners attached by an earlier model
        // stay on the views.
        if (registrationViewModel == null) {
            return;
        }
        // The form's fields take what the user types and ticks; the button submits the form.
        android.widget.EditText email = emailLayout.getEditText();
        // getEditText returns null when the layout holds no edit text, and the email field is then
        // not wired.
        if (email != null) {
            email.addTextChangedListener(new FieldWatcher(registrationViewModel.getHolder().getEmail().getValueLiveData()));
        }
        // Each keystroke replaces the holder's password value with the whole current text.
        passwordInput.addTextChangedListener(new FieldWatcher(registrationViewModel.getHolder().getPassword().getValueLiveData()));
        termsCheckBox.setOnCheckedChangeListener((button, checked) ->
                registrationViewModel.getHolder().getPrivacyPolicy().getValueLiveData().setValue(checked));
        // Registration goes only through the view model, and this binding does not check the form
        // first.
        submitButton.setOnClickListener(view -> registrationViewModel.register());
    }

    /** Writes the text of an input into its form field as it changes. */
    private static final class FieldWatcher implements android.text.TextWatcher {
        private final androidx.lifecycle.MutableLiveData<String> field;

        FieldWatcher(androidx.lifecycle.MutableLiveData<String> field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable text) {
            // Writes the full text after every change. LiveData.setValue must run on the main
            // thread, which is where a view's TextWatcher callbacks arrive.
            field.setValue(text.toString());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is declined because values come in through the typed setters, not through
        // binding variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            // Listeners wired by setViewModel are unaffected; only the flag resets.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds the welcome fragment's e-mail field and privacy text and feeds typed text back to the view
 * model. A non-null view model passed while none is stored gets a text listener on the e-mail
 * field. Every setViewModel call stores the model, marks bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. The rebind pass binds no expression and only clears the bits.
 */
package welcomebindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import be.dralera.feature.ibiza.welcome.R;
import welcome3.WelcomeViewModel;
import welcomebinding.ContentPersonalOffersBaseBinding;

/**
 * Binding of fragment_ibiza_welcome. Callers reach it through ContentPersonalOffersBaseBinding.
 */
public final class FragmentIbizaWelcomeBinding extends ContentPersonalOffersBaseBinding {
    /**
     * Maps the two view ids to indices 1 and 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_input_text_field, 1);
        sViewsWithIds.put(R.id.welcome_privacy_policy, 2);
    }

    public long mDirtyFlags;

    public FragmentIbizaWelcomeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentIbizaWelcomeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The mapped e-mail field and privacy text are handed to the base class, with zero local
        // field slots.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 is handled and cast to WelcomeViewModel, and other ids return false.
        if (223 == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WelcomeViewModel viewModel) {
        // The listener is added only when a model arrives while none is stored, and it captures
        // that model. Repeated calls with a model already stored add no second listener, and edits
        // keep going to the captured model.
        if (viewModel != null && this.mViewModel == null) {
            // What the user types is the form's e-mail.
            emailInputTextField.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                // After each edit, the whole text is written into the MutableLiveData that the
                // value of the holder's login is cast to.
                @Override
                @SuppressWarnings("unchecked")
                public void afterTextChanged(android.text.Editable text) {
                    ((androidx.lifecycle.MutableLiveData<String>) (Object) viewModel.getHolder().getLogin().getValue())
                            .setValue(text.toString());
                }
            });
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0L;
        }
    }
}

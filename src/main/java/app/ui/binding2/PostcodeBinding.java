/*
 * Binds a postcode field of an address form in both directions. The form's postcode value and
 * error LiveData are observed as local fields 0 and 1; their changes arrive in onFieldChange, set
 * dirty bits, and executeBindings rewrites the text and the error. Typing flows back through
 * postcodeWatcher into the same value LiveData, the validator supplies the keyboard action
 * listener, and the submit button calls validatePostcode. The constructor's invalidateAll makes
 * the first pass wire the button, text watcher and hint.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.my.R;
import callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.state3.UiInteractionHolder;
import config.livedata.BaseLiveData;
import localization.LocalizedStrings;
import app.manageaddress.AddressFormState;
import app.manageaddress.AddressFormViewModel;
import app.manageaddress.ManageAddressSdkViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PostcodeBinding extends InputButtonBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdIndex;
    /**
     * Runs after each edit of the input field and writes the text into the form's postcode value
     * LiveData; a null at any link from view model to LiveData drops the edit.
     */
    public final InverseBindingListener postcodeWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(PostcodeBinding.this.inputField);
            AddressFormViewModel addressFormViewModel = PostcodeBinding.this.submitFormState;
            if (addressFormViewModel != null) {
                AddressFormState addressFormState = addressFormViewModel.getFormHolder();
                if (addressFormState != null) {
                    MutableLiveData<String> mutableLiveData = addressFormState.getPostCode().getValueLiveData();
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textValue);
                    }
                }
            }
        }
    };
    /**
     * -1 marks every bit, but invalidateAll() in the constructor replaces it with 16.
     */
    public long dirtyFlags = -1L;
    /**
     * Created before invalidateAll so the first full rebind can attach it to the submit button.
     */
    public final ClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Only the section label is found by id, in slot 4; slots 0 to 3 hold the root, input
        // layout, input and button.
        sparseIntArray.put(R.id.postcode_section_label, 4);
    }

    public PostcodeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private PostcodeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);

        Button submitButtonView = (Button) bindings[3];
        TextInputEditText postcodeInputView = (TextInputEditText) bindings[2];
        TextInputLayout inputLayoutView = (TextInputLayout) bindings[1];
        TextView sectionLabel = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the value LiveData and field 1 the error LiveData, matching the ids
        // passed to updateLiveDataRegistration; any other field is ignored.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            MutableLiveData data = (MutableLiveData) obj;
            // Only change id 0 counts, and then bit 2 marks the error as dirty.
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData data = (MutableLiveData) obj;
        // Value changes go through markDirtyFlag, which applies the same id-0 rule and sets bit 1.
        return markDirtyFlag(i2);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiInteractionHolder bindingKeyboardAction = this.validator;
        AddressFormViewModel addressFormViewModel = this.submitFormState;
        // Bits: 1 postcode value, 2 postcode error, 4 validator, 8 form state, 16 full rebind
        long validatorDirty = 20 & dirty;
        // The listener is fetched only when bit 4 or 16 is set; otherwise it stays null and is
        // never applied, because the write below tests the same mask.
        TextView.OnEditorActionListener onEditorActionListener = validatorDirty != 0 && bindingKeyboardAction != null
                ? bindingKeyboardAction.getPostCodeEditorActionListener() : null;
        String value;
        String error;
        // Mask 27 is any of bits 1, 2, 8 or 16, all of which need the postcode LiveData. For
        // example, when only the error changed, dirty is 2: 2 & 27 is nonzero, 2 & 26 re-reads the
        // error, and 2 & 25 is zero, so the typed text is left alone.
        if ((27 & dirty) != 0) {
            AddressFormState addressFormState;
            if (addressFormViewModel != null) {
                addressFormState = addressFormViewModel.getFormHolder();
            } else {
                addressFormState = null;
            }
            BaseLiveData postCode;
            if (addressFormState != null) {
                postCode = addressFormState.getPostCode();
            } else {
                postCode = null;
            }
            if ((dirty & 25) != 0) {
                LiveData valueLiveData;
                if (postCode != null) {
                    valueLiveData = postCode.getValueLiveData();
                } else {
                    valueLiveData = null;
                }
                // Registering on every pass keeps field 0 pointed at the current LiveData; passing
                // null ends observation when the form has no postcode.
                updateLiveDataRegistration(0, valueLiveData);
                if (valueLiveData != null) {
                    value = (String) valueLiveData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirty & 26) != 0) {
                LiveData errorLiveData;
                if (postCode != null) {
                    errorLiveData = postCode.getKeyLiveData();
                } else {
                    errorLiveData = null;
                }
                // Same re-registration for field 1, so a new form view model's error LiveData
                // replaces the old one.
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    error = (String) errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            error = null;
            value = null;
        }
        if ((dirty & 16) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            // The InverseBindingListener is the last argument, so it runs after text changes and
            // pushes them to the model.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.postcodeWatcher);
            TextInputLayout textInputLayout = this.inputLayout;
            // The hint is looked up from the layout's resources on a full rebind only.
            textInputLayout.setHint(LocalizedStrings.getString((int) R.string.manage_address_postcode_placeholder, textInputLayout.getResources()));
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.inputField, value);
        }
        if (validatorDirty != 0) {
            ViewBindingsKt.setEditorActionListener(this.inputField, onEditorActionListener);
        }
        if ((dirty & 26) != 0) {
            ViewBindingsKt.setErrorOrSpace(this.inputLayout, error, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(View view, int i) {
        AddressFormViewModel addressFormViewModel = this.submitFormState;
        if (addressFormViewModel != null) {
            // Without a form view model the button does nothing.
            addressFormViewModel.validatePostcode();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (68 == i) {
            this.validator = (UiInteractionHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(68);
            requestRebind();
            return true;
        } else if (223 != i) {
            return false;
        } else {
            setSubmitFormState((ManageAddressSdkViewModel) obj);
            return true;
        }
    }

    @Override
    public final void setSubmitFormState(ManageAddressSdkViewModel manageAddressSdkViewModel) {
        // Stored as the form view model that both executeBindings and postcodeWatcher read; bit 8
        // makes the next pass re-read and re-register both LiveData objects.
        this.submitFormState = manageAddressSdkViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Returns true only for change id 0, which tells the caller the value is dirty and a rebind is
     * needed.
     */
    public final boolean markDirtyFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

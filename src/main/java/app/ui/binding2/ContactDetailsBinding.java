/*
 * Connects the contact section of the account form to its view model in both directions. Going
 * out, executeBindings() reads LiveData from the view model and its form, subscribes to each one
 * in its own numbered slot and writes the values into the inputs, layouts and dropdowns. Coming
 * back, three InverseBindingListeners copy typed text into the form's MutableLiveData. Three
 * ActionInvoker callbacks are created with ids that match the cases of runWithValue(), which asks
 * the view model to validate one named field. Setters, setVariable() and the LiveData callbacks
 * only set bits and request a rebind; the views change only when the pass runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.FixNumberPrefixAdapter;
import app.adapter.PrefixDropdownAdapter;
import app.listener.ActionInvoker;
import accountdetails.AccountDetailsViewModel;
import accountdetails.AccountDetailsViewModel2;
import accountdetails.AccountDetailsFormModel;
import config.livedata.SelectableListLiveData;
import config.livedata.BaseLiveData;
import phone.prefix.PhonePrefixItem;
import be.dralera.core.view.Dropdown;
import be.dralera.core.view.TextInputLayoutWithFullHintLabel;
import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the contact part of the account form: the password, the home number with its fixed-line
 * prefix, and the mobile number with its mobile prefix. Each pending change is one bit in
 * dirtyFlags, and executeBindings() refreshes only the views whose bits are set. Bits 0–13 follow observed
 * LiveData values, bits 14–17 the adapters and item listeners, bit 18 the view model and bit 19 a
 * full rebind.
 */
public final class ContactDetailsBinding extends IncludeAccountDetailsInfoBinding implements ActionInvoker.IntAction {

    /**
     * Created in the constructor with ids 1, 2 and 3. executeBindings() attaches them as field
     * actions on a full rebind only.
     */
    public final ActionInvoker mobileTelephoneCallback, passwordCallback, homeNumberCallback;
    /**
     * Each listener copies the edited text of its input into the matching field of viewModel.form.
     * If the view model, the form or the target MutableLiveData is null, the edit is dropped.
     */
    public final InverseBindingListener passwordTextChanged, homeNumberTextChanged, mobileTextChanged;
    /**
     * Every read and write of this field happens under this object's lock. executeBindings() swaps it to zero
     * under the lock, so changes that arrive during a pass stay queued for the next pass.
     */
    public long dirtyFlags;

    /**
     * Finds the twelve views of the layout in one mapBindings pass, with no included layouts and
     * no id table, and hands the array to the private constructor.
     */
    public ContactDetailsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    /**
     * Index 0 is the root ConstraintLayout. The other indices are cast to the types the base class
     * expects, so a layout whose views have other types fails here with ClassCastException.
     */
    private ContactDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[5],
                (TextInputLayout) bindings[10], (TextInputEditText) bindings[11],
                (TextInputLayoutWithFullHintLabel) bindings[8], (Dropdown) bindings[9], (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4], (TextInputLayoutWithFullHintLabel) bindings[1], (Dropdown) bindings[2]);
        this.passwordTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The text is read from the view at the moment the listener fires, so the form
                // receives exactly what the input shows.
                String text = TextViewBindingAdapter.getTextString(ContactDetailsBinding.this.passwordInput);
                AccountDetailsViewModel2 accountDetailsViewModel2 = ContactDetailsBinding.this.viewModel;
                if (accountDetailsViewModel2 != null) {
                    AccountDetailsFormModel accountDetailsFormModel = accountDetailsViewModel2.form;
                    if (accountDetailsFormModel != null) {
                        MutableLiveData<String> textData = accountDetailsFormModel.passwordField().text;
                        if (textData != null) {
                            textData.setValue(text);
                        }
                    }
                }
            }
        };
        this.homeNumberTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(ContactDetailsBinding.this.homeNumberInput);
                AccountDetailsViewModel2 accountDetailsViewModel2 = ContactDetailsBinding.this.viewModel;
                if (accountDetailsViewModel2 != null) {
                    AccountDetailsFormModel accountDetailsFormModel = accountDetailsViewModel2.form;
                    if (accountDetailsFormModel != null) {
                        MutableLiveData<String> textData = accountDetailsFormModel.homeNumberField().text;
                        if (textData != null) {
                            textData.setValue(text);
                        }
                    }
                }
            }
        };
        this.mobileTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(ContactDetailsBinding.this.mobileInput);
                AccountDetailsViewModel2 accountDetailsViewModel2 = ContactDetailsBinding.this.viewModel;
                if (accountDetailsViewModel2 != null) {
                    AccountDetailsFormModel accountDetailsFormModel = accountDetailsViewModel2.form;
                    if (accountDetailsFormModel != null) {
                        MutableLiveData<String> textData = accountDetailsFormModel.mobileField().text;
                        if (textData != null) {
                            textData.setValue(text);
                        }
                    }
                }
            }
        };
        // This marks everything dirty, but invalidateAll() at the end of the constructor overwrites it with
        // only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.homeNumberLayout.setTag(null);
        this.homeNumberInput.setTag(null);
        this.fixPrefixLayout.setTag(null);
        this.fixPrefixDropdown.setTag(null);
        this.mobileLayout.setTag(null);
        this.mobileInput.setTag(null);
        this.mobilePrefixLayout.setTag(null);
        this.mobilePrefixDropdown.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding() return it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // These ids are what runWithValue() switches on: 1 is the mobile number, 2 the password
        // and 3 the home number.
        mobileTelephoneCallback = new ActionInvoker(this, 1);
        passwordCallback = new ActionInvoker(this, 2);
        homeNumberCallback = new ActionInvoker(this, 3);
        invalidateAll();
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock and then reports the
     * change. The bit decides which views executeBindings() refreshes. Here bit 16 (0x10000) re-applies only the
     * fixed-prefix item listener.
     */
    @Override
    public final void setFirstItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.fixPrefixItemClickListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    /**
     * Bit 14 (16384) appears only in the fixed-prefix adapter mask 0x84000, so only that
     * dropdown's adapter is re-applied. Property id 52 is the same id setVariable() accepts.
     */
    @Override
    public final void setFixNumberPrefixAdapter(FixNumberPrefixAdapter fixNumberPrefixAdapter) {
        this.fixPrefixAdapter = fixNumberPrefixAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Bit 17 (131072) re-applies only the mobile-prefix item listener. Id 139 matches
     * setVariable().
     */
    @Override
    public final void setSecondItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mobilePrefixItemClickListener = onItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    /**
     * Bit 15 (32768) re-applies only the mobile-prefix adapter. Id 160 matches setVariable().
     */
    @Override
    public final void setPrefixAdapter(PrefixDropdownAdapter prefixDropdownAdapter) {
        this.mobilePrefixAdapter = prefixDropdownAdapter;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    /**
     * Bit 18 (0x40000) is part of every LiveData mask in executeBindings(), so a new view model re-reads all
     * form values. It does not re-apply the adapters or item listeners.
     */
    @Override
    public final void setViewModel(AccountDetailsViewModel2 accountDetailsViewModel) {
        this.viewModel = accountDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Routes a generic variable id to the same store, bit and notification as the typed setter. An
     * unknown id changes nothing and returns false. A value of the wrong type fails its cast with
     * ClassCastException before any field or bit changes, while null is stored as is.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (52 == i) {
            this.fixPrefixAdapter = (FixNumberPrefixAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            notifyPropertyChanged(52);
            requestRebind();
            return true;
        } else if (160 == i) {
            this.mobilePrefixAdapter = (PrefixDropdownAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            notifyPropertyChanged(160);
            requestRebind();
            return true;
        } else if (133 == i) {
            this.fixPrefixItemClickListener = (AdapterView.OnItemClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            notifyPropertyChanged(133);
            requestRebind();
            return true;
        } else if (139 == i) {
            this.mobilePrefixItemClickListener = (AdapterView.OnItemClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            notifyPropertyChanged(139);
            requestRebind();
            return true;
        } else if (217 != i) {
            return false;
        } else {
            this.viewModel = (AccountDetailsViewModel2) obj;
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            notifyPropertyChanged(217);
            requestRebind();
            return true;
        }
    }

    /**
     * Only property id 0 counts as a change. Other ids are ignored and return false. Bit 0 (value
     * 1) is the bit executeBindings() checks before it reads the fixed-prefix selection.
     */
    public final boolean onPropertyChanged0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) marks the fixed-prefix error text observed in slot 1.
     */
    public final boolean onPropertyChanged1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024) marks the home-number message visibility observed in slot 10.
     */
    public final boolean onPropertyChanged10(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (2048) marks the home-number error text observed in slot 11.
     */
    public final boolean onPropertyChanged11(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (4096) marks the home-number text observed in slot 12.
     */
    public final boolean onPropertyChanged12(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) marks showNextAction, which chooses the IME action of the home-number input.
     */
    public final boolean onPropertyChanged2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) marks the password text observed in slot 3.
     */
    public final boolean onPropertyChanged3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) marks passwordVisible, which is read directly from the view model rather than
     * through the form.
     */
    public final boolean onPropertyChanged4(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) marks the mobile message visibility observed in slot 5.
     */
    public final boolean onPropertyChanged5(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) marks the mobile-prefix selection observed in slot 6.
     */
    public final boolean onPropertyChanged6(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) marks the mobile error text, which is applied to both the mobile layout and the
     * mobile-prefix layout.
     */
    public final boolean onPropertyChanged7(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (256) marks the password error text observed in slot 8.
     */
    public final boolean onPropertyChanged8(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (512) marks the mobile text observed in slot 9.
     */
    public final boolean onPropertyChanged9(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the field actions: id 1 validates "mobileTelephone", 2 validates "password" and 3
     * validates "homeNumber", each through the current view model. The view model is read when the
     * action fires, so one set later is used without re-attaching the callbacks. Any other id, or
     * a null view model, does nothing.
     */
    @Override
    public final void runWithValue(int i) {
        AccountDetailsViewModel2 accountDetailsViewModel2;
        if (i != 1) {
            if (i == 2) {
                AccountDetailsViewModel2 accountDetailsViewModel22 = this.viewModel;
                if (accountDetailsViewModel22 != null) {
                    accountDetailsViewModel22.validateField("password");
                    return;
                }
                return;
            } else if (i != 3 || (accountDetailsViewModel2 = this.viewModel) == null) {
                return;
            } else {
                accountDetailsViewModel2.validateField("homeNumber");
                return;
            }
        }
        AccountDetailsViewModel2 accountDetailsViewModel23 = this.viewModel;
        if (accountDetailsViewModel23 != null) {
            accountDetailsViewModel23.validateField("mobileTelephone");
        }
    }

    /**
     * Reads all dirty values first and writes views second. Example: the mobile text LiveData
     * changes, onFieldChange(9, …, 0) sets 512, and this pass sees dirty = 0x200. That value
     * passes 0xc3fff and 0xc3fef, skips the password, prefix and home branches, passes 0xc02a0 and
     * 0xc0200, and reads only the mobile text. It then applies only setText on mobileInput.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copies the variables into locals once, so a setter running during the pass cannot mix
        // old and new values. Its bit, set after the snapshot, triggers the next pass.
        FixNumberPrefixAdapter fixPrefixAdapter = this.fixPrefixAdapter;
        PrefixDropdownAdapter mobilePrefixAdapter = this.mobilePrefixAdapter;
        AdapterView.OnItemClickListener fixPrefixItemClickListener = this.fixPrefixItemClickListener;
        AdapterView.OnItemClickListener mobilePrefixItemClickListener = this.mobilePrefixItemClickListener;
        AccountDetailsViewModel2 viewModel = this.viewModel;
        int homeNumberImeOptions;
        String homeNumberError;
        Integer passwordMessageRes;
        String passwordText;
        Integer mobileMessageRes;
        Boolean mobileMessageVisible;
        String passwordError;
        String fixPrefixLabel;
        String mobilePrefixLabel;
        Boolean passwordMessageVisible;
        Integer homeNumberMessageRes;
        String fixPrefixError;
        boolean passwordVisible;
        String homeNumberText;
        Boolean homeNumberMessageVisible;
        String mobileText;
        String mobileError;
        // Each read path breaks out of this labeled block with its values. Falling through to the
        // end means the form values were not read, and each is then set to null. That happens when
        // bit 4 is the only LiveData bit dirty, or when no LiveData, view-model or rebind bit is
        // set.
        collect: {
            // 0xc3fff is bits 0–13 plus 18 and 19. If only adapter or listener bits (14–17) are
            // dirty, no LiveData is read or re-subscribed.
            if ((0xc3fffL & dirty) != 0L) {
                if ((dirty & 0xc0010L) != 0L) {
                    LiveData passwordVisibleData;
                    if (viewModel != null) {
                        passwordVisibleData = viewModel.passwordVisible;
                    } else {
                        passwordVisibleData = null;
                    }
                    // updateLiveDataRegistration() points slot 4 at this LiveData. Passing null
                    // drops the earlier subscription, so a view model without this data stops the
                    // old one from feeding the view.
                    updateLiveDataRegistration(4, passwordVisibleData);
                    // safeUnbox turns a null value into false, so the password views stay hidden
                    // until the LiveData holds true.
                    passwordVisible = ViewDataBinding.safeUnbox(passwordVisibleData != null ? (Boolean) passwordVisibleData.getValue() : null);
                } else {
                    passwordVisible = false;
                }
                // 0xc3fef is 0xc3fff without bit 4, which leaves every value that is reached
                // through viewModel.form.
                if ((dirty & 0xc3fefL) != 0L) {
                    AccountDetailsFormModel form;
                    if (viewModel != null) {
                        form = viewModel.form;
                    } else {
                        form = null;
                    }
                    // Only bit 2, the view model or a full rebind re-evaluates the IME action. The
                    // same mask guards setImeOptions(), so the 0 placeholder below is never
                    // applied.
                    long imeDirty = dirty & 0xc0004L;
                    if (imeDirty != 0L) {
                        LiveData showNextActionData;
                        if (form != null) {
                            showNextActionData = form.showNextAction;
                        } else {
                            showNextActionData = null;
                        }
                        updateLiveDataRegistration(2, showNextActionData);
                        boolean showNextAction = ViewDataBinding.safeUnbox(showNextActionData != null ? (Boolean) showNextActionData.getValue() : null);
                        if (imeDirty != 0L) {
                            dirty |= showNextAction ? 2097152L : 1048576L;
                        }
                        // EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_ACTION_DONE
                        homeNumberImeOptions = showNextAction ? 5 : 6;
                    } else {
                        homeNumberImeOptions = 0;
                    }
                    // 0xc2108 gathers the password bits 3, 8 and 13, so passwordField() is fetched
                    // once for the three reads below.
                    if ((0xc2108L & dirty) != 0L) {
                        BaseLiveData passwordField;
                        if (form != null) {
                            passwordField = form.passwordField();
                        } else {
                            passwordField = null;
                        }
                        if ((dirty & 0xc2000L) != 0L) {
                            LiveData messageVisibleData;
                            if (passwordField != null) {
                                // messageRes is read as a plain value and is not observed. A new
                                // resource shows up only when bit 13, the view model or a full
                                // rebind is dirty.
                                passwordMessageRes = passwordField.messageRes;
                                messageVisibleData = passwordField.messageVisible;
                            } else {
                                messageVisibleData = null;
                                passwordMessageRes = null;
                            }
                            updateLiveDataRegistration(13, messageVisibleData);
                            if (messageVisibleData != null) {
                                passwordMessageVisible = (Boolean) messageVisibleData.getValue();
                            } else {
                                passwordMessageVisible = null;
                            }
                        } else {
                            passwordMessageVisible = null;
                            passwordMessageRes = null;
                        }
                        if ((dirty & 0xc0008L) != 0L) {
                            LiveData textData;
                            if (passwordField != null) {
                                textData = passwordField.getValueLiveData();
                            } else {
                                textData = null;
                            }
                            updateLiveDataRegistration(3, textData);
                            if (textData != null) {
                                passwordText = (String) textData.getValue();
                            } else {
                                passwordText = null;
                            }
                        } else {
                            passwordText = null;
                        }
                        if ((dirty & 0xc0100L) != 0L) {
                            LiveData errorData;
                            if (passwordField != null) {
                                errorData = passwordField.getKeyLiveData();
                            } else {
                                errorData = null;
                            }
                            updateLiveDataRegistration(8, errorData);
                            if (errorData != null) {
                                passwordError = (String) errorData.getValue();
                            } else {
                                passwordError = null;
                            }
                        } else {
                            passwordError = null;
                        }
                    } else {
                        passwordText = null;
                        passwordError = null;
                        passwordMessageVisible = null;
                        passwordMessageRes = null;
                    }
                    // 0xc0003 covers the fixed-prefix selection (bit 0) and its error (bit 1).
                    if ((dirty & 0xc0003L) != 0L) {
                        SelectableListLiveData fixPrefixField;
                        if (form != null) {
                            fixPrefixField = form.fixPrefixField();
                        } else {
                            fixPrefixField = null;
                        }
                        if ((dirty & 0xc0001L) != 0L) {
                            LiveData selectionData;
                            if (fixPrefixField != null) {
                                selectionData = fixPrefixField.selection;
                            } else {
                                selectionData = null;
                            }
                            updateLiveDataRegistration(0, selectionData);
                            PhonePrefixItem selectedPrefix;
                            if (selectionData != null) {
                                selectedPrefix = (PhonePrefixItem) selectionData.getValue();
                            } else {
                                selectedPrefix = null;
                            }
                            // The dropdown shows the phone code of the selected item. A null
                            // selection gives fixPrefixLabel null, which is then passed to
                            // setSelectedText.
                            if (selectedPrefix != null) {
                                fixPrefixLabel = selectedPrefix.getPhoneCode();
                            } else {
                                fixPrefixLabel = null;
                            }
                        } else {
                            fixPrefixLabel = null;
                        }
                        if ((dirty & 0xc0002L) != 0L) {
                            LiveData errorData;
                            if (fixPrefixField != null) {
                                errorData = fixPrefixField.getKeyLiveData();
                            } else {
                                errorData = null;
                            }
                            updateLiveDataRegistration(1, errorData);
                            if (errorData != null) {
                                fixPrefixError = (String) errorData.getValue();
                            } else {
                                fixPrefixError = null;
                            }
                        } else {
                            fixPrefixError = null;
                        }
                    } else {
                        fixPrefixLabel = null;
                        fixPrefixError = null;
                    }
                    // The mobile prefix has only selection bit 6. Its error is not observed
                    // separately and comes from the mobile field's error (bit 7).
                    if ((dirty & 0xc0040L) != 0L) {
                        SelectableListLiveData mobilePrefixField;
                        if (form != null) {
                            mobilePrefixField = form.mobilePrefixField();
                        } else {
                            mobilePrefixField = null;
                        }
                        LiveData selectionData;
                        if (mobilePrefixField != null) {
                            selectionData = mobilePrefixField.selection;
                        } else {
                            selectionData = null;
                        }
                        updateLiveDataRegistration(6, selectionData);
                        PhonePrefixItem selectedPrefix;
                        if (selectionData != null) {
                            selectedPrefix = (PhonePrefixItem) selectionData.getValue();
                        } else {
                            selectedPrefix = null;
                        }
                        if (selectedPrefix != null) {
                            mobilePrefixLabel = selectedPrefix.getPhoneCode();
                        } else {
                            mobilePrefixLabel = null;
                        }
                    } else {
                        mobilePrefixLabel = null;
                    }
                    // 0xc02a0 is bits 5, 7 and 9 of the mobile field: message visibility, error
                    // and text.
                    if ((dirty & 0xc02a0L) != 0L) {
                        BaseLiveData mobileField;
                        if (form != null) {
                            mobileField = form.mobileField();
                        } else {
                            mobileField = null;
                        }
                        if ((dirty & 0xc0020L) != 0L) {
                            LiveData messageVisibleData;
                            if (mobileField != null) {
                                mobileMessageRes = mobileField.messageRes;
                                messageVisibleData = mobileField.messageVisible;
                            } else {
                                messageVisibleData = null;
                                mobileMessageRes = null;
                            }
                            updateLiveDataRegistration(5, messageVisibleData);
                            if (messageVisibleData != null) {
                                mobileMessageVisible = (Boolean) messageVisibleData.getValue();
                            } else {
                                mobileMessageVisible = null;
                            }
                        } else {
                            mobileMessageVisible = null;
                            mobileMessageRes = null;
                        }
                        if ((dirty & 0xc0080L) != 0L) {
                            LiveData errorData;
                            if (mobileField != null) {
                                errorData = mobileField.getKeyLiveData();
                            } else {
                                errorData = null;
                            }
                            updateLiveDataRegistration(7, errorData);
                            if (errorData != null) {
                                mobileError = (String) errorData.getValue();
                            } else {
                                mobileError = null;
                            }
                        } else {
                            mobileError = null;
                        }
                        if ((dirty & 0xc0200L) != 0L) {
                            LiveData textData;
                            if (mobileField != null) {
                                textData = mobileField.getValueLiveData();
                            } else {
                                textData = null;
                            }
                            updateLiveDataRegistration(9, textData);
                            if (textData != null) {
                                mobileText = (String) textData.getValue();
                            } else {
                                mobileText = null;
                            }
                        } else {
                            mobileText = null;
                        }
                    } else {
                        mobileError = null;
                        mobileText = null;
                        mobileMessageRes = null;
                        mobileMessageVisible = null;
                    }
                    // 0xc1c00 is bits 10, 11 and 12 of the home-number field.
                    if ((dirty & 0xc1c00L) != 0L) {
                        BaseLiveData homeNumberField;
                        if (form != null) {
                            homeNumberField = form.homeNumberField();
                        } else {
                            homeNumberField = null;
                        }
                        if ((dirty & 0xc0400L) != 0L) {
                            LiveData messageVisibleData;
                            if (homeNumberField != null) {
                                homeNumberMessageRes = homeNumberField.messageRes;
                                messageVisibleData = homeNumberField.messageVisible;
                            } else {
                                messageVisibleData = null;
                                homeNumberMessageRes = null;
                            }
                            updateLiveDataRegistration(10, messageVisibleData);
                            if (messageVisibleData != null) {
                                homeNumberMessageVisible = (Boolean) messageVisibleData.getValue();
                            } else {
                                homeNumberMessageVisible = null;
                            }
                        } else {
                            homeNumberMessageVisible = null;
                            homeNumberMessageRes = null;
                        }
                        if ((dirty & 0xc0800L) != 0L) {
                            LiveData errorData;
                            if (homeNumberField != null) {
                                errorData = homeNumberField.getKeyLiveData();
                            } else {
                                errorData = null;
                            }
                            updateLiveDataRegistration(11, errorData);
                            if (errorData != null) {
                                homeNumberError = (String) errorData.getValue();
                            } else {
                                homeNumberError = null;
                            }
                        } else {
                            homeNumberError = null;
                        }
                        if ((dirty & 0xc1000L) != 0L) {
                            LiveData textData;
                            if (homeNumberField != null) {
                                textData = homeNumberField.getValueLiveData();
                            } else {
                                textData = null;
                            }
                            updateLiveDataRegistration(12, textData);
                            if (textData != null) {
                                homeNumberText = (String) textData.getValue();
                                // Every path through the home-number branch breaks out of collect,
                                // so once the form values are read, the nulling at the end of the
                                // block is skipped. A missing or unread text falls to the null
                                // assignment below.
                                break collect;
                            }
                        }
                        homeNumberText = null;
                        break collect;
                    }
                    homeNumberError = null;
                    homeNumberMessageVisible = null;
                    homeNumberText = null;
                    homeNumberMessageRes = null;
                    break collect;
                }
                // Reached when bit 4 is the only LiveData bit dirty: passwordVisible keeps its
                // value and each form value becomes a placeholder.
                homeNumberImeOptions = 0;
            } else {
                passwordVisible = false;
                homeNumberImeOptions = 0;
            }
            homeNumberError = null;
            homeNumberMessageVisible = null;
            passwordError = null;
            passwordMessageVisible = null;
            passwordMessageRes = null;
            homeNumberText = null;
            homeNumberMessageRes = null;
            fixPrefixError = null;
            passwordText = null;
            mobilePrefixLabel = null;
            mobileText = null;
            mobileError = null;
            fixPrefixLabel = null;
            mobileMessageRes = null;
            mobileMessageVisible = null;
        }
        // Each write below uses the same mask that guarded reading its value, so the null and 0
        // placeholders never reach a view.
        if ((dirty & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        // Bit 19 alone: field actions and text watchers are attached once per invalidateAll(), not
        // again when the view model changes.
        if ((dirty & 0x80000L) != 0L) {
            BindingAdapters.setFieldAction(this.passwordInput, this.passwordCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextChanged);
            BindingAdapters.setFieldAction(this.homeNumberInput, this.homeNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.homeNumberInput, null, null, null, this.homeNumberTextChanged);
            BindingAdapters.setFieldAction(this.mobileInput, this.mobileTelephoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mobileTextChanged);
        }
        if ((dirty & 0xc0010L) != 0L) {
            ViewBindingsKt.setVisible(this.passwordLayout, passwordVisible);
            ViewBindingsKt.setVisible(this.passwordLabel, passwordVisible);
        }
        if ((dirty & 0xc2000L) != 0L) {
            BindingAdapters.setMessage(this.passwordLayout, passwordMessageRes, passwordMessageVisible);
        }
        if ((dirty & 0xc0100L) != 0L) {
            BindingAdapters.setError(this.passwordLayout, passwordError, null);
        }
        if ((0xc0400L & dirty) != 0L) {
            BindingAdapters.setMessage(this.homeNumberLayout, homeNumberMessageRes, homeNumberMessageVisible);
        }
        if ((0xc0800L & dirty) != 0L) {
            BindingAdapters.setError(this.homeNumberLayout, homeNumberError, null);
        }
        // The IME options are applied only when the build SDK is 3 or newer.
        if ((dirty & 0xc0004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.homeNumberInput.setImeOptions(homeNumberImeOptions);
        }
        if ((0xc1000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.homeNumberInput, homeNumberText);
        }
        if ((dirty & 0xc0002L) != 0L) {
            TextInputLayoutWithFullHintLabel label = this.fixPrefixLayout;
            // The text layouts pass null as the third argument, but the prefix layout takes it
            // from the boolean resource hide_error_message_for_phone_prefix.
            BindingAdapters.setError(label, fixPrefixError, label.getResources().getBoolean(R.bool.hide_error_message_for_phone_prefix));
        }
        // 0x84000 is bit 14 or a full rebind, so a view-model change does not re-apply the
        // adapter.
        if ((0x84000L & dirty) != 0L) {
            BindingAdapters.setAdapter(this.fixPrefixDropdown, fixPrefixAdapter);
        }
        if ((0x90000L & dirty) != 0L) {
            BindingAdapters.setOnItemClickListener(this.fixPrefixDropdown, fixPrefixItemClickListener);
        }
        if ((dirty & 0xc0001L) != 0L) {
            BindingAdapters.setSelectedText(this.fixPrefixDropdown, fixPrefixLabel);
        }
        if ((dirty & 0xc0020L) != 0L) {
            BindingAdapters.setMessage(this.mobileLayout, mobileMessageRes, mobileMessageVisible);
        }
        // The mobile error is shown on both the mobile number layout and the mobile-prefix layout.
        if ((dirty & 0xc0080L) != 0L) {
            BindingAdapters.setError(this.mobileLayout, mobileError, null);
            TextInputLayoutWithFullHintLabel label = this.mobilePrefixLayout;
            BindingAdapters.setError(label, mobileError, label.getResources().getBoolean(R.bool.hide_error_message_for_phone_prefix));
        }
        if ((dirty & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(this.mobileInput, mobileText);
        }
        if ((0x88000L & dirty) != 0L) {
            BindingAdapters.setAdapter(this.mobilePrefixDropdown, mobilePrefixAdapter);
        }
        if ((0xa0000L & dirty) != 0L) {
            BindingAdapters.setOnItemClickListener(this.mobilePrefixDropdown, mobilePrefixItemClickListener);
        }
        if ((dirty & 0xc0040L) != 0L) {
            BindingAdapters.setSelectedText(this.mobilePrefixDropdown, mobilePrefixLabel);
        }
    }

    /**
     * Any set bit counts as pending, including one added after the last snapshot.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, which drops other pending bits. Nothing is lost, because bit 19 is
     * in every mask in executeBindings().
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * ViewDataBinding calls this when the LiveData in slot i changes, and a true result makes it
     * schedule a rebind. Slot n maps to bit n, so slot 9 sets 512. Only property id 0 counts, and
     * slots above 13 return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        MutableLiveData mutableLiveData;
        switch (i) {
            case 0:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged0(i2);
            case 1:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged1(i2);
            case 2:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged2(i2);
            case 3:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged3(i2);
            case 4:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged4(i2);
            case 5:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged5(i2);
            case 6:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged6(i2);
            case 7:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged7(i2);
            case 8:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged8(i2);
            case 9:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged9(i2);
            case 10:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged10(i2);
            case 11:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged11(i2);
            case 12:
                mutableLiveData = (MutableLiveData) obj;
                return onPropertyChanged12(i2);
            // Slot 13, the password message visibility, sets bit 13 (8192) inline under the same
            // rule as the other slots.
            case 13:
                mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }
}

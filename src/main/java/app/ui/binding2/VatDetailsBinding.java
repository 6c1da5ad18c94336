/*
 * Binds the company name and VAT number fields of an account-details form in both directions.
 * Values from the view model's form holder reach executeBindings through eight LiveData
 * registrations, and each change comes back through onFieldChange as a dirty bit. executeBindings
 * then updates only what setHintBool, setErrorOrSpace, the length filter, the text and the masked
 * input show where masks match. Typing flows back into the same LiveData through the two
 * InverseBindingListeners. setViewModel sets bit 512 and invalidateAll sets bit 1024; both lie in
 * every tested mask, and 1024 alone attaches the listeners.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import accountdetails.AccountDetailsFormModel;
import accountdetails.AccountDetailsUseCases;
import accountdetails.AccountDetailsViewModel;
import be.dralera.core.view.MaskedEditText;
import be.dralera.my.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import config.livedata.ConfigLiveData;
import app.listener.ActionInvoker;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.listener.ClickListener;
import localization.LocalizedStrings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VatDetailsBinding extends AccountDetailsContactBinding implements ActionInvoker.IntAction, ClickListener.ViewAction {
    /**
     * Created with id 3, the id that runWithValue maps to clearing the company name error;
     * clearVatListener uses id 1 for the VAT number error.
     */
    public final ActionInvoker clearCompanyListener;
    public final ActionInvoker clearVatListener;
    public final ClickListener submitListener;
    // Pushes edits of the company name back into the form model
    public final InverseBindingListener companyNameFlagSetter = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(companyNameEditText);
            AccountDetailsViewModel viewModel = VatDetailsBinding.this.viewModel;
            // Each link is null-checked, so an edit made before a view model or holder exists is
            // dropped.
            if (viewModel != null) {
                AccountDetailsFormModel accountDetailsFormModel = viewModel.getHolder();
                if (accountDetailsFormModel != null) {
                    MutableLiveData<String> mutableLiveData = accountDetailsFormModel.getCompanyName().getValueLiveData();
                    if (mutableLiveData != null) {
                        // The write notifies registration 4, so onCompanyValueChanged sets bit 16
                        // and executeBindings calls setText with the same string.
                        // TextViewBindingAdapter.setText returns early when the contents are
                        // unchanged, so typing does not loop.
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    // Pushes edits of the VAT number back into the form model
    public final InverseBindingListener vatNumberFlagSetter = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Read through getUnmaskedText, the counterpart of setMaskedTextIfChanged in executeBindings(),
            // which writes the model value back to the view.
            String text = ViewBindingsKt.getUnmaskedText(vatNumberEditText);
            AccountDetailsViewModel viewModel = VatDetailsBinding.this.viewModel;
            if (viewModel != null) {
                AccountDetailsFormModel accountDetailsFormModel = viewModel.getHolder();
                if (accountDetailsFormModel != null) {
                    MutableLiveData<String> mutableLiveData = accountDetailsFormModel.getVatNumber().getValueLiveData();
                    if (mutableLiveData != null) {
                        // Lands in registration 2 and sets bit 4, so setMaskedTextIfChanged
                        // receives the unmasked text just read.
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then leaves only 1024.
     */
    public long mDirtyFlags = -1L;

    public VatDetailsBinding(View root, DataBindingComponent component) {
        // mapBindings collects the layout's six tagged views into an array. The private
        // constructor casts them by index: 0 the root ConstraintLayout, 1 and 2 a TextInputLayout
        // and a MaskedEditText, 3 a Button, and 4 and 5 a TextInputLayout and a TextInputEditText.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private VatDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (Button) bindings[3],
                (TextInputLayout) bindings[1], (MaskedEditText) bindings[2]);
        // With the views now held in fields, their binding tags are reset to null.
        this.companyNameLayout.setTag((Object) null);
        this.companyNameEditText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.vatNumberLayout.setTag((Object) null);
        this.vatNumberEditText.setTag((Object) null);
        // Registers this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clearCompanyListener = new ActionInvoker(this, 3);
        this.clearVatListener = new ActionInvoker(this, 1);
        this.submitListener = new ClickListener(this, 2);
        // Runs after the three listener fields are assigned, so the first pass, which attaches
        // them under bit 1024, finds them set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (60 == i) {
            Object accountViewModel = obj;
        } else {
            // Id 217 routes through setViewModel; ids other than 60 and 217 return false.
            if (217 != i) {
                return false;
            }
            setViewModel((AccountDetailsViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setAccountViewModel() {
    }

    @Override
    public final void setViewModel(AccountDetailsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 512 is in every mask under 1791, so a new view model re-reads all eight LiveData
            // from its holder and moves every registration to them.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 1024 is part of every mask tested in executeBindings() and so
        // refreshes every view.
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration index used with updateLiveDataRegistration in executeBindings(), and each case
        // must set the bit that executeBindings() tests for that LiveData. Field ids other than 0 are ignored.
        switch (i) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onVatKeyChanged(i2);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onCompanyKeyChanged(i2);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onVatValueChanged(i2);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onErrorMessageChanged(i2);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onCompanyValueChanged(i2);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onVatBoolChanged(i2);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onCompanyBoolChanged(i2);
            }
            case 7:
                boolean z = false;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        // The company int value has no helper method; bit 128 feeds masks 1664 and
                        // 1746 and so reaches the max-length filter.
                        this.mDirtyFlags |= 128;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Each of these helpers ORs one bit only for field id 0 and returns true, which makes the
     * runtime request a rebind. Bit 1 is tested by masks 1537 and 1573, so a new VAT key value
     * reaches only setErrorOrSpace on the VAT layout.
     */
    public final boolean onVatKeyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is tested by masks 1538 and 1746 and reaches setErrorOrSpace on the company layout.
     */
    public final boolean onCompanyKeyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is tested by masks 1540 and 1573 and reaches the VAT field's masked text.
     */
    public final boolean onVatValueChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is tested by mask 1544, which re-runs setupMaskedInput with the new error message
     * value.
     */
    public final boolean onErrorMessageChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is tested by masks 1552 and 1746 and reaches the company field's text.
     */
    public final boolean onCompanyValueChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 is tested by masks 1568 and 1573 and reaches the VAT layout hint with its default
     * value.
     */
    public final boolean onVatBoolChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 is tested by masks 1600 and 1746 and reaches the company layout hint.
     */
    public final boolean onCompanyBoolChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        Integer num;
        Boolean bool;
        String str1;
        String str2;
        Boolean bool1;
        String str3;
        Integer num1;
        String str4;
        Integer num2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountDetailsViewModel accountDetailsViewModel = this.viewModel;
        // 1791 is 1024, 512 and bits 1 to 128, so this branch is skipped only when none of those
        // bits is pending. The else branch then leaves every value null and no setter below runs,
        // because every later mask lies within 1791.
        if ((1791 & j) != 0) {
            // A null view model gives a null holder, so every value below is null and every
            // registration is passed null, which drops its earlier observer.
            AccountDetailsFormModel accountDetailsFormModel = accountDetailsViewModel != null ? accountDetailsViewModel.getHolder() : null;
            // 1573 is 1024 | 512 | 32 | 4 | 1, the three VAT LiveData bits; the sub-masks 1537,
            // 1568 and 1540 each keep one of them.
            if ((j & 1573) != 0) {
                ConfigLiveData vatNumberField = accountDetailsFormModel != null ? accountDetailsFormModel.getVatNumber() : null;
                if ((j & 1537) != 0) {
                    LiveData keyLiveData = vatNumberField != null ? vatNumberField.getKeyLiveData() : null;
                    // The index must match the onFieldChange case: 0 maps back to bit 1, the same
                    // bit tested here.
                    updateLiveDataRegistration(0, keyLiveData);
                    if (keyLiveData != null) {
                        str = (String) keyLiveData.getValue();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if ((j & 1568) != 0) {
                    LiveData boolValue;
                    if (vatNumberField != null) {
                        // The default value is read together with the bool LiveData, so
                        // setHintBool gets both whenever bit 32, 512 or 1024 is set.
                        num = vatNumberField.getDefaultValue();
                        boolValue = vatNumberField.getBoolValue();
                    } else {
                        num = null;
                        boolValue = null;
                    }
                    updateLiveDataRegistration(5, boolValue);
                    if (boolValue != null) {
                        bool = (Boolean) boolValue.getValue();
                    } else {
                        bool = null;
                    }
                } else {
                    num = null;
                    bool = null;
                }
                if ((j & 1540) != 0) {
                    LiveData valueLiveData = vatNumberField != null ? vatNumberField.getValueLiveData() : null;
                    updateLiveDataRegistration(2, valueLiveData);
                    if (valueLiveData != null) {
                        str1 = (String) valueLiveData.getValue();
                    } else {
                        str1 = null;
                    }
                } else {
                    str1 = null;
                }
            } else {
                str = null;
                num = null;
                bool = null;
                str1 = null;
            }
            // 1544 is 1024 | 512 | 8, the form-level error message at registration 3.
            if ((j & 1544) != 0) {
                LiveData errorMessage = accountDetailsFormModel != null ? accountDetailsFormModel.getErrorMessage() : null;
                updateLiveDataRegistration(3, errorMessage);
                if (errorMessage != null) {
                    str2 = (String) errorMessage.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 1746 is 1024 | 512 | 128 | 64 | 16 | 2, the four company-name LiveData bits.
            if ((j & 1746) != 0) {
                ConfigLiveData companyNameField = accountDetailsFormModel != null ? accountDetailsFormModel.getCompanyName() : null;
                if ((j & 1538) != 0) {
                    LiveData keyLiveData = companyNameField != null ? companyNameField.getKeyLiveData() : null;
                    updateLiveDataRegistration(1, keyLiveData);
                    if (keyLiveData != null) {
                        str3 = (String) keyLiveData.getValue();
                    } else {
                        str3 = null;
                    }
                } else {
                    str3 = null;
                }
                if ((j & 1600) != 0) {
                    LiveData boolValue;
                    if (companyNameField != null) {
                        num1 = companyNameField.getDefaultValue();
                        boolValue = companyNameField.getBoolValue();
                    } else {
                        num1 = null;
                        boolValue = null;
                    }
                    updateLiveDataRegistration(6, boolValue);
                    bool1 = boolValue != null ? (Boolean) boolValue.getValue() : null;
                } else {
                    bool1 = null;
                    num1 = null;
                }
                if ((j & 1552) != 0) {
                    LiveData valueLiveData = companyNameField != null ? companyNameField.getValueLiveData() : null;
                    updateLiveDataRegistration(4, valueLiveData);
                    if (valueLiveData != null) {
                        str4 = (String) valueLiveData.getValue();
                    } else {
                        str4 = null;
                    }
                } else {
                    str4 = null;
                }
                // Example: the company int LiveData changes, case 7 sets bit 128, and j is 128.
                // Then 128 & 1791, 128 & 1746 and 128 & 1664 are nonzero, while 128 & 1600, 128 &
                // 1538 and 128 & 1552 are zero, so only setMaxLengthFilter runs below.
                if ((j & 1664) != 0) {
                    LiveData intValue = companyNameField != null ? companyNameField.getIntValue() : null;
                    updateLiveDataRegistration(7, intValue);
                    if (intValue != null) {
                        num2 = (Integer) intValue.getValue();
                    } else {
                        num2 = null;
                    }
                } else {
                    num2 = null;
                }
            } else {
                num2 = null;
                str4 = null;
                str3 = null;
                num1 = null;
                bool1 = null;
            }
        } else {
            num2 = null;
            str1 = null;
            str = null;
            num = null;
            bool = null;
            bool1 = null;
            str2 = null;
            str4 = null;
            str3 = null;
            num1 = null;
        }
        if ((j & 1600) != 0) {
            BindingAdapters.setHintBool(this.companyNameLayout, num1, bool1);
        }
        if ((j & 1538) != 0) {
            ViewBindingsKt.setErrorOrSpace(this.companyNameLayout, str3, null);
        }
        if ((j & 1664) != 0) {
            ViewBindingsKt.setMaxLengthFilter(this.companyNameEditText, num2);
        }
        if ((j & 1552) != 0) {
            TextViewBindingAdapter.setText(this.companyNameEditText, str4);
        }
        // Only bit 1024 attaches the listeners, so setViewModel (bit 512) leaves those from the
        // first pass in place.
        if ((1024 & j) != 0) {
            ViewBindingsKt.addFocusChangeAction(this.companyNameEditText, this.clearCompanyListener);
            // The watcher calls companyNameFlagSetter on each text change, which keeps the model
            // in step with typing.
            TextViewBindingAdapter.setTextWatcher(this.companyNameEditText, null, null, null, this.companyNameFlagSetter);
            this.submitButton.setOnClickListener(this.submitListener);
            ViewBindingsKt.addFocusChangeAction(this.vatNumberEditText, this.clearVatListener);
            TextViewBindingAdapter.setTextWatcher(this.vatNumberEditText, null, null, null, this.vatNumberFlagSetter);
        }
        if ((j & 1568) != 0) {
            BindingAdapters.setHintBool(this.vatNumberLayout, num, bool);
        }
        if ((j & 1537) != 0) {
            ViewBindingsKt.setErrorOrSpace(this.vatNumberLayout, str, null);
        }
        if ((j & 1540) != 0) {
            ViewBindingsKt.setMaskedTextIfChanged(this.vatNumberEditText, str1);
        }
        // The error message value, the digit and separator strings, and the separator index array
        // from resources all go to setupMaskedInput, which is reapplied on each pass with bit 8,
        // 512 or 1024.
        if ((j & 1544) != 0) {
            MaskedEditText maskedEditText = this.vatNumberEditText;
            ViewBindingsKt.setupMaskedInput(maskedEditText, str2, LocalizedStrings.getString(R.string.vat_number_digits, maskedEditText.getResources()), LocalizedStrings.getString(R.string.vat_number_separator, this.vatNumberEditText.getResources()), this.vatNumberEditText.getResources().getIntArray(R.array.vat_number_separator_indexes), null);
        }
    }

    @Override
    public final void runWithValue(int i) {
        // Id 1 clears the VAT number error and id 3 the company name error; other ids, or a null
        // view model, do nothing.
        if (i != 1) {
            if (i == 3) {
                AccountDetailsViewModel accountDetailsViewModel = this.viewModel;
                if (accountDetailsViewModel != null) {
                    accountDetailsViewModel.getHolder().errorFor("companyName").setValue(null);
                    return;
                }
                return;
            }
            return;
        }
        AccountDetailsViewModel accountDetailsViewModel2 = this.viewModel;
        if (accountDetailsViewModel2 != null) {
            accountDetailsViewModel2.getHolder().errorFor("vatNumber").setValue(null);
        }
    }

    @Override
    public final void onViewClicked(View view, int i) {
        // Neither the view nor the id is read, so any click routed here triggers the check;
        // submitListener is the only ClickListener built in this class.
        AccountDetailsViewModel companyDetailsViewModel = this.viewModel;
        if (companyDetailsViewModel != null) {
            // The VAT number is checked against the form's VAT rules: an invalid number shows its
            // message under the field, a valid one clears it.
            companyDetailsViewModel.validateField("vatNumber");
        }
    }
}

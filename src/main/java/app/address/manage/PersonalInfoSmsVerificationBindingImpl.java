/*
 * Binds the SMS verification views to a SmsVerificationViewModel, two click listeners and five
 * LiveData values: the form code, its error key, its max length, a countdown text and a phone
 * number. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers observers for the LiveData it
 * reads, and updates only the views whose mask has a set bit. Typed text flows the other way: the
 * inverse listener copies the input into the code LiveData, and that change marks bit 0x8 again.
 * Any focus change on the code input asks the view model to validate the code.
 */
package app.address.manage;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ViewFocusListener;
import app.ui.base.PostTrueAction;
import app.localization.SydalioViews;
import smsverification.SmsVerificationViewModel;
import app.ui.binding2.ViewBindingsKt;
import app.sms.validation.SmsVerificationCodeForm;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PersonalInfoSmsVerificationBindingImpl extends PersonalInfoSmsVerificationBinding implements ViewFocusListener.FocusHandler {

    /**
     * Maps the untagged views to slots 8 to 11 of the 12-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the typed code back into the form's code LiveData
    public final InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PersonalInfoSmsVerificationBinding binding = PersonalInfoSmsVerificationBindingImpl.this;
            // Reads the current input text as a String on each change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.codeInput);
            SmsVerificationViewModel viewModel = binding.mViewModel;
            // The view model, its holder and the code LiveData may each be null; if any one is,
            // the typed text is dropped.
            if (viewModel != null) {
                SmsVerificationCodeForm viewModelFormHolder = viewModel.getHolder();
                if (viewModelFormHolder != null) {
                    MutableLiveData<String> viewModelFormCode = viewModelFormHolder.getCode().getValueLiveData();
                    if (viewModelFormCode != null) {
                        // Setting the value notifies the observer registered under local id 3.
                        // That marks bit 0x8 and schedules a rebind, which writes the text back
                        // into codeInput and recomputes the next button.
                        viewModelFormCode.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end of the class; during construction, invalidateAll
     * replaces the -1 start with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Focus listener with source id 1, added to codeInput on the initial bind; handleFocusChange
     * does not look at the id.
     */
    public final ViewFocusListener mCallback1;

    static {
        sViewsWithIds.put(R.id.toolbarContainer, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.stepper, 11);
    }

    public PersonalInfoSmsVerificationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds a 12-slot view array from layout tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PersonalInfoSmsVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root
                , (ScrollView) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (Button) bindings[7]
                , (PersonalInfoStepperView) bindings[11]
                , (TextView) bindings[9]
                , (Toolbar) bindings[10]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                );
        // Clears the binding tags left on the mapped views.
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.codeHintText.setTag(null);
        this.nextButton.setTag(null);
        this.codeInputLayout.setTag(null);
        this.codeInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ViewFocusListener(this, 1);
        // Starts with only the initial-bind bit, so the first pass binds everything whose mask
        // includes 0x100.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 223 is the view model, 23 the next listener and 176 the back listener; any
        // other id returns false.
        if (223 == variableId) {
            setViewModel((SmsVerificationViewModel) variable);
        }
        else if (23 == variableId) {
            setNextListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setBackListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNextListener(View.OnClickListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            // Bit 0x40 drives only the nextButton click listener in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setBackListener(View.OnClickListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x80 drives only the click listener on codeHintText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SmsVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model re-reads all five LiveData
            // and moves their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, and the
     * same holds for the three handlers below.
     */
    public final boolean onChangeViewModelFormCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Error-key changes mark bit 0x4, which only the code input layout's error reads.
     */
    public final boolean onChangeViewModelFormError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Max-length changes mark bit 0x1, which only the max-length filter reads.
     */
    public final boolean onChangeViewModelFormMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Countdown changes mark bit 0x2, which only subtitleText reads.
     */
    public final boolean onChangeViewModelTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleFocusChange(int sourceId) {
        // localize variables for thread safety
        // viewModel
        SmsVerificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Runs on every focus change of codeInput, whether focus is gained or lost, and passes
            // a fixed field key to validateCode.
            viewModel.validateCode("smsVerificationCode");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock; changes that arrive during the pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SmsVerificationViewModel viewModel = mViewModel;
        View.OnClickListener nextListener = mNextListener;
        View.OnClickListener backListener = mBackListener;
        // codeEnabled stays true and codeDisabled stays false; they are the two possible outcomes
        // of the next-button choice.
        boolean codeEnabled = true;
        Integer viewModelFormMaxLengthValue;
        String viewModelFormErrorValue;
        String viewModelFormCodeValue;
        boolean viewModelFormCodeNotEmpty;
        PostTrueAction viewModelLoadingAction;
        String viewModelTimerValue;
        int viewModelTimerVisibility;
        boolean codeDisabled;
        String explanationText;
        // 0x13f covers the five LiveData bits, the view model and the initial bind; when none of
        // them is set, every derived value keeps its default.
        if ((0x13fL & dirtyFlags) != 0L) {
            // 0x12d selects the three form bits plus the view model and initial bind, the only
            // cases that need the form holder.
            if ((dirtyFlags & 0x12dL) != 0L) {
                SmsVerificationCodeForm viewModelFormHolder;
                if (viewModel != null) {
                    viewModelFormHolder = viewModel.getHolder();
                } else {
                    viewModelFormHolder = null;
                }
                SmsVerificationCodeForm viewModelForm;
                if (viewModelFormHolder != null) {
                    viewModelForm = viewModelFormHolder;
                } else {
                    viewModelForm = null;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    LiveData viewModelFormMaxLength;
                    if (viewModelForm != null) {
                        viewModelFormMaxLength = viewModelForm.getCode().getIntValue();
                    } else {
                        viewModelFormMaxLength = null;
                    }
                    // Registering under local id 0 moves the observer to the current LiveData, or
                    // removes it when that is null; later changes come back through onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, viewModelFormMaxLength);
                    if (viewModelFormMaxLength != null) {
                        viewModelFormMaxLengthValue = (Integer) viewModelFormMaxLength.getValue();
                    } else {
                        viewModelFormMaxLengthValue = null;
                    }
                } else {
                    viewModelFormMaxLengthValue = null;
                }
                if ((dirtyFlags & 0x124L) != 0L) {
                    LiveData viewModelFormError;
                    if (viewModelForm != null) {
                        viewModelFormError = viewModelForm.getCode().getKeyLiveData();
                    } else {
                        viewModelFormError = null;
                    }
                    // Local id 2 observes the error-key LiveData.
                    updateLiveDataRegistration(2, viewModelFormError);
                    if (viewModelFormError != null) {
                        viewModelFormErrorValue = (String) viewModelFormError.getValue();
                    } else {
                        viewModelFormErrorValue = null;
                    }
                } else {
                    viewModelFormErrorValue = null;
                }
                long codeDirtyFlags = dirtyFlags & 0x128L;
                if (codeDirtyFlags != 0L) {
                    LiveData viewModelFormCode;
                    if (viewModelForm != null) {
                        viewModelFormCode = viewModelForm.getCode().getValueLiveData();
                    } else {
                        viewModelFormCode = null;
                    }
                    // Local id 3 observes the code LiveData, the one the inverse listener writes
                    // to.
                    updateLiveDataRegistration(3, viewModelFormCode);
                    if (viewModelFormCode != null) {
                        viewModelFormCodeValue = (String) viewModelFormCode.getValue();
                    } else {
                        viewModelFormCodeValue = null;
                    }
                    // A null code counts as not empty here. For example, null gives true, an empty
                    // string gives false and "1234" gives true; the next-button choice turns the
                    // null case back into disabled.
                    viewModelFormCodeNotEmpty = !(viewModelFormCodeValue != null ? viewModelFormCodeValue.isEmpty() : false);
                    if (codeDirtyFlags != 0L) {
                        if (viewModelFormCodeNotEmpty) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                    viewModelFormCodeValue = null;
                    viewModelFormCodeNotEmpty = false;
                }
            } else {
                viewModelFormCodeValue = null;
                viewModelFormCodeNotEmpty = false;
                viewModelFormErrorValue = null;
                viewModelFormMaxLengthValue = null;
            }
            // The touch action is rebuilt only when the view-model or initial-bind bit is set, and
            // it is null without a view model.
            viewModelLoadingAction = (dirtyFlags & 0x120L) != 0L && viewModel != null ? new PostTrueAction(viewModel) : null;
            long timerDirtyFlags = dirtyFlags & 0x122L;
            if (timerDirtyFlags != 0L) {
                LiveData viewModelTimer;
                if (viewModel != null) {
                    viewModelTimer = viewModel.getCountdownText();
                } else {
                    viewModelTimer = null;
                }
                // Local id 1 observes the countdown text.
                updateLiveDataRegistration(1, viewModelTimer);
                if (viewModelTimer != null) {
                    viewModelTimerValue = (String) viewModelTimer.getValue();
                } else {
                    viewModelTimerValue = null;
                }
                int viewModelTimerMissing;
                // A null countdown text hides subtitleText with 8; any text, even empty, shows it
                // with 0.
                if (viewModelTimerValue == null) {
                    viewModelTimerMissing = 1;
                } else {
                    viewModelTimerMissing = 0;
                }
                if (timerDirtyFlags != 0L) {
                    dirtyFlags |= viewModelTimerMissing != 0 ? 4096L : 2048L;
                }
                // View.GONE when there is no timer text
                viewModelTimerVisibility = viewModelTimerMissing != 0 ? 8 : 0;
            } else {
                viewModelTimerVisibility = 0;
                viewModelTimerValue = null;
            }
            if ((dirtyFlags & 0x130L) != 0L) {
                LiveData viewModelPhoneNumber;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                } else {
                    viewModelPhoneNumber = null;
                }
                // Local id 4 observes the phone number, so a new number rebuilds the explanation
                // text.
                updateLiveDataRegistration(4, viewModelPhoneNumber);
                String viewModelPhoneNumberValue = viewModelPhoneNumber != null ? (String) viewModelPhoneNumber.getValue() : null;
                // The resources come from titleText, which also shows the formatted result.
                Resources resources = this.titleText.getResources();
                String explanationFormat = SydalioViews.getString(R.string.ibiza_sms_verification_explanation_text_format_android, resources);
                Object[] formatArgs = new Object[1];
                codeDisabled = false;
                formatArgs[0] = viewModelPhoneNumberValue;
                // The format string from the resource is filled with the phone number value, which
                // may be null.
                explanationText = String.format(explanationFormat, formatArgs);
            } else {
                codeDisabled = false;
                explanationText = null;
            }
        } else {
            codeDisabled = false;
            viewModelFormCodeNotEmpty = false;
            viewModelTimerVisibility = 0;
            explanationText = null;
            viewModelFormCodeValue = null;
            viewModelLoadingAction = null;
            viewModelFormErrorValue = null;
            viewModelFormMaxLengthValue = null;
            viewModelTimerValue = null;
        }
        long nextListenerDirtyFlags = 0x140L & dirtyFlags;
        long backListenerDirtyFlags = dirtyFlags & 0x180L;
        long codeDirtyFlags = dirtyFlags & 0x128L;
        // The next button is enabled only when the code bits are set, the code is not empty, bit
        // 0x400 is set and the value is non-null. "1234" gives true, while "" and null give false.
        // When the code bits are clear the result is unused, because setEnabled runs only under
        // the same mask.
        boolean nextButtonEnabled = codeDirtyFlags != 0L && viewModelFormCodeNotEmpty ? (dirtyFlags & 0x400L) == 0L || viewModelFormCodeValue == null ? false : codeEnabled : codeDisabled;
        if ((dirtyFlags & 0x120L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, viewModelLoadingAction);
        }
        if ((0x130L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, explanationText);
        }
        if ((0x122L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTimerValue);
            this.subtitleText.setVisibility(viewModelTimerVisibility);
        }
        if (backListenerDirtyFlags != 0L) {
            // The back listener is attached to codeHintText.
            this.codeHintText.setOnClickListener(backListener);
        }
        if (codeDirtyFlags != 0L) {
            this.nextButton.setEnabled(nextButtonEnabled);
            // Writing the code into the input echoes a LiveData change back to the view, including
            // a change that came from the inverse listener.
            TextViewBindingAdapter.setText(this.codeInput, viewModelFormCodeValue);
        }
        if (nextListenerDirtyFlags != 0L) {
            this.nextButton.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            // Shows the form's error key, which may be null, through setErrorOrSpace.
            ViewBindingsKt.setErrorOrSpace(this.codeInputLayout, viewModelFormErrorValue, null);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // Applies the form's max length, which is null when the form or its LiveData is
            // missing.
            ViewBindingsKt.setMaxLengthFilter(this.codeInput, viewModelFormMaxLengthValue);
        }
        // Focus and text-change listeners are attached only on the initial bind, since they read
        // the view model when they fire.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewBindingsKt.addFocusChangeAction(this.codeInput, mCallback1);
            // The three nulls add no before, on or after text callbacks; only the inverse listener
            // runs on each change.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with the initial-bind bit; every mask in executeBindings includes
            // 0x100, so this rebinds every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id used in updateLiveDataRegistration: 0 is max length, 1 timer, 2
        // error, 3 code and 4 phone number; any other id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData data = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized(this) {
                                // Phone-number changes mark bit 0x10, which only the explanation
                                // text uses.
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData data = (MutableLiveData) object;
                    return onChangeViewModelFormCode(fieldId);
                }
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelFormError(fieldId);
            }
            MutableLiveData data = (MutableLiveData) object;
            return onChangeViewModelTimer(fieldId);
        }
        MutableLiveData data = (MutableLiveData) object;
        return onChangeViewModelFormMaxLength(fieldId);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.formHolder.form.maxLength
        flag 1 (0x2L): viewModel.timer
        flag 2 (0x4L): viewModel.formHolder.form.error
        flag 3 (0x8L): viewModel.formHolder.form.code
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): nextListener
        flag 7 (0x80L): backListener
        flag 8 (0x100L): initial bind
        flag 9 (0x200L): code is empty
        flag 10 (0x400L): code is not empty
    flag mapping end*/
}

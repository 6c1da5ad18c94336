/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel. Four LiveData values from the
 * view model drive the e-mail hint, the text in mboundView1, the send button's label and enabled
 * state, the field's error, and the field's text. Text the user types flows back into the view
 * model's e-mail LiveData through emailChangeListener. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose bits were set. Send-button clicks come back through onViewClicked,
 * which submits the e-mail through the view model.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.PostTrueAction;

import be.dralera.my.R;

import app.listener.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forgotpassword.ForgotPasswordViewModel;
import forgotpassword.SubmitForgotPasswordAction;

import app.localization.SydalioViews;

public final class ForgetPasswordBindingImpl extends ForgetPasswordBinding implements ClickListener.ViewAction {
    /**
     * Gives the app bar and the toolbar slots 5 and 6 in the array that mapBindings fills; slots 0
     * to 4 are located through the tags the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One inverse listener shared for the e-mail field, attached to it only on a full-rebind pass
     * of executeBindings.
     */
    public final EmailChangeListener emailChangeListener = new EmailChangeListener();
    /**
     * Pending-work bits: 0x1 phone-login LiveData, 0x2 uid error, 0x4 button enabled, 0x8 e-mail
     * text, 0x10 view model replaced, 0x20 full rebind. Every read and write of this field in the
     * class is inside synchronized(this), and invalidateAll in the constructor replaces the -1
     * start value with 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Routes send-button clicks to onViewClicked with source id 1.
     */
    public final ClickListener forgetClickListener;

    static {
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ForgetPasswordBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 7 slots, matching view indexes 0 to 6 used by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3], (Button) bindings[4], (TextView) bindings[1], (Toolbar) bindings[6]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        // Clears the tags mapBindings used to locate these views, now that each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        this.emailInput.setTag(null);
        this.sendButton.setTag(null);
        this.mboundView1.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before the first executeBindings pass, which attaches it to the send button.
        this.forgetClickListener = new ClickListener(this, 1);
        // Sets only bit 0x20, but 0x20 is part of every compute mask in executeBindings, so the
        // first pass reads all four LiveData values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 217 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (217 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every compute mask, so a new view model makes the next pass
            // re-read all four LiveData values and rebuild the touch action.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id that setVariable checks.
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Called by onFieldChange for local field 2; only fieldId 0 sets the button bit, and any other
     * id reports no change.
     */
    public final boolean onChangeButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0; only fieldId 0 sets bit 0x1.
     */
    public final boolean onChangePhoneLoginState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 1; only fieldId 0 sets bit 0x2.
     */
    public final boolean onChangeMessageText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(View view, int sourceId) {
        // The source id is not checked, and with no view model the click does nothing.
        ForgotPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitEmail(new SubmitForgotPasswordAction(viewModel));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change flagged while this
        // pass runs stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForgotPasswordViewModel viewModel = mViewModel;
        String emailHint;
        String awareText;
        String sendButtonText;
        String messageText;
        String email;
        PostTrueAction viewModelPostTrue;
        boolean buttonEnabled;
        // 0x3f covers all six bits. Each section below tests its own mask and leaves its value
        // null or false when skipped, and the matching apply block at the end tests the same mask,
        // so those placeholder values are never written to a view.
        if ((0x3fL & dirtyFlags) != 0L) {
            long phoneLoginDirty = dirtyFlags & 0x31L;
            if (phoneLoginDirty != 0L) {
                LiveData phoneLoginState;
                if (viewModel != null) {
                    phoneLoginState = viewModel.phoneLogin;
                } else {
                    phoneLoginState = null;
                }
                // Moves observation at local field 0 onto the current LiveData, or drops it when
                // null, so later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, phoneLoginState);
                int phoneLogin;
                // safeUnbox turns a missing view model or an unset value into false. For example,
                // with no view model, phoneLogin is 0 and the e-mail address hint, e-mail aware
                // text and send-e-mail label are chosen.
                if (safeUnbox(phoneLoginState != null ? (Boolean) phoneLoginState.getValue() : null)) {
                    phoneLogin = 1;
                } else {
                    phoneLogin = 0;
                }
                if (phoneLoginDirty != 0L) {
                    dirtyFlags |= phoneLogin != 0 ? 2688L : 1344L;
                }
                // texts switch between the e-mail and the phone number variants
                emailHint = SydalioViews.getString(phoneLogin != 0 ? R.string.sign_in_email_or_phone_placeholder
                        : R.string.forget_password_email_address, emailInput.getResources());
                awareText = SydalioViews.getString(phoneLogin != 0 ? R.string.forget_password_via_phone_number_aware_text
                        : R.string.forget_password_aware_text, mboundView1.getResources());
                Resources resources;
                int buttonTextId;
                if (phoneLogin != 0) {
                    resources = sendButton.getResources();
                    buttonTextId = R.string.forget_password_via_phone_number_button_title;
                } else {
                    resources = sendButton.getResources();
                    buttonTextId = R.string.forget_password_send_email;
                }
                sendButtonText = SydalioViews.getString(buttonTextId, resources);
            } else {
                emailHint = null;
                awareText = null;
                sendButtonText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData messageTextLiveData;
                if (viewModel != null) {
                    messageTextLiveData = viewModel.getUidError();
                } else {
                    messageTextLiveData = null;
                }
                // Local field 1 follows the uid-error LiveData; its string becomes the error
                // passed to the input layout.
                updateLiveDataRegistration(1, messageTextLiveData);
                if (messageTextLiveData != null) {
                    messageText = (String) messageTextLiveData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData buttonEnabledLiveData;
                if (viewModel != null) {
                    buttonEnabledLiveData = viewModel.getButtonEnabled();
                } else {
                    buttonEnabledLiveData = null;
                }
                // Local field 2 follows the enabled flag; a null LiveData or value unboxes to
                // false, which disables the button.
                updateLiveDataRegistration(2, buttonEnabledLiveData);
                buttonEnabled = safeUnbox(buttonEnabledLiveData != null ? (Boolean) buttonEnabledLiveData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData emailLiveData;
                if (viewModel != null) {
                    emailLiveData = viewModel.getEmailInput();
                } else {
                    emailLiveData = null;
                }
                // Local field 3 follows the e-mail LiveData whose value is written into the field.
                updateLiveDataRegistration(3, emailLiveData);
                if (emailLiveData != null) {
                    email = (String) emailLiveData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // A new PostTrueAction is built only when the view model changed or a full rebind is
            // pending; with no view model the root gets null.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                viewModelPostTrue = new PostTrueAction(viewModel);
            } else {
                viewModelPostTrue = null;
            }
        } else {
            buttonEnabled = false;
            emailHint = null;
            awareText = null;
            sendButtonText = null;
            messageText = null;
            email = null;
            viewModelPostTrue = null;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Replaces the root layout's touch handler with the action built above, or with null.
            ViewBindingsKt.setGroupTouchListener(this.rootLayout, viewModelPostTrue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.emailInputLayout, messageText, null);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // The hint, the button label and mboundView1 switch together whenever the phone-login
            // value or the view model changes.
            this.emailInput.setHint(emailHint);
            TextViewBindingAdapter.setText(this.sendButton, sendButtonText);
            TextViewBindingAdapter.setText(this.mboundView1, awareText);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            // Writing the view model's e-mail into the field fires the text watcher, which writes
            // it back. TextViewBindingAdapter.setText returns early when the text is unchanged,
            // which ends that round trip.
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        // Listeners are attached only on a full rebind, which happens once from the constructor
        // unless invalidateAll is called again.
        if ((0x20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailChangeListener);
            this.sendButton.setOnClickListener(forgetClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Follows the enabled value computed under the same 0x34 mask.
            this.sendButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: earlier bits are replaced by 0x20, which still matches
            // every compute mask.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots in executeBindings: 0 phone login, 1 uid
        // error, 2 button enabled, 3 e-mail. Any other slot returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData email = (MutableLiveData) object;
                    // Only fieldId 0 sets the e-mail bit 0x8; any other id returns false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                MutableLiveData buttonEnabled = (MutableLiveData) object;
                return onChangeButtonEnabled(fieldId);
            }
            MutableLiveData messageText = (MutableLiveData) object;
            return onChangeMessageText(fieldId);
        }
        MutableLiveData phoneLoginState = (MutableLiveData) object;
        return onChangePhoneLoginState(fieldId);
    }

    // Writes the e-mail typed by the user back into the view model
    public final class EmailChangeListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the field's current text as a String. The text is dropped when there is no
            // view model or its e-mail LiveData is null.
            String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
            ForgotPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmailInput();
                if (viewModelEmail != null) {
                    // Through the registration at local field 3, this sets bit 0x8, so the next
                    // pass writes the same text back to the field.
                    viewModelEmail.setValue(emailInputText);
                }
            }
        }
    }
}

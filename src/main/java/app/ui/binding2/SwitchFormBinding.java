/*
 * Binds two notification checkboxes, an action button and an error input layout to an
 * account-details view model, in both directions. executeBindings reads the model's email-alert,
 * SMS-alert, saving, error-message and notifications-visible LiveData, registers an observer on
 * each in local slots 4, 0, 1, 2 and 3, and pushes their values into the views; the two inverse
 * listeners write user toggles back into the alert LiveData. Observed changes reach onFieldChange,
 * which sets one dirty bit per slot, and each block of executeBindings runs only when its mask
 * meets the pending bits. Bit 64 (full invalidation) is in every mask, while bit 32 (new view
 * model) reaches every block except the one that attaches listeners.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import accountdetails.AccountDetailsFormModel;
import accountdetails.AccountDetailsViewModel;
import accountdetails.AccountDetailsViewModel2;

import config.livedata.BooleanStateHolder;

import app.listener.ClickListener;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Switches form binding.
 */
public final class SwitchFormBinding extends ConsentFormBinding implements ClickListener.ViewAction {

    /**
     * Reverse path for firstCheckBox: copies its checked state into the holder's email-alert
     * LiveData, and drops the toggle if the view model, its holder or that LiveData is null.
     */
    public final InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = firstCheckBox.isChecked();
            final AccountDetailsViewModel vm = viewModel;
            if (vm != null) {
                final AccountDetailsFormModel model = vm.getHolder();
                if (model != null) {
                    final MutableLiveData<Boolean> baseLiveData = model.isEmailAlert().getValueLiveData();
                    if (baseLiveData != null) {
                        baseLiveData.setValue(checked);
                    }
                }
            }
        }
    };

    /**
     * Built from this binding, which serves as its ViewAction; it is attached to actionButton only
     * when bit 64 is pending.
     */
    public final ClickListener clickCallback;

    /**
     * Reverse path for secondCheckBox into the SMS-alert LiveData, with the same null checks as
     * checkBoxListener.
     */
    public final InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = secondCheckBox.isChecked();
            final AccountDetailsViewModel vm = viewModel;
            if (vm != null) {
                final AccountDetailsFormModel model = vm.getHolder();
                if (model != null) {
                    final MutableLiveData<Boolean> baseLiveData = model.isSmsAlert().getValueLiveData();
                    if (baseLiveData != null) {
                        baseLiveData.setValue(checked);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public SwitchFormBinding(final DataBindingComponent component, final View[] views) {
        // mapBindings collects the layout's 4 tagged views into an array, which the private
        // constructor casts and hands to the superclass.
        this(component, views, ViewDataBinding.mapBindings(component, views, 4, null, null));
    }

    private SwitchFormBinding(final DataBindingComponent component, final View[] views, final Object[] objectArray) {
        // Array indices do not follow argument order: slots 1, 3, 0 and 2 are passed in that
        // order, so a change in the layout's tag numbering means changing these casts.
        super(component, views[0], (CheckBox) objectArray[1], (Button) objectArray[3], (CheckBox) objectArray[0], (TextInputLayout) objectArray[2]);
        // The tags used to find these views are cleared once the views are held in fields.
        this.firstCheckBox.setTag(null);
        this.actionButton.setTag(null);
        this.secondCheckBox.setTag(null);
        this.inputLayout.setTag(null);
        // Lets the root views lead back to this binding.
        setRootTag(views);
        // Created before invalidateAll, so the first binding pass has a listener to attach.
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setFormActions(final AccountDetailsViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 marks a new view model; every LiveData block checks it, so all values are
            // re-read and re-registered from the new model.
            mDirtyFlags |= 1L << 5;
        }
        // 217 is the variable id that setVariable routes here.
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Sets bit 1, the dirty bit of local slot 0, which executeBindings fills with the SMS-alert
     * LiveData; any index other than 0 returns false, so no rebind is requested.
     */
    public final boolean onEnabledChanged(int n) {

        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 covers slot 1, the saving LiveData; only index 0 counts.
     */
    public final boolean onTextChanged(int n) {

        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 covers slot 3, the notifications-visible LiveData; only index 0 counts.
     */
    public final boolean onCheckedChanged(int n) {

        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 covers slot 2, the error-message LiveData; only index 0 counts.
     */
    public final boolean onVisibleChanged(int n) {

        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The view and the number are ignored: a click asks the view model for SMS verification with a
     * null argument, and does nothing when no view model is set.
     */
    @Override
    public final void onViewClicked(final View view, final int n) {
        final AccountDetailsViewModel vm = viewModel;
        if (vm != null) {
            vm.requestSmsVerification(null);
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Pending bits are read and cleared under the lock, so bits set while this pass runs
            // are kept for the next pass.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final AccountDetailsViewModel vm = viewModel;
        boolean emailAlert;
        boolean saving;
        boolean smsAlert;
        String errorMessage;
        int i;
        boolean notificationsVisible;
        // 0x7F covers every bit that can be set from outside (1 through 64); if none is pending,
        // all values fall back to false or null.
        if ((0x7FL & l) != 0L) {
            // 115 is the union of the holder-based masks 112, 98 and 97, so the holder is fetched
            // only when one of them needs it.
            if ((l & 115L) != 0L) {
                AccountDetailsFormModel holder;
                if (vm != null) {
                    holder = vm.getHolder();
                } else {
                    holder = null;
                }
                // 112 = 64 + 32 + 16: a full invalidation, a new view model, or a change in the
                // email-alert LiveData (bit 16).
                if ((l & 112L) != 0L) {
                    BooleanStateHolder emailAlertModel;
                    if (holder != null) {
                        emailAlertModel = holder.isEmailAlert();
                    } else {
                        emailAlertModel = null;
                    }
                    LiveData r;
                    if (emailAlertModel != null) {
                        r = emailAlertModel.getValueLiveData();
                    } else {
                        r = null;
                    }
                    // Registering null drops the observer previously held in slot 4, so a model
                    // without an email-alert value stops triggering updates.
                    updateLiveDataRegistration(4, r);
                    // safeUnbox turns a missing value into false.
                    emailAlert = ViewDataBinding.safeUnbox(r != null ? (Boolean) r.getValue() : null);
                } else {
                    emailAlert = false;
                }
                // 98 = 64 + 32 + 2, where bit 2 stands for the saving LiveData in slot 1.
                if ((l & 98L) != 0L) {
                    LiveData loading;
                    if (holder != null) {
                        loading = holder.isSaving();
                    } else {
                        loading = null;
                    }
                    updateLiveDataRegistration(1, loading);
                    saving = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                } else {
                    saving = false;
                }
                // 97 = 64 + 32 + 1, where bit 1 stands for the SMS-alert LiveData in slot 0.
                if ((l & 97L) != 0L) {
                    BooleanStateHolder smsAlertModel;
                    if (holder != null) {
                        smsAlertModel = holder.isSmsAlert();
                    } else {
                        smsAlertModel = null;
                    }
                    LiveData r2;
                    if (smsAlertModel != null) {
                        r2 = smsAlertModel.getValueLiveData();
                    } else {
                        r2 = null;
                    }
                    updateLiveDataRegistration(0, r2);
                    smsAlert = ViewDataBinding.safeUnbox(r2 != null ? (Boolean) r2.getValue() : null);
                } else {
                    smsAlert = false;
                }
            } else {
                smsAlert = false;
                emailAlert = false;
                saving = false;
            }
            // 100 = 64 + 32 + 4, where bit 4 stands for the error-message LiveData in slot 2.
            long errorBits = l & 100L;
            if (errorBits != 0L) {
                LiveData errorLiveData;
                if (vm != null) {
                    errorLiveData = vm.getErrorMessage();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    errorMessage = (String) errorLiveData.getValue();
                } else {
                    errorMessage = null;
                }
                // i records whether a message is present, and bit 0x100 or 0x80 records the same
                // in the local copy of the flags for the visibility test below.
                if (errorMessage != null) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (errorBits != 0L) {
                    if (i != 0) {
                        l |= 0x100L;
                    } else {
                        l |= 0x80L;
                    }
                }
            } else {
                errorMessage = null;
                i = 0;
            }
            // 104 = 64 + 32 + 8, where bit 8 stands for the notifications-visible LiveData in slot
            // 3.
            if ((l & 104L) != 0L) {
                LiveData notificationsLiveData;
                if (vm != null) {
                    notificationsLiveData = vm.getNotificationsVisible();
                } else {
                    notificationsLiveData = null;
                }
                updateLiveDataRegistration(3, notificationsLiveData);
                notificationsVisible = ViewDataBinding.safeUnbox(
                        notificationsLiveData != null ? (Boolean) notificationsLiveData.getValue() : null);
            } else {
                notificationsVisible = false;
            }
        } else {
            notificationsVisible = false;
            smsAlert = false;
            errorMessage = null;
            emailAlert = false;
            saving = false;
            i = 0;
        }
        // the error field is only shown when there is a non-empty message
        boolean showError = (l & 0x100L) != 0L ? !(errorMessage != null ? errorMessage.isEmpty() : false) : false;
        long errorBits = 100L & l;
        // Worked case: a non-null, non-empty message with bit 4 pending gives i = 1 and bit 0x100,
        // so showError is true; a null message gives i = 0 and showError is false.
        if (errorBits == 0L || i == 0) {
            showError = false;
        }
        // Example: if only the email-alert LiveData changed, the pass runs with flags 16, so this
        // is the only view update that runs; the saving, SMS, error and notification blocks are
        // skipped because 16 misses their masks.
        if ((l & 112L) != 0L) {
            ViewBindingsKt.setCheckedImmediately(firstCheckBox, emailAlert);
        }
        if ((l & 98L) != 0L) {
            // The first checkbox is disabled while saving is true.
            ViewBindingsKt.setViewEnabled(firstCheckBox, !saving);
        }
        // Listeners are attached only on a full invalidation (bit 64), which the constructor
        // triggers, and not on every model change.
        if ((l & 64L) != 0L) {
            // Passing the inverse listener makes user toggles flow back into the LiveData through
            // checkBoxListener and switchListener.
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, checkBoxListener);
            actionButton.setOnClickListener(clickCallback);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, switchListener);
        }
        if ((l & 97L) != 0L) {
            ViewBindingsKt.setCheckedImmediately(secondCheckBox, smsAlert);
        }
        if ((l & 104L) != 0L) {
            // The second checkbox is enabled only while notifications-visible holds true.
            ViewBindingsKt.setViewEnabled(secondCheckBox, notificationsVisible);
        }
        if (errorBits != 0L) {
            // The input layout is enabled only when showError holds; the message, possibly null,
            // is handed on as it is.
            ViewBindingsKt.setViewEnabled(inputLayout, showError);
            ViewBindingsKt.setErrorOrSpace(inputLayout, errorMessage, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it in; because 64 is in every mask, any bits it
            // overwrites would be covered anyway.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        // fieldId is the local slot registered in executeBindings (0 SMS alert, 1 saving, 2 error
        // message, 3 notifications visible, 4 email alert); each case sets that slot's dirty bit,
        // and returning true asks the base class to rebind.
        switch (fieldId) {
            default: {
                return false;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) value;
                return onTextChanged(index);
            }
            case 0: {
                MutableLiveData data = (MutableLiveData) value;
                return onEnabledChanged(index);
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) value;
                return onVisibleChanged(index);
            }
            // Slot 4 sets bit 16 inline instead of through a helper, with the same index-0 rule.
            case 4: {
                MutableLiveData data = (MutableLiveData) value;
                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                    }
                   return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) value;
                return onCheckedChanged(index);
            }
        }
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // The value must be an AccountDetailsViewModel2 or the cast throws ClassCastException; any
        // other id returns false.
        if (217 == fieldId) {
            setFormActions((AccountDetailsViewModel2) value);
            return true;
        }
        return false;
    }
}

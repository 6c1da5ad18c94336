/*
 * Binds the scroll-based SMS verification layout to its view model in both directions.
 * executeBindings pushes the code text, maximum length, error key, countdown and formatted
 * explanation into the views, and a text watcher pushes typed input back into the code form's
 * value LiveData. Each change source owns one bit of dirtyFlags. Setters and LiveData callbacks
 * set bits under the object lock, and executeBindings takes and clears them in one locked step,
 * then refreshes only the views whose mask meets the taken bits. Five LiveData sources use
 * observer slots 0 to 4, and those slot numbers must match the cases in onFieldChange.
 */
package app.smsverification.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.sms.verification.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ActionCallback;
import config.livedata.ConfigLiveData;
import app.localization.SydalioViews;
import app.ui.base.PostTrueAction;
import app.smsverification.SmsVerificationViewModel;
import app.smsverification.SmsVerificationViewModel2;
import app.ui.binding2.ViewBindingsKt;
import app.sms.validation.SmsVerificationCodeForm;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScrollVerificationBindingImpl extends ScrollVerificationBinding implements ActionCallback.Listener {
  /**
   * Filled once in the static block and passed to mapBindings; its slots 8 to 10 follow the bound
   * views, which occupy slots 0 to 7.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Views without binding expressions, mapped to their slot in the bindings array.
  static {
    viewIdMap.put(R.id.toolbarContainer, 8);
    viewIdMap.put(R.id.title, 9);
    viewIdMap.put(R.id.toolbar, 10);
  }

  /**
   * Reverse path of the code field: each text change is copied into the form's value LiveData
   * (observer slot 3). Nothing is written while the view model or its form holder is null.
   */
  public final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      ScrollVerificationBinding binding = ScrollVerificationBindingImpl.this;
      String text = TextViewBindingAdapter.getTextString(binding.codeInput);
      SmsVerificationViewModel lviewModel = binding.viewModel;
      if (lviewModel != null) {
        SmsVerificationCodeForm formHolder = lviewModel.getHolder();
        if (formHolder != null) {
          MutableLiveData<String> valueLiveData = formHolder.getCode().getValueLiveData();
          if (valueLiveData != null) {
            valueLiveData.setValue(text);
          }
        }
      }
    }
  };

  /**
   * -1 marks everything dirty until invalidateAll() in the constructor narrows it to 0x100.
   */
  public long dirtyFlags = -1;

  /**
   * Listener object whose onAction validates the code; it is attached to codeInput through
   * addFocusChangeAction only on a full rebind (bit 0x100).
   */
  public final ActionCallback codeInputHandler;

  public ScrollVerificationBindingImpl(View _decorView, DataBindingComponent _bindingComponent) {
    // mapBindings resolves 11 slots from the root, the 8 bound views plus the 3 in viewIdMap,
    // before the private constructor casts them.
    this(_bindingComponent, _decorView, mapBindings(_bindingComponent, _decorView, 11, null, viewIdMap));
  }

  private ScrollVerificationBindingImpl(DataBindingComponent _bindingComponent, View _decorView,
      Object[] _bindings) {
    // Each cast index must match the view's slot in the layout; for example, the resend text is
    // slot 7 and the submit button is slot 6.
    super(_bindingComponent, _decorView, (ScrollView) _bindings[0],
        (ConstraintLayout) _bindings[1],
        (TextView) _bindings[2],
        (TextView) _bindings[3],
        (AppCompatTextView) _bindings[7],
        (Button) _bindings[6], (TextView) _bindings[9],
        (Toolbar) _bindings[10], (TextInputLayout) _bindings[4],
        (TextInputEditText) _bindings[5]);
    final FrameLayout toolbarContainer = (FrameLayout) _bindings[8];
    this.scrollView.setTag(null);
    this.container.setTag(null);
    this.explanationText.setTag(null);
    this.errorText.setTag(null);
    this.resendText.setTag(null);
    this.submitButton.setTag(null);
    this.codeLayout.setTag(null);
    this.codeInput.setTag(null);
    // Stores this binding on the root view under the library's binding tag, which is how the data
    // binding library finds an existing binding for that view.
    _decorView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.codeInputHandler = new ActionCallback(this);
        // Schedules the first pass; 0x100 is part of every mask executeBindings tests, so all
        // views are set and the watcher and focus action are attached.
        this.invalidateAll();
    }

    /**
     * The ids match each setter's notifyPropertyChanged call: 223 for the view model, 23 for the
     * submit listener and 176 for the resend listener. Any other id returns false and its data is
     * ignored.
     */
    @Override
  public boolean setVariable(int requestedId, Object data) {
    if (223 == requestedId) {
                this.setViewModel((SmsVerificationViewModel2) data);
            return true;
        } else if (23 == requestedId) {
                this.setSubmitClickListener((android.view.View.OnClickListener) data);
            return true;
        } else if (176 == requestedId) {
                this.setResendClickListener((android.view.View.OnClickListener) data);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40 under the lock; executeBindings applies the listener to submitButton when mask
     * 0x140 matches.
     */
    @Override
  public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x40l;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    /**
     * Same pattern with bit 0x80 (mask 0x180); the listener goes onto the resendText view.
     */
    @Override
  public void setResendClickListener(View.OnClickListener resendClickListener) {
        this.resendClickListener = resendClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x80l;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }

    /**
     * Bit 0x20 is in every view-model mask (0x120, 0x121, 0x122, 0x124, 0x128, 0x130), so swapping
     * the view model re-reads all five LiveData values and moves each observer slot to the new
     * sources.
     */
    @Override
  public void setViewModel(SmsVerificationViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20l;
        }
        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Observer slot 3, the code value LiveData: fieldId 0 sets bit 0x8, which is read through mask
     * 0x128.
     */
    public boolean onChangeCodeText(int lIndex) {
        switch (lIndex) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 8l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 2, the error key LiveData: sets bit 0x4, which is read through mask 0x124.
     */
    public boolean onChangeErrorMessage(int lIndex) {
        switch (lIndex) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 4l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 0, the maximum-length LiveData: sets bit 0x1, which is read through mask
     * 0x121.
     */
    public boolean onChangeTextColor(int lIndex) {
        switch (lIndex) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 1, the countdown LiveData: sets bit 0x2, which is read through mask 0x122.
     */
    public boolean onChangeErrorText(int lIndex) {
        switch (lIndex) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 2l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called through codeInputHandler; passes "smsVerificationCode" to the view model's
     * validateCode and does nothing while no view model is set.
     */
    @Override
    public void onAction(int _sourceId) {
        SmsVerificationViewModel lviewModel = this.viewModel;
        if (lviewModel!= null) {
                    lviewModel.validateCode("smsVerificationCode");
        }
    }

    /**
     * Each value is computed only when its mask meets the taken bits, and each view is written
     * only under that same mask, so a null default from a skipped branch never reaches a view.
     */
    @Override
  public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SmsVerificationViewModel lviewModel = this.viewModel;
        View.OnClickListener lsubmitClickListener = this.submitClickListener;
        View.OnClickListener lresendClickListener = this.resendClickListener;
        Integer codeMaxLength;
        String codeErrorKey;
        String codeValue;
        boolean codeNotEmpty;
        PostTrueAction lviewModelActionBinder;
        String countdownText;
        int countdownVisibility;
        String explanationTextValue;
        // 0x13f covers bits 0x1 to 0x20 plus 0x100, which is everything derived from the view
        // model; a change to only the listeners (0x40, 0x80) drops to the defaults below.
        if ((dirtyFlags & 0x13fL) != 0) {
            // 0x12d groups the three values read from the form's code entry, so the holder and
            // code are fetched only when one of them changed.
            if ((dirtyFlags & 0x12dL) != 0) {
                SmsVerificationCodeForm formHolder;
                if (lviewModel != null) {
                    formHolder = lviewModel.getHolder();
                } else {
                    formHolder = null;
                }
                ConfigLiveData code;
                if (formHolder != null) {
                    code = formHolder.getCode();
                } else {
                    code = null;
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    LiveData intValue;
                    if (code != null) {
                        intValue = code.getIntValue();
                    } else {
                        intValue = null;
                    }
                    // Slot 0 now observes this LiveData, replacing whatever it observed before, so
                    // later changes arrive as onFieldChange(0, ...).
                    this.updateLiveDataRegistration(0, intValue);
                    if (intValue != null) {
                        codeMaxLength = (Integer) intValue.getValue();
                    } else {
                        codeMaxLength = null;
                    }
                } else {
                    codeMaxLength = null;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    LiveData keyLiveData;
                    if (code != null) {
                        keyLiveData = code.getKeyLiveData();
                    } else {
                        keyLiveData = null;
                    }
                    this.updateLiveDataRegistration(2, keyLiveData);
                    if (keyLiveData != null) {
                        codeErrorKey = (String) keyLiveData.getValue();
                    } else {
                        codeErrorKey = null;
                    }
                } else {
                    codeErrorKey = null;
                }
                long codeDirty = dirtyFlags & 0x128L;
                if (codeDirty != 0) {
                    LiveData valueLiveData;
                    if (code != null) {
                        valueLiveData = code.getValueLiveData();
                    } else {
                        valueLiveData = null;
                    }
                    this.updateLiveDataRegistration(3, valueLiveData);
                    if (valueLiveData != null) {
                        codeValue = (String) valueLiveData.getValue();
                    } else {
                        codeValue = null;
                    }
                    // A null value counts as not empty here. For example, "1234" gives true and
                    // sets 0x400, "" gives false and sets 0x200, and null gives true and sets
                    // 0x400.
                    codeNotEmpty = !(codeValue != null ? codeValue.isEmpty() : false);
                    if (codeDirty != 0) {
                        if (codeNotEmpty) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                    codeValue = null;
                    codeNotEmpty = false;
                }
            } else {
                codeValue = null;
                codeNotEmpty = false;
                codeErrorKey = null;
                codeMaxLength = null;
            }
            // A new PostTrueAction wrapping the view model is built on every pass with bit 0x20 or
            // 0x100 set; it is null when there is no view model.
            lviewModelActionBinder = (dirtyFlags & 0x120L) != 0 && lviewModel != null
                    ? new PostTrueAction(lviewModel) : null;
            // A null countdown hides errorText and records 0x1000; any other text, even an empty
            // one, shows it and records 0x800.
            long countdownDirty = dirtyFlags & 0x122L;
            if (countdownDirty != 0) {
                LiveData countdownLiveData;
                if (lviewModel != null) {
                    countdownLiveData = lviewModel.getCountdownText();
                } else {
                    countdownLiveData = null;
                }
                this.updateLiveDataRegistration(1, countdownLiveData);
                if (countdownLiveData != null) {
                    countdownText = (String) countdownLiveData.getValue();
                } else {
                    countdownText = null;
                }
                boolean countdownMissing = countdownText == null;
                if (countdownDirty != 0) {
                    dirtyFlags |= countdownMissing ? 0x1000L : 0x800L;
                }
                countdownVisibility = countdownMissing ? View.GONE : View.VISIBLE;
            } else {
                countdownVisibility = View.VISIBLE;
                countdownText = null;
            }
            // The phone number from slot 4 is put into the localized format string fetched through
            // SydalioViews; this is recomputed on bit 0x10, 0x20 or 0x100.
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData phoneNumberLiveData;
                if (lviewModel != null) {
                    phoneNumberLiveData = lviewModel.getPhoneNumber();
                } else {
                    phoneNumberLiveData = null;
                }
                this.updateLiveDataRegistration(4, phoneNumberLiveData);
                String phoneNumber = phoneNumberLiveData != null ? (String) phoneNumberLiveData.getValue() : null;
                Resources resources = explanationText.getResources();
                String explanationFormat = SydalioViews.getString(
                        R.string.ibiza_home_sms_verification_explanation_text_format_android, resources);
                explanationTextValue = String.format(explanationFormat, new Object[]{phoneNumber});
            } else {
                explanationTextValue = null;
            }
        } else {
            // These defaults only satisfy definite assignment; the flags here hold at most 0x40
            // and 0x80, so no view-model mask below matches and none of them is applied.
            codeNotEmpty = false;
            countdownVisibility = View.VISIBLE;
            explanationTextValue = null;
            codeValue = null;
            lviewModelActionBinder = null;
            codeErrorKey = null;
            codeMaxLength = null;
            countdownText = null;
        }
        long submitListenerDirty = dirtyFlags & 0x140L;
        long resendListenerDirty = dirtyFlags & 0x180L;
        long codeDirty = dirtyFlags & 0x128L;
        // Submit is enabled only when the code was re-read this pass and is non-empty and
        // non-null. For example, "12" enables it, while "" or null disables it.
        boolean submitEnabled = codeDirty != 0 && codeNotEmpty
                ? ((dirtyFlags & 0x400L) == 0 || codeValue == null ? false : true)
                : false;
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindingsKt.setGroupTouchListener(container, lviewModelActionBinder);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(explanationText, explanationTextValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The countdown is shown in errorText, and its visibility tracks whether the text is
            // null.
            TextViewBindingAdapter.setText(errorText, countdownText);
            errorText.setVisibility(countdownVisibility);
        }
        if (resendListenerDirty != 0) {
            resendText.setOnClickListener(lresendClickListener);
        }
        if (codeDirty != 0) {
            submitButton.setEnabled(submitEnabled);
            TextViewBindingAdapter.setText(codeInput, codeValue);
        }
        if (submitListenerDirty != 0) {
            submitButton.setOnClickListener(lsubmitClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ViewBindingsKt.setErrorOrSpace(codeLayout, codeErrorKey, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindingsKt.setMaxLengthFilter(codeInput, codeMaxLength);
        }
        // These are set only on a full rebind, so the focus action and text watcher are attached
        // once per invalidateAll rather than on each value change.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingsKt.addFocusChangeAction(codeInput, codeInputHandler);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeTextWatcher);
        }
    }

    /**
     * Any set bit, including 0x100 from invalidateAll, means executeBindings still has work to do.
     */
    @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags instead of OR-ing into them; the single bit 0x100 is in every mask, so
     * the next pass rebinds everything.
     */
    @Override
  public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    /**
     * Dispatches by observer slot: 0 max length, 1 countdown, 2 error key, 3 code text, 4 phone
     * number. Returning true sets the matching bit and lets the base class schedule a rebind; a
     * non-zero fieldId or an unknown slot returns false.
     */
    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeTextColor(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeErrorText(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeErrorMessage(fieldId);
        }
        if (localFieldId == 3) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeCodeText(fieldId);
        }
        // Slot 4, the phone number LiveData, is handled inline and sets bit 0x10, which is read
        // through mask 0x130.
        if (localFieldId == 4) {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x10l;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}

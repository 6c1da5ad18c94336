/*
 * Binds the nested-scroll SMS verification layout to its view model in both directions.
 * executeBindings writes the code text, maximum length, error key, highlighted content text and
 * countdown into the views, and codeTextWatcher writes typed input back into the form's value
 * LiveData. In dirtyFlags, bits 0x1 to 0x10 stand for observer slots 0 to 4, 0x20 to 0x80 for the
 * submit listener, resend listener and view model, and 0x100 for a full rebind. Writers set bits
 * under the object lock; executeBindings swaps them out in one locked step and touches only the
 * views whose mask matches.
 */
package app.smsverification.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.sms.verification.R;

import com.google.android.material.appbar.AppBarLayout;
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

public final class SmsVerificationBindingImpl extends SmsVerificationBinding implements ActionCallback.Listener {
  /**
   * Built once in the static block and passed to mapBindings; its slots 8 to 12 follow the bound
   * views, which occupy slots 0 to 7.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Views without binding expressions, mapped to their slot in the bindings array.
  static {
    viewIdMap.put(R.id.app_bar, 8);
    viewIdMap.put(R.id.toolbar, 9);
    viewIdMap.put(R.id.or_divider, 10);
    viewIdMap.put(R.id.or_text, 11);
    viewIdMap.put(R.id.text_question, 12);
  }

  /**
   * Reverse path of the code field: each text change is copied into the form's value LiveData
   * (observer slot 0). Nothing is written while the view model or its form holder is null.
   */
  public final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      SmsVerificationBinding binding = SmsVerificationBindingImpl.this;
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
   * -1 marks every bit dirty until the constructor's call to invalidateAll() narrows it to 0x100.
   */
  public long dirtyFlags = -1;

  /**
   * Listener object whose onAction validates the code; it is wired to codeInput through
   * addFocusChangeAction only when bit 0x100 is set.
   */
  public final ActionCallback codeInputHandler;

  public SmsVerificationBindingImpl(View _decorView, DataBindingComponent _bindingComponent) {
    // mapBindings resolves 13 slots: the 8 bound views plus the 5 in viewIdMap.
    this(_bindingComponent, _decorView, mapBindings(_bindingComponent, _decorView, 13, null, viewIdMap));
  }

  private SmsVerificationBindingImpl(DataBindingComponent _bindingComponent, View _decorView,
      Object[] _bindings) {
    // Cast indices must match the layout's slot order. Here the scroll view is slot 0 and the
    // container slot 1, the reverse of the parameter order, and the resend button is slot 7.
    super(_bindingComponent, _decorView, (ConstraintLayout) _bindings[1],
        (NestedScrollView) _bindings[0],
        (TextInputEditText) _bindings[5],
        (TextInputLayout) _bindings[4],
        (Button) _bindings[7],
        (Button) _bindings[6],
        (TextView) _bindings[2], (TextView) _bindings[3],
        (Toolbar) _bindings[9]);
    final AppBarLayout appBar = (AppBarLayout) _bindings[8];
    final View orDivider = (View) _bindings[10];
    final TextView orText = (TextView) _bindings[11];
    final TextView textQuestion = (TextView) _bindings[12];
    this.container.setTag(null);
    this.scrollView.setTag(null);
    this.codeInput.setTag(null);
    this.codeLayout.setTag(null);
    this.resendButton.setTag(null);
    this.submitButton.setTag(null);
    this.contentText.setTag(null);
    this.questionText.setTag(null);
    // Stores this binding on the root view under the library's binding tag, which is how the data
    // binding library finds an existing binding for that view.
    _decorView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.codeInputHandler = new ActionCallback(this);
        // Schedules the first pass; 0x100 is in every mask executeBindings tests, so all views are
        // set and the watcher and focus action are attached.
        this.invalidateAll();
    }

    /**
     * The ids match each setter's notifyPropertyChanged call: 23 for the submit listener, 176 for
     * the resend listener and 217 for the view model. Any other id returns false.
     */
    @Override
  public boolean setVariable(int requestedId, Object data) {
    if (23 == requestedId) {
                this.setSubmitClickListener((android.view.View.OnClickListener) data);
            return true;
        } else if (176 == requestedId) {
                this.setResendClickListener((android.view.View.OnClickListener) data);
            return true;
        } else if (217 == requestedId) {
                this.setViewModel((SmsVerificationViewModel2) data);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which is read through mask 0x120 to set submitButton's click listener.
     */
    @Override
  public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x20l;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    /**
     * Sets bit 0x40, which is read through mask 0x140 for resendButton.
     */
    @Override
  public void setResendClickListener(View.OnClickListener resendClickListener) {
        this.resendClickListener = resendClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x40l;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }

    /**
     * Bit 0x80 is in every view-model mask (0x180, 0x181, 0x182, 0x184, 0x188, 0x190), so a new
     * view model re-reads all five LiveData values and moves each observer slot to the new
     * sources.
     */
    @Override
  public void setViewModel(SmsVerificationViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x80l;
        }
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    /**
     * Observer slot 0, the code value LiveData: fieldId 0 sets bit 0x1, which is read through mask
     * 0x181.
     */
    public boolean onChangeCodeText(int lIndex) {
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
     * Observer slot 1, the maximum-length LiveData: sets bit 0x2, which is read through mask
     * 0x182.
     */
    public boolean onChangeTextColor(int lIndex) {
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
     * Observer slot 2, the phone number LiveData: sets bit 0x4, which is read through mask 0x184.
     */
    public boolean onChangeContentText(int lIndex) {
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
     * Observer slot 3, the countdown LiveData: sets bit 0x8, which is read through mask 0x188.
     */
    public boolean onChangeErrorText(int lIndex) {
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
     * only under the same mask, so a null default from a skipped branch never reaches a view.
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
        View.OnClickListener lsubmitClickListener = this.submitClickListener;
        View.OnClickListener lresendClickListener = this.resendClickListener;
        SmsVerificationViewModel lviewModel = this.viewModel;
        String phoneNumber;
        String contentTextValue;
        String countdownText;
        int countdownVisibility;
        String codeValue;
        boolean codeNotEmpty;
        Integer codeMaxLength;
        String codeErrorKey;
        PostTrueAction lviewModelActionBinder;
        // 0x19f covers bits 0x1 to 0x10 plus 0x80 and 0x100, the view-model group; a change to
        // only the listeners drops to the defaults below.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData phoneNumberLiveData;
                if (lviewModel != null) {
                    phoneNumberLiveData = lviewModel.getPhoneNumber();
                } else {
                    phoneNumberLiveData = null;
                }
                // Slot 2 now observes the phone number LiveData, replacing its previous source, so
                // later changes arrive as onFieldChange(2, ...).
                this.updateLiveDataRegistration(2, phoneNumberLiveData);
                if (phoneNumberLiveData != null) {
                    phoneNumber = (String) phoneNumberLiveData.getValue();
                } else {
                    phoneNumber = null;
                }
                Resources resources = contentText.getResources();
                // The raw phone number is kept beside the formatted text because
                // setHighlightedText receives both.
                contentTextValue = SydalioViews.getFormattedString(resources, new Object[]{phoneNumber},
                        R.string.sms_verification_content_text_android);
            } else {
                phoneNumber = null;
                contentTextValue = null;
            }
            // A null countdown hides questionText and records 0x400; any other value shows it and
            // records 0x200.
            long countdownDirty = dirtyFlags & 0x188L;
            if (countdownDirty != 0) {
                LiveData countdownLiveData;
                if (lviewModel != null) {
                    countdownLiveData = lviewModel.getCountdownText();
                } else {
                    countdownLiveData = null;
                }
                this.updateLiveDataRegistration(3, countdownLiveData);
                if (countdownLiveData != null) {
                    countdownText = (String) countdownLiveData.getValue();
                } else {
                    countdownText = null;
                }
                boolean countdownMissing = countdownText == null;
                if (countdownDirty != 0) {
                    dirtyFlags |= countdownMissing ? 0x400L : 0x200L;
                }
                countdownVisibility = countdownMissing ? View.GONE : View.VISIBLE;
            } else {
                countdownVisibility = View.VISIBLE;
                countdownText = null;
            }
            // 0x193 groups the three values read from the form's code entry, so the holder and
            // code are fetched only when one of them changed.
            if ((dirtyFlags & 0x193L) != 0) {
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
                long codeDirty = dirtyFlags & 0x181L;
                if (codeDirty != 0) {
                    LiveData valueLiveData;
                    if (code != null) {
                        valueLiveData = code.getValueLiveData();
                    } else {
                        valueLiveData = null;
                    }
                    this.updateLiveDataRegistration(0, valueLiveData);
                    if (valueLiveData != null) {
                        codeValue = (String) valueLiveData.getValue();
                    } else {
                        codeValue = null;
                    }
                    // A null value counts as not empty here. For example, "4821" gives true and
                    // sets 0x1000, "" gives false and sets 0x800, and null gives true and sets
                    // 0x1000.
                    codeNotEmpty = !(codeValue != null ? codeValue.isEmpty() : false);
                    if (codeDirty != 0) {
                        if (codeNotEmpty) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    codeNotEmpty = false;
                    codeValue = null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    LiveData intValue;
                    if (code != null) {
                        intValue = code.getIntValue();
                    } else {
                        intValue = null;
                    }
                    this.updateLiveDataRegistration(1, intValue);
                    if (intValue != null) {
                        codeMaxLength = (Integer) intValue.getValue();
                    } else {
                        codeMaxLength = null;
                    }
                } else {
                    codeMaxLength = null;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    LiveData keyLiveData;
                    if (code != null) {
                        keyLiveData = code.getKeyLiveData();
                    } else {
                        keyLiveData = null;
                    }
                    this.updateLiveDataRegistration(4, keyLiveData);
                    if (keyLiveData != null) {
                        codeErrorKey = (String) keyLiveData.getValue();
                    } else {
                        codeErrorKey = null;
                    }
                } else {
                    codeErrorKey = null;
                }
            } else {
                codeValue = null;
                codeNotEmpty = false;
                codeErrorKey = null;
                codeMaxLength = null;
            }
            // A new PostTrueAction wraps the view model on every pass with bit 0x80 or 0x100 set;
            // it is null when there is no view model.
            if ((dirtyFlags & 0x180L) != 0 && lviewModel != null) {
                lviewModelActionBinder = new PostTrueAction(lviewModel);
            } else {
                lviewModelActionBinder = null;
            }
        } else {
            // These defaults only satisfy definite assignment; the flags here hold at most 0x20
            // and 0x40, so no view-model mask below matches.
            codeValue = null;
            codeNotEmpty = false;
            phoneNumber = null;
            codeErrorKey = null;
            codeMaxLength = null;
            contentTextValue = null;
            countdownVisibility = View.VISIBLE;
            countdownText = null;
            lviewModelActionBinder = null;
        }
        long codeDirty = dirtyFlags & 0x181L;
        // Submit is enabled only for a non-null, non-empty code read this pass. For example,
        // "4821" enables it, while "" or null disables it.
        boolean submitEnabled = codeDirty != 0
                ? (!codeNotEmpty ? false : (dirtyFlags & 0x1000L) != 0 && codeValue != null)
                : false;
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingsKt.setGroupTouchListener(container, lviewModelActionBinder);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingsKt.setMaxLengthFilter(codeInput, codeMaxLength);
        }
        if (codeDirty != 0) {
            TextViewBindingAdapter.setText(codeInput, codeValue);
            submitButton.setEnabled(submitEnabled);
        }
        // This runs only on a full rebind, so the focus action and text watcher are not attached
        // again on each value change.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingsKt.addFocusChangeAction(codeInput, codeInputHandler);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeTextWatcher);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingsKt.setErrorOrSpace(codeLayout, codeErrorKey, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            resendButton.setOnClickListener(lresendClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            submitButton.setOnClickListener(lsubmitClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Writes the formatted content, together with the phone number, to contentText on bit
            // 0x4, 0x80 or 0x100.
            ViewBindingsKt.setHighlightedText(contentText, contentTextValue, phoneNumber);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The countdown goes to questionText, and its visibility follows whether the text is
            // null.
            TextViewBindingAdapter.setText(questionText, countdownText);
            questionText.setVisibility(countdownVisibility);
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
     * Replaces the flags instead of OR-ing into them; 0x100 alone is in every mask, so the next
     * pass rebinds everything.
     */
    @Override
  public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    /**
     * Dispatches by observer slot: 0 code text, 1 max length, 2 phone number, 3 countdown, 4 error
     * key. Returning true sets the matching bit and lets the base class schedule a rebind; a
     * non-zero fieldId or an unknown slot returns false.
     */
    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeCodeText(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeTextColor(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeContentText(fieldId);
        }
        if (localFieldId == 3) {
            MutableLiveData data = (MutableLiveData) object;
            return onChangeErrorText(fieldId);
        }
        // Slot 4, the error key LiveData, is handled inline and sets bit 0x10, which is read
        // through mask 0x190.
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

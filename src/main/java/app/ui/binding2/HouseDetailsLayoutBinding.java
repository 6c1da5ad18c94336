/*
 * Binds one text field and its TextInputLayout to a validator. The validator's string-pair source
 * exposes LiveData for the text value, a max length, an optional flag and an error key, plus a
 * plain hint resource. Setters and the four LiveData observers each OR their own bit into
 * mDirtyFlags, and executeBindings() takes and clears the bits and updates only the matching
 * properties, registering each LiveData under local field ids 0 to 3. Typed text flows back the
 * other way through inputTextWatcher into the value LiveData. callback4 is built with this binding
 * as its IntAction, whose runWithValue() passes a submit to the form model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ActionInvoker;
import config.livedata.BaseLiveData;
import config.livedata.ConfigLiveData;
import app.textinput.TextInputCallback;
import app.account.api.StringPairSource;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HouseDetailsLayoutBinding extends AbstractTextInputBinding implements ActionInvoker.IntAction {
  public final ActionInvoker callback4;
  /**
   * Inverse listener: copies the field's text into the validator's value LiveData, and a null
   * validator, source or LiveData drops the edit. The write fires the observer at local field 0,
   * so the next pass sets the same text back. TextViewBindingAdapter.setText() skips that when the
   * text is unchanged, which keeps the two from looping.
   */
  public final InverseBindingListener inputTextWatcher;
  /**
   * Bits: 1 value, 2 max length, 4 optional flag and 8 error key LiveData changed; 0x10 form
   * model, 0x20 validator and 0x40 enabled flag set; 0x80 full rebind.
   */
  public long mDirtyFlags;

  public HouseDetailsLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: 0 the TextInputLayout and 1 the edit text.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // Takes the views mapped once, so they can be handed to the parent constructor
  private HouseDetailsLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
    this.inputTextWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        final String value = TextViewBindingAdapter.getTextString(HouseDetailsLayoutBinding.this.inputField);
        final StringPairSource textInput = HouseDetailsLayoutBinding.this.validator;
        if (textInput != null) {
          final BaseLiveData liveData = textInput.getStringPairs();
          if (liveData != null) {
            final MutableLiveData valueLiveData = liveData.getValueLiveData();
            if (valueLiveData != null) {
              valueLiveData.setValue(value);
            }
          }
        }
      }
    };
    // All bits set; invalidateAll() below replaces them with 0x80.
    this.mDirtyFlags = -1L;
    this.inputField.setTag(null);
    this.inputLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.callback4 = new ActionInvoker(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    Integer maxLength = null;
    StringPairSource toStringPairs = this.validator;
    Boolean enabledFlag = this.isEnabled;
    String sourceValue = null;
    Integer hintRes = null;
    Boolean boolValue = null;
    String key = null;
    // 0xaf is 0x80, 0x20 and the four LiveData bits, so the source is only looked up when one of
    // the four sections below needs it.
    if ((dirtyFlags & 0xafL) != 0L) {
      final ConfigLiveData stringPairs = toStringPairs != null ? toStringPairs.getStringPairs() : null;
      // 0xa1 is 0x80, 0x20 or 1. A new validator (0x20) passes all four masks, so every property
      // is re-read and re-registered.
      if ((dirtyFlags & 0xa1L) != 0L) {
        LiveData valueData = null;
        if (stringPairs != null) {
          valueData = stringPairs.getValueLiveData();
        }
        updateLiveDataRegistration(0, valueData);

        if (valueData != null) {
          sourceValue = (String) valueData.getValue();
        }
      }
      if ((dirtyFlags & 0xa4L) != 0L) {
        LiveData optionalData = null;
        if (stringPairs != null) {
          // The hint comes from a plain getter, not a LiveData, so it only refreshes when this
          // section runs because of another bit.
          hintRes = stringPairs.getDefaultValue();
          optionalData = stringPairs.getBoolValue();
        }
        // Local field 2. A null source drops the earlier optional-flag registration.
        updateLiveDataRegistration(2, optionalData);

        if (optionalData != null) {
          boolValue = (Boolean) optionalData.getValue();
        }
      }
      // 0xa2 is 0x80, 0x20 or 2. For example, a max-length change alone gives 2, which passes only
      // this mask, so only the filter is redone.
      if ((dirtyFlags & 0xa2L) != 0L) {
        LiveData maxLengthData = null;
        if (stringPairs != null) {
          maxLengthData = stringPairs.getIntValue();
        }
        updateLiveDataRegistration(1, maxLengthData);

        if (maxLengthData != null) {
          maxLength = (Integer) maxLengthData.getValue();
        }
      }
      if ((dirtyFlags & 0xa8L) != 0L) {
        LiveData keyData = null;
        if (stringPairs != null) {
          keyData = stringPairs.getKeyLiveData();
        }
        updateLiveDataRegistration(3, keyData);

        if (keyData != null) {
          key = (String) keyData.getValue();
        }
      }
    }

    boolean isEnabled = false;
    // 0xc0 is 0x80 or 0x40, and safeUnbox turns a null isEnabled into false.
    if ((dirtyFlags & 0xc0L) != 0L) {
      isEnabled = ViewDataBinding.safeUnbox(enabledFlag);
    }

    if ((dirtyFlags & 0xa2L) != 0L) {
      // Uses the same mask as the max-length read, so a null here only comes from a missing source
      // or an empty LiveData.
      ViewBindingsKt.setMaxLengthFilter(this.inputField, maxLength);
    }
    if ((dirtyFlags & 0xa1L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField, sourceValue);
    }
    // Both listeners are attached only on a full rebind. callback4 reads formModel and the watcher
    // reads validator when they fire, so later setter calls need no re-attach.
    if ((dirtyFlags & 0x80L) != 0L) {
      ViewBindingsKt.addFocusChangeAction(this.inputField, this.callback4);
      // The inverse listener goes in the attribute-changed slot, and the other three watcher
      // callbacks are null.
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputTextWatcher);
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      this.inputLayout.setEnabled(isEnabled);
    }
    if ((dirtyFlags & 0xa4L) != 0L) {
      ViewBindingsKt.setHintWithOptional(this.inputLayout, hintRes, boolValue);
    }
    if ((dirtyFlags & 0xa8L) != 0L) {
      // Passes the key LiveData value, with null as the second argument.
      ViewBindingsKt.setErrorOrSpace(this.inputLayout, key, null);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x80 alone passes every mask in executeBindings().
      this.mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeValue(final int fieldId) {
    // Local field 0, the value LiveData: fieldId 0 sets bit 1 and returns true so the base class
    // requests a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeMaxLength(final int fieldId) {
    // Local field 1, the max-length LiveData, marks bit 2.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeOptional(final int fieldId) {
    // Local field 2, the optional-flag LiveData, marks bit 4.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean variableSet = true;
    switch (localFieldId) {
    default:
      variableSet = false;
      break;
    case 0: {
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = onChangeValue(fieldId);
      break;
    }
    case 1: {
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = onChangeMaxLength(fieldId);
      break;
    }
    case 2: {
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = onChangeOptional(fieldId);
      break;
    }
    case 3: {
      // Local field 3 is the error-key LiveData; fieldId 0 marks bit 8.
      final MutableLiveData liveData = (MutableLiveData) object;
      variableSet = false;
      switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 8L;
        }
        variableSet = true;
        break;
      default:
        break;
      }
      break;
    }
    }
    return variableSet;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Known ids go to their setters, the casts throw ClassCastException for a wrong type, and
    // unknown ids return false.
    boolean variableSet = true;
    if (215 == variableId) {
      setFormModel((TextInputCallback) variable);
    } else if (51 == variableId) {
      setValidator((StringPairSource) variable);
    } else if (42 == variableId) {
      setIsEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFormModel(final TextInputCallback formModel) {
    // formModel is read only when callback4 fires, so the pass this bit starts changes no view.
    this.formModel = formModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(215);
    requestRebind();
  }

  @Override
  public final void setValidator(final StringPairSource validator) {
    this.validator = validator;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public final void setIsEnabled(final Boolean enabled) {
    this.isEnabled = enabled;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public final void runWithValue(final int id) {
    // The id is ignored. With no form model nothing happens; otherwise the literal "box" is passed
    // to onTextSubmitted().
    final TextInputCallback formModel = this.formModel;
    if (formModel != null) {
      formModel.onTextSubmitted("box");
    }
  }
}

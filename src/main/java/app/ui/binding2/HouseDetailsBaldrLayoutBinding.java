/*
 * Binds a text input field to a ConfigViewModel, held in the inherited hintLabel field, in both
 * directions. executeBindings reads four LiveData values from the view model's ConfigLiveData and
 * registers them under local indexes 0 to 3. It then pushes the hint with its optional flag, the
 * error, the text and the max length into the TextInputLayout and its edit text. onFieldChange
 * turns a change at each index into a dirty bit, so only the matching view update runs again.
 * Typing flows back through textAttrChanged into the value LiveData, and the focus-change action
 * reaches runWithValue through mCallback.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listener.ActionInvoker;
import app.textinput.TextInputCallback;
import config.livedata.ConfigLiveData;
import viewmodel.ConfigViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HouseDetailsBaldrLayoutBinding extends TextInputBinding implements ActionInvoker.IntAction {

    public HouseDetailsBaldrLayoutBinding(View carouselGridView, DataBindingComponent dataBindingComponent) {
        // mapBindings gets two slots and no id table: slot 0 is the TextInputLayout and slot 1 the
        // edit text.
        this(carouselGridView, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, carouselGridView, 2, null, null));
    }

    // The view map is built once and shared by the super call and the tag resets
    private HouseDetailsBaldrLayoutBinding(View carouselGridView, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent,
                carouselGridView,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[0]);
        ((TextInputEditText) firstView).setTag(null);
        ((TextInputLayout) secondView).setTag(null);
        carouselGridView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Wraps this binding with id 1; executeBindings attaches it as the edit text's
        // focus-change action on a full rebind.
        mCallback = new ActionInvoker(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 4, the one that mask 100 in executeBindings uses to refresh the text value. Only
     * fieldId 0 counts; for any other id it returns false and leaves the flags unchanged.
     */
    public final boolean onChangeHintBit(int IndexWithPrice) {
        if (IndexWithPrice != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Sets bit 2, which mask 98 uses to refresh the error text, and only for fieldId 0.
     */
    public final boolean onChangeErrorBit(int IndexWithPrice) {
        if (IndexWithPrice != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1, which mask 97 uses to refresh the hint and optional flag, and only for fieldId
     * 0; it is called for LiveData slot 0.
     */
    public final boolean onChangeTextBit(int IndexWithPrice) {
        if (IndexWithPrice == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int IndexWithPrice, Object obj) {
        boolean z = true;
        // Variable 215 stores the TextInputCallback in boundData and sets bit 16; executeBindings
        // updates no view for it, and the callback is read only when runWithValue fires.
        if (215 == IndexWithPrice) {
            boundData = (TextInputCallback) obj;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(215);
            requestRebind();
        } else if (51 == IndexWithPrice) {
            setViewModel((ConfigViewModel) obj);
        } else {
            z = false;
        }

        return z;
    }

    /**
     * Inverse binding for the edit text: on each text change it copies the current string into the
     * value LiveData. It does nothing when the view model, its ConfigLiveData or that LiveData is
     * null. Because slot 2 observes the same LiveData, the write sets bit 4 and setText runs
     * again; TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
     * which stops a loop.
     */
    public final InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Temp text holder
            String textValue = TextViewBindingAdapter.getTextString((TextInputEditText) HouseDetailsBaldrLayoutBinding.this.firstView);

            ConfigViewModel viewModel = (ConfigViewModel) HouseDetailsBaldrLayoutBinding.this.hintLabel;

            // If viewModel exist, and configLiveData exist, set value to data
            if (viewModel != null) {
                ConfigLiveData configLiveData = viewModel.getConfigLiveData();
                if (configLiveData != null) {
                    MutableLiveData valueLiveData = configLiveData.getValueLiveData();
                    if (valueLiveData != null) {
                        valueLiveData.setValue(textValue);
                    }
                }
            }
        }
    };

    /**
     * Starts at -1 so everything counts as pending; the constructor's invalidateAll then narrows
     * it to 64.
     */
    public long mDirtyFlags = -1L;

    public final ActionInvoker mCallback;

    public final void setViewModel(ConfigViewModel viewModel) {
        // The view model lives in the inherited hintLabel field, which executeBindings and
        // textAttrChanged cast back to ConfigViewModel.
        hintLabel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 32;
        }

        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Integer maxLength;
        Integer hint;
        Boolean optional;
        String error;
        String value;

        long j;

        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ConfigViewModel viewModel = (ConfigViewModel) hintLabel;

        // Mask 111 covers bits 1, 2, 4, 8, 32 and 64, and each inner mask adds one LiveData bit to
        // 32|64. Example: after invalidateAll, j is 64, so all four blocks run and register all
        // four LiveData. Later a new value in slot 2 gives j = 4, so only the value block and
        // setText run.
        if ((j & 111) != 0) {
            ConfigLiveData configLiveData;

            if (viewModel != null) {
                configLiveData = viewModel.getConfigLiveData();
            } else {
                configLiveData = null;
            }

            if ((j & 97) != 0) {
                LiveData optionalLiveData;

                if (configLiveData != null) {
                    optionalLiveData = configLiveData.getBoolValue();
                    // The hint is read directly, not observed, so it refreshes only when bit 1, 32
                    // or 64 is set.
                    hint = configLiveData.getDefaultValue();
                } else {
                    optionalLiveData = null;
                    hint = null;
                }

                // Registering under index 0, even with null, replaces any earlier LiveData in that
                // slot, so switching view models stops observing the old one.
                updateLiveDataRegistration(0, optionalLiveData);

                optional = optionalLiveData != null ? (Boolean) optionalLiveData.getValue() : null;
            } else {
                optional = null;
                hint = null;
            }

            if ((j & 98) != 0) {
                LiveData errorLiveData;

                if (configLiveData != null) {
                    errorLiveData = configLiveData.getKeyLiveData();
                } else {
                    errorLiveData = null;
                }

                updateLiveDataRegistration(1, errorLiveData);

                if (errorLiveData != null) {
                    error = (String) errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }

            if ((j & 100) != 0) {
                LiveData valueLiveData;

                if (configLiveData != null) {
                    valueLiveData = configLiveData.getValueLiveData();
                } else {
                    valueLiveData = null;
                }

                updateLiveDataRegistration(2, valueLiveData);

                if (valueLiveData != null) {
                    value = (String) valueLiveData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }

            if ((j & 104) != 0) {
                LiveData maxLengthLiveData;

                if (configLiveData != null) {
                    maxLengthLiveData = configLiveData.getIntValue();
                } else {
                    maxLengthLiveData = null;
                }

                updateLiveDataRegistration(3, maxLengthLiveData);

                if (maxLengthLiveData != null) {
                    maxLength = (Integer) maxLengthLiveData.getValue();
                } else {
                    maxLength = null;
                }
            } else {
                maxLength = null;
            }

        } else {
            maxLength = null;
            optional = null;
            value = null;
            error = null;
            hint = null;
        }

        if ((j & 104) != 0) {
            ViewBindingsKt.setMaxLengthFilter((TextInputEditText) firstView, maxLength);
        }


        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) firstView, value);
        }

        // Sets the action and text listeners once
        if ((j & 64) != 0) {
            ViewBindingsKt.addFocusChangeAction((TextInputEditText) firstView, mCallback);
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) firstView, null, null, null, textAttrChanged);
        }

        if ((j & 97) != 0) {
            ViewBindingsKt.setHintWithOptional((TextInputLayout) secondView, hint, optional);
        }

        if ((j & 98) != 0) {
            ViewBindingsKt.setErrorOrSpace((TextInputLayout) secondView, error, null);
        }
    }

    @Override
    public final boolean onFieldChange(int IndexWithPrice, Object object, int ValueIndex) {
        // Switches on the index of the observed live data
        switch (IndexWithPrice) {
            // Each case sets the bit whose mask in executeBindings refreshes that slot: slot 0
            // sets bit 1, slot 1 sets bit 2, slot 2 sets bit 4 and slot 3 sets bit 8.
            case 0:
                // optional flag
                MutableLiveData optional = (MutableLiveData) object;
                return onChangeTextBit(ValueIndex);
            case 1:
                // error
                MutableLiveData error = (MutableLiveData) object;
                return onChangeErrorBit(ValueIndex);
            case 2:
                // text
                MutableLiveData value = (MutableLiveData) object;
                return onChangeHintBit(ValueIndex);
            case 3:
                // max length
                MutableLiveData length = (MutableLiveData) object;

                boolean z = false;
                // Same rule as the other slots: only fieldId 0 sets bit 8 and reports a change.
                if (ValueIndex == 0) synchronized (this) {
                    mDirtyFlags |= 8;
                    z = true;
                }

                return z;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 alone matches every mask in executeBindings, so any
            // pending bits are covered anyway.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implements ActionInvoker.IntAction and ignores the id argument. When variable 215 has
     * supplied a callback, it receives the fixed string "floor"; with no callback bound, the call
     * does nothing.
     */
    @Override
    public final void runWithValue(int IndexWithPrice) {
        TextInputCallback localCallback = (TextInputCallback) boundData;

        if (localCallback != null) {
            String value = "floor";
            localCallback.onTextSubmitted(value);
        }
    }

}

/*
 * Binds one city text input to the city entry of a loyalty card request form. executeBindings
 * reads the holder's city ConfigLiveData and pushes four values into the edit text and its layout:
 * a boolean that selects the hint, the text value, a max length and an error key. Those four
 * LiveData objects are registered as local fields 0 to 3. A change to one sets only its own dirty
 * bit, so only the matching view update reruns. In the other direction, cityTextListener writes
 * typed text back into the city value LiveData. textChangeListener is built with this binding as
 * its IntAction, whose runWithValue reports a focus change for "town".
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ActionInvoker;
import app.loyalty.request.RequestLoyaltyCardFormHolder;
import app.loyalty.request.RequestLoyaltyCardViewModel;
import app.loyalty.request.BaseRequestLoyaltyCardViewModel;
import app.localization.SydalioViews;
import app.state3.UiInteractionHolder;

import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import config.livedata.ConfigLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CityFieldBinding extends PriceInputBinding implements ActionInvoker.IntAction {

    /**
     * Inverse binding: when the edit text changes, this copies its current string into the city
     * value LiveData. A null form state, holder or value LiveData makes it return without writing,
     * so text typed before a form state is set is not stored.
     */
    public final InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String value = TextViewBindingAdapter.getTextString(CityFieldBinding.this.inputField);
            final RequestLoyaltyCardViewModel temp = mFormState;
            if (temp != null) {
                final RequestLoyaltyCardFormHolder temp2 = temp.getHolder();
                if (temp2 != null) {
                    final MutableLiveData<String> temp4 = temp2.getCity().getValueLiveData();
                    if (temp4 != null) {
                        temp4.setValue(value);
                    }
                }
            }
        }
    };
    /**
     * -1 sets every bit for the first pass. The bits are 1, 2, 4 and 8 for the city's boolean,
     * value, int and key LiveData, 32 for formState and 64 for a full invalidate.
     */
    public long dirtyFlags = -1L;
    public final ActionInvoker textChangeListener;

    public CityFieldBinding(final View root, final DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the TextInputLayout and slot 1 the edit text, matching the casts in
        // the next constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CityFieldBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        this.textChangeListener = new ActionInvoker(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 68 casts the value and drops it, 217 stores the form state, and any other id returns
        // false to report that it is not handled here.
        if (68 == variableId) {
            // the price state is only type-checked, it is not bound to any view
            final UiInteractionHolder priceState = (UiInteractionHolder) value;
        } else if (217 == variableId) {
            setFormState((RequestLoyaltyCardViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPriceState(final UiInteractionHolder priceState) {}

    @Override
    public final void setFormState(final RequestLoyaltyCardViewModel formState) {
        this.mFormState = formState;
        synchronized (this) {
            // Bit 32 is part of every mask that reads the holder (0x6F, 0x61, 0x62, 0x64, 0x68). A
            // new form state therefore refreshes the hint, text, length and error, but does not
            // reattach the listeners, which need bit 64.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    /**
     * Only change index 0 is handled; it marks the text value (bit 2) for the next pass.
     */
    public final boolean onFieldOneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 marks the max-length value (bit 4).
     */
    public final boolean onFieldTwoChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 marks the boolean that chooses the hint (bit 1).
     */
    public final boolean onFieldZeroChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void runWithValue(final int n) {
        final RequestLoyaltyCardViewModel formState = this.mFormState;
        if (formState != null) {
            formState.onFieldFocusChanged("town");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RequestLoyaltyCardViewModel formState = this.mFormState;
        String hint = null;
        String text = null;
        Integer value3 = null;
        String s2 = null;
        ConfigLiveData cityInfo = null;

        // 0x6F covers every bit except 16. The holder and city are looked up once and shared by
        // the four sections below.
        if ((0x6FL & dirtyFlags) != 0x0L) {
            RequestLoyaltyCardFormHolder holder = null;
            if (formState != null) {
                holder = formState.getHolder();
            }
            ConfigLiveData cityData = null;
            if (holder != null) {
                cityData = holder.getCity();
            }

            cityInfo = cityData;

            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData<Boolean> required = null;
                if (cityInfo != null) {
                    required = cityInfo.getBoolValue();
                }
                // Moves field 0's observer onto the current LiveData, or clears it when that is
                // null, so later changes set bit 1.
                this.updateLiveDataRegistration(0, (LiveData) required);
                // safeUnbox turns a missing value into false, so with no form state the plain
                // placeholder is used.
                boolean value2 = safeUnbox(required != null ? required.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    long value = 0;
                    if (value2) {
                        value = 0x100L;
                    } else {
                        value = 0x80L;
                    }
                    dirtyFlags |= value;
                }
                // For example, with true the placeholder string is passed as the single argument
                // of application_optional_field_hint_format; with false or null, the placeholder
                // is used alone.
                if (value2) {
                    final String string = SydalioViews.getString(R.string.request_loyalty_card_city_placeholder, this.inputLayout.getResources());
                    hint = SydalioViews.getFormattedString(this.inputLayout.getResources(), new Object[] { string }, R.string.application_optional_field_hint_format);
                } else {
                    hint = SydalioViews.getString(R.string.request_loyalty_card_city_placeholder, this.inputLayout.getResources());
                }
            }

            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData<String> value5 = null;
                if (cityInfo != null) {
                    value5 = cityInfo.getValueLiveData();
                }
                this.updateLiveDataRegistration(1, (LiveData) value5);
                if (value5 != null) {
                    text = value5.getValue();
                } else {
                    text = null;
                }
            }

            if ((dirtyFlags & 0x64L) != 0x0L) {
                LiveData<Integer> value6 = null;
                if (cityInfo != null) {
                    value6 = cityInfo.getIntValue();
                }
                this.updateLiveDataRegistration(2, (LiveData) value6);
                if (value6 != null) {
                    value3 = value6.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0x0L) {
                LiveData<String> value7 = null;
                if (cityInfo != null) {
                    value7 = cityInfo.getKeyLiveData();
                }
                this.updateLiveDataRegistration(3, (LiveData) value7);
                if (value7 != null) {
                    s2 = value7.getValue();
                }
            }
        }

        if ((0x64L & dirtyFlags) != 0x0L) {
            // value3 is null when there is no int LiveData or it holds no value.
            ViewBindingsKt.setMaxLengthFilter(this.inputField, value3);
        }

        if ((dirtyFlags & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputField, text);
        }

        // Only invalidateAll sets bit 64, so the focus action and text watcher are attached on the
        // first pass and after full invalidations, not on every value change.
        if ((0x40L & dirtyFlags) != 0x0L) {
            ViewBindingsKt.addFocusChangeAction(this.inputField, this.textChangeListener);
            // Only the inverse listener is given; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.cityTextListener);
        }

        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.inputLayout.setHint(hint);
        }

        if ((dirtyFlags & 0x68L) != 0x0L) {
            // s2 comes from the city's key LiveData and is null when there is none.
            ViewBindingsKt.setErrorOrSpace(this.inputLayout, s2, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough for the first pass, because each of the masks 0x61, 0x62, 0x64,
            // 0x68 and 0x40 contains it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Maps local fields 0 to 3 to dirty bits 1, 2, 4 and 8. It returns true only for change index
     * 0, which tells the library a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        boolean value2 = false;
        switch (localFieldId) {
        default:
            return false;
        case 0: {
            final MutableLiveData liveData = (MutableLiveData) observable;
            value2 = onFieldZeroChanged(index);
            break;
        }
        case 1: {
            final MutableLiveData liveData = (MutableLiveData) observable;
            value2 = onFieldOneChanged(index);
            break;
        }
        case 2: {
            final MutableLiveData liveData = (MutableLiveData) observable;
            value2 = onFieldTwoChanged(index);
            break;
        }
        case 3: {
            final MutableLiveData liveData = (MutableLiveData) observable;
            if (index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                value2 = true;
            }
            break;
        }
        }
        return value2;
    }
}

/*
 * Binds the old loyalty card link form by following the view model's form state to its card number
 * field. It pushes that field's value into the input and its error into the error text, and writes
 * typed text back through an inverse listener. Both LiveData are watched as local fields, so a
 * change to either triggers another executeBindings pass.
 */
package linkcardbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.loyalty.transfer.LinkCardViewModel;
import be.dralera.my.R;
import config.livedata.ConfigLiveData;
import linkoldcardbinding.LinkOldLoyaltyCardBinding;
import loyaltycard.LoyaltyCardFormState;

/**
 * Binding of fragment_link_old_loyalty_card. Callers reach it through LinkOldLoyaltyCardBinding.
 * The card number field is two-way with the form's card number; the field's error shows under it.
 */
public final class LinkLoyaltyCardBinding extends LinkOldLoyaltyCardBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills; the constructor reads
     * indices 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_number_input, 2);
        sViewsWithIds.put(R.id.disclaimer_text, 3);
        sViewsWithIds.put(R.id.card_number_error, 4);
    }

    /**
     * Bits: 0x1 means the view model was set, 0x2 a full invalidate, and 0x4 a watched LiveData
     * changed; binding tests only 0x2.
     */
    public long mDirtyFlags;

    /** The card number field's error (the card rules' message), hidden while there is none. */
    public final TextView cardNumberError;

    /** Writes the typed number into the form's card number, where validation reads it. */
    private final InverseBindingListener cardNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The path is re-read on each keystroke, so the text goes to the form field of the
            // current view model; with no model, form or field the typed text is dropped.
            MutableLiveData<String> value = cardNumberValue(mViewModel);
            if (value != null) {
                value.setValue(TextViewBindingAdapter.getTextString(cardNumberInput));
            }
        }
    };

    public LinkLoyaltyCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LinkLoyaltyCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two local fields are reserved: one for the card number LiveData and one for its error.
        super(bindingComponent, root, 2, (Toolbar) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3]);
        this.cardNumberError = (TextView) bindings[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit before any view model exists, so the first pass attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((LinkCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LinkCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the card number and its error.
        synchronized (this) {
            // Any change sets 0x4, and returning true requests a rebind, since executeBindings
            // re-reads both values whichever one changed.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoyaltyCardFormState holder = mViewModel != null ? mViewModel.getHolder() : null;
        ConfigLiveData field = holder != null ? holder.getLoyaltyCardNumber() : null;
        LiveData<String> value = field != null ? field.getValueLiveData() : null;
        LiveData<String> error = field != null ? field.getKeyLiveData() : null;
        // Registration is redone on every pass, so a new view model or form swaps the observed
        // LiveData; null stops watching.
        updateLiveDataRegistration(0, value);
        updateLiveDataRegistration(1, error);
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the echo
        // of a typed value does not reset the cursor.
        TextViewBindingAdapter.setText(cardNumberInput, value != null ? value.getValue() : null);
        String errorText = error != null ? error.getValue() : null;
        cardNumberError.setText(errorText);
        cardNumberError.setVisibility(errorText == null ? View.GONE : View.VISIBLE);
        // The watcher is attached only on a full invalidate, such as the one the constructor
        // requests, not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(cardNumberInput, null, null, null, cardNumberAttrChanged);
        }
    }

    /**
     * Follows the same null-guarded path as executeBindings but returns the mutable value, so the
     * inverse listener can write it.
     */
    private static MutableLiveData<String> cardNumberValue(LinkCardViewModel viewModel) {
        LoyaltyCardFormState holder = viewModel != null ? viewModel.getHolder() : null;
        ConfigLiveData field = holder != null ? holder.getLoyaltyCardNumber() : null;
        return field != null ? field.getValueLiveData() : null;
    }
}

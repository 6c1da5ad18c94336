/*
 * Adapts an InverseBindingListener to TextWatcher: each text change calls the listener's onChange,
 * and the before and after hooks do nothing.
 */
package app.binding.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class TextViewTextWatcher implements TextWatcher {

    public final InverseBindingListener callback;

    public TextViewTextWatcher(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copied to a local before the null check; with a null callback, text changes are ignored.
        InverseBindingListener callback = this.callback;
        if (callback != null) {
            callback.onChange();
        }
    }
}

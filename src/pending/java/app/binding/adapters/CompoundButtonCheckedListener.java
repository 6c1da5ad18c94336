/*
 * Forwards each checked-state change first to an optional delegate, then to the inverse-binding
 * callback, so two-way binding reads the new value after the app's listener has run.
 */
package app.binding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import listeners.CheckedChangeListener;

public final class CompoundButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton.OnCheckedChangeListener delegate;
    public final InverseBindingListener bindingCallback;

    public CompoundButtonCheckedListener(CheckedChangeListener delegate,
                                         InverseBindingListener bindingCallback) {
        this.delegate = delegate;
        this.bindingCallback = bindingCallback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCheckedChanged(buttonView, isChecked);
        }
        // Not null-checked: setCheckedListener builds this wrapper only with a non-null callback.
        bindingCallback.onChange();
    }
}

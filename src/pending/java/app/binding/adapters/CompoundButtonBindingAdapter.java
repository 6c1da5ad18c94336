/*
 * Binding adapters for compound buttons. One installs the checked-change listener, wrapping it
 * when an inverse-binding callback is given so that callback also fires. The other sets the
 * checked state only when it differs.
 */
package app.binding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import listeners.CheckedChangeListener;

public final class CompoundButtonBindingAdapter {

    public static void setCheckedListener(CompoundButton button,
                                          CheckedChangeListener listener,
                                          InverseBindingListener bindingCallback) {

        // Without a callback, the plain listener is installed directly, or cleared if it is null.
        if (bindingCallback == null) {
            button.setOnCheckedChangeListener(listener);
        }
        else {
            button.setOnCheckedChangeListener(
                    new CompoundButtonCheckedListener(listener, bindingCallback));
        }
    }

    public static void setChecked(CompoundButton button, boolean checked) {
        // Skips setChecked when the state already matches, so nothing is done for an unchanged
        // value.
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }
}

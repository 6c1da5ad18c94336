/*
 * Abstract binding base for a one-TextView row whose model is a PhonePrefixItem; subclasses
 * implement setModel().
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import phone.prefix.PhonePrefixItem;

public abstract class FixNumberPrefixItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    public PhonePrefixItem model;

    public FixNumberPrefixItemBindingBase(Object obj, View view, TextView textView) {
        // No observed-field slots are reserved.
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setModel(PhonePrefixItem phonePrefixItem);
}

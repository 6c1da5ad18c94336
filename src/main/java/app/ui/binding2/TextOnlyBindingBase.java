package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import order.sections.PaymentNotesSection;

/**
 * Base of TextOnlyBinding: a single text view, held by the concrete binding, showing a payment
 * notes section.
 */
public abstract class TextOnlyBindingBase extends ViewDataBinding {
    public PaymentNotesSection section;

    protected TextOnlyBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract base with the same shape as PreferenceBinding: a DigitalReceiptViewModel, one check box
 * and two observed local fields, left for a subclass to bind.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.receipts.details.DigitalReceiptViewModel;

public abstract class PreferenceFirstBinding extends ViewDataBinding {
    public DigitalReceiptViewModel viewModel;
    public final CheckBox checkBox;

    public PreferenceFirstBinding(final Object _bindingComponent, final View _root,
            final CheckBox checkBox) {
        super(_bindingComponent, _root, 2);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(final DigitalReceiptViewModel viewModel);
}

/*
 * Abstract base for a row with one label TextView and a TextRow item. It reserves no observable
 * slots and declares no setter.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.TextRow;

public abstract class PartnerDiscountBinding extends ViewDataBinding {

    public final TextView label;
    public TextRow mItem;

    public PartnerDiscountBinding(View _root, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}

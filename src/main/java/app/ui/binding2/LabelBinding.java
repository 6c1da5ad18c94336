/*
 * Holds a single title TextView and a toggle item variable whose binding a subclass implements in
 * setItem; no observable local fields are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ibiza.toggle.IbizaToggleItem;

/**
 * View item with single TextView
 */
public abstract class LabelBinding extends ViewDataBinding {

    public final TextView titleText;

    public IbizaToggleItem item;

    public LabelBinding(Object component, View root, TextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(IbizaToggleItem item);
}

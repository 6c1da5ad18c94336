package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.torteto.TorteToItem;

/**
 * Single text view bound to a TorteToItem through setItem; no local observable fields.
 */
public abstract class ItemLiftDropDownBindingBase extends ViewDataBinding {
    public final TextView titleView;

    public TorteToItem item;

    public ItemLiftDropDownBindingBase(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public abstract void setItem(TorteToItem item);
}

/*
 * Abstract binding for a charity details disclaimer row. It holds one title text view, plus a
 * CharityDetailsDisclaimer item and a NameListener actions variable set through abstract setters.
 * A static inflate creates the row's binding from item_charity_details_disclaimer.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CharityDetailsDisclaimer;
import app.listeners2.NameListener;

public abstract class ItemBinding extends ViewDataBinding {

    public static final int VIEW_ID_NONE = 0;

    public final TextView titleText;

    public CharityDetailsDisclaimer mItem;

    public NameListener mActions;

    public ItemBinding(Object _bindingComponent, View _root,
            TextView titleText) {
        // Zero local fields: neither the item nor the listener is observed for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(CharityDetailsDisclaimer Item);

    public abstract void setActions(NameListener Actions);

    /** Inflates item_charity_details_disclaimer, whose mapper binding is ItemBindingImpl. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is typed as ItemBinding here without a cast;
        // the layout id decides which binding class is built.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_details_disclaimer, root, attachToRoot, null);
    }
}

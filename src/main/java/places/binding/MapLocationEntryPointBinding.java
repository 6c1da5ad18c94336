/*
 * Declares the base binding for a map-location row: a linear layout holding one title view, bound
 * to a single MapLocationEntryPointItem variable that subclasses apply through setItem.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.places.model.dto.MapLocationEntryPointItem;

public abstract class MapLocationEntryPointBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView titleView;

    /**
     * Holds the item last passed to setItem; it may be null.
     */
    public MapLocationEntryPointItem mItem;

    public MapLocationEntryPointBinding(Object _bindingComponent, View _root,
            LinearLayout layout, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setItem(MapLocationEntryPointItem mapLocationEntryPointItem);

    public MapLocationEntryPointItem getItem() {
        return mItem;
    }
}

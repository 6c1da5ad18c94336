/*
 * Declares the base binding for a current-location row: a linear layout holding one title view,
 * bound to a single CurrentLocationEntryPointItem variable that subclasses apply through setItem.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.places.model.dto.CurrentLocationEntryPointItem;

public abstract class CurrentLocationEntryPointBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView titleView;

    /**
     * Holds the last item given to setItem; executeBindings reads it, and it may be null.
     */
    public CurrentLocationEntryPointItem mItem;

    public CurrentLocationEntryPointBinding(Object _bindingComponent, View _root,
            LinearLayout layout, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setItem(CurrentLocationEntryPointItem currentLocationEntryPointItem);

    public CurrentLocationEntryPointItem getItem() {
        return mItem;
    }
}

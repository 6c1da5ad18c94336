/*
 * Base binding that holds a title text and a recycler view for a BoostConnectComponent, with no
 * observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.home.components.BoostConnectComponent;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    /**
     * Public and mutable with no setter, so it starts null.
     */
    public BoostConnectComponent component;

    public RecyclerTextBinding(
            final Object bindingComponent,
            final View root,
            final RecyclerView recyclerView,
            final TextView titleText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

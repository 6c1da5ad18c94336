/*
 * Abstract binding base for the slots screen layout, exposing its CoordinatorLayout root and the
 * RecyclerView of slots; it observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SlotsScreenBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView slotsList;

    public SlotsScreenBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.slotsList = recyclerView;
    }
}

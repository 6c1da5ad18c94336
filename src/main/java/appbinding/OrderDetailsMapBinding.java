package appbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.AbstractTrackTraceMapBinding;
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView;

/**
 * Base of the item_order_details_map binding under the name its callers use. It adds nothing to
 * AbstractTrackTraceMapBinding; TrackTraceMapBinding extends it, so the views and variables stay
 * where AbstractTrackTraceMapBinding declares them.
 */
public abstract class OrderDetailsMapBinding extends AbstractTrackTraceMapBinding {
    protected OrderDetailsMapBinding(
            Object bindingComponent,
            View root,
            ImageView errorOverlay,
            TextView errorText,
            ConstraintLayout container,
            TrackTraceMapView trackTraceMap) {
        super(bindingComponent, root, errorOverlay, errorText, container, trackTraceMap);
    }
}

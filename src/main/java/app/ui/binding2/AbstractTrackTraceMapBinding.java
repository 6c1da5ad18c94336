/*
 * Stores an error overlay image, its error text, a container and a TrackTraceMapView, all fixed at
 * construction, for a subclass to bind. No variables are declared and zero observable slots are
 * reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView;

/**
 * Base of TrackTraceMapBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractTrackTraceMapBinding extends ViewDataBinding {
    public final ImageView errorOverlay;

    public final TextView errorText;

    public final ConstraintLayout container;

    public final TrackTraceMapView trackTraceMap;

    protected AbstractTrackTraceMapBinding(Object bindingComponent, View root, ImageView errorOverlay, TextView errorText, ConstraintLayout container, TrackTraceMapView trackTraceMap) {
        // Zero slots: the map and error views are wired by reference only, and this base registers
        // no field observers.
        super(bindingComponent, root, 0);
        this.errorOverlay = errorOverlay;
        this.errorText = errorText;
        this.container = container;
        this.trackTraceMap = trackTraceMap;
    }
}

package be.dralera.feature.places.databinding;

import android.view.View;
import android.widget.FrameLayout;

import places.binding.FrameLayoutBinding;

/**
 * Base of the activity_places_container binding under the name its callers use. It adds nothing to
 * FrameLayoutBinding; FrameLayoutBindingImpl extends it, so the views and variables stay where
 * FrameLayoutBinding declares them.
 */
public abstract class ActivityPlacesContainerBinding extends FrameLayoutBinding {
    protected ActivityPlacesContainerBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }
}

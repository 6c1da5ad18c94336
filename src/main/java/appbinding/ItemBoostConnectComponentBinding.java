package appbinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerTextBinding;

/**
 * Base of the item_boost_connect_component binding under the name its callers use. It adds nothing
 * to RecyclerTextBinding; BoostCarouselBinding extends it, so the views and variables stay where
 * RecyclerTextBinding declares them.
 */
public abstract class ItemBoostConnectComponentBinding extends RecyclerTextBinding {
    protected ItemBoostConnectComponentBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView,
            TextView titleText) {
        super(bindingComponent, root, recyclerView, titleText);
    }
}

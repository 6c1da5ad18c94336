package appbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ExtendedStaticComponentBinding;

/**
 * Base of the item_home_static_component_v2 binding under the name its callers use. It adds nothing
 * to ExtendedStaticComponentBinding; CampaignCardBinding extends it, so the views and variables
 * stay where ExtendedStaticComponentBinding declares them.
 */
public abstract class ItemHomeStaticComponentV2Binding extends ExtendedStaticComponentBinding {
    protected ItemHomeStaticComponentV2Binding(
            View _root,
            ImageView icon,
            ImageView badge,
            TextView title,
            TextView subtitle,
            AppCompatImageView arrow,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, icon, badge, title, subtitle, arrow, container, _bindingComponent);
    }
}

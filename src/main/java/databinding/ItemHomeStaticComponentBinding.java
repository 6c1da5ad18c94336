package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.StaticComponentBinding2;

/**
 * Base of the item_home_static_component binding under the name its callers use. It adds nothing to
 * StaticComponentBinding2; ItemHomeStaticComponentBindingImpl extends it, so the views and variables stay
 * where StaticComponentBinding2 declares them.
 */
public abstract class ItemHomeStaticComponentBinding extends StaticComponentBinding2 {
    protected ItemHomeStaticComponentBinding(
            View _root,
            ImageView icon,
            TextView title,
            TextView subtitle,
            ConstraintLayout content,
            Object _bindingComponent) {
        super(_root, icon, title, subtitle, content, _bindingComponent);
    }
}

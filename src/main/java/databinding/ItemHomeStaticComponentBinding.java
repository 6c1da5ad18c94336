package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ItemHomeStaticComponentBindingBase;

/**
 * Base of the item_home_static_component binding under the name its callers use. It adds nothing to
 * ItemHomeStaticComponentBindingBase; ItemHomeStaticComponentBindingImpl extends it, so the views and variables stay
 * where ItemHomeStaticComponentBindingBase declares them.
 */
public abstract class ItemHomeStaticComponentBinding extends ItemHomeStaticComponentBindingBase {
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

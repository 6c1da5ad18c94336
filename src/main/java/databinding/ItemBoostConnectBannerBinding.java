package databinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.BoostBannerBinding;

/**
 * Base of the item_boost_connect_banner binding under the name its callers use. It adds nothing to
 * BoostBannerBinding; BoostConnectBannerBinding extends it, so the views and variables stay where
 * BoostBannerBinding declares them.
 */
public abstract class ItemBoostConnectBannerBinding extends BoostBannerBinding {
    protected ItemBoostConnectBannerBinding(Object _bindingComponent, View _root, Button button) {
        super(_bindingComponent, _root, button);
    }
}

package appbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.binding2.SavingsBannerBinding;

/**
 * Base of the my_savings_home_banner binding under the name its callers use. It adds nothing to
 * SavingsBannerBinding; MySavingsHomeBannerBindingImpl extends it, so the views and variables stay where
 * SavingsBannerBinding declares them.
 */
public abstract class MySavingsHomeBannerBinding extends SavingsBannerBinding {
    protected MySavingsHomeBannerBinding(
            Object _bindingComponent,
            View _root,
            TextView bannerTitle,
            Button bannerButton) {
        super(_bindingComponent, _root, bannerTitle, bannerButton);
    }
}

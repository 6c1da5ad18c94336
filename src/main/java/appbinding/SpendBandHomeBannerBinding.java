package appbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.binding2.AbstractQuavoLixBannerBinding;

/**
 * Base of the spend_band_home_banner binding under the name its callers use. It adds nothing to
 * AbstractQuavoLixBannerBinding; QuavoLixBannerBinding extends it, so the views and variables stay
 * where AbstractQuavoLixBannerBinding declares them.
 */
public abstract class SpendBandHomeBannerBinding extends AbstractQuavoLixBannerBinding {
    protected SpendBandHomeBannerBinding(
            Object bindingComponent,
            View root,
            CardView cardView,
            Button rewardButton,
            TextView rewardText) {
        super(bindingComponent, root, cardView, rewardButton, rewardText);
    }
}

/*
 * Holds the three banner text views, the root layout and the bindable ReceivedStampsUiModel; a
 * subclass implements setModel to store the model and schedule a rebind.
 */
package campaign.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.campaign.model.ReceivedStampsUiModel;

public abstract class GiftedStickersBannerBindingBase extends ViewDataBinding {
    public ReceivedStampsUiModel model;
    public final  TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final TextView detailText;

    public GiftedStickersBannerBindingBase(View view, TextView titleText, TextView subtitleText, TextView detailText, ConstraintLayout rootLayout, Object object) {
        // 0 observable-field slots, so the banner reacts only to setModel.
        super(object, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.detailText = detailText;
    }

    public abstract void setModel(ReceivedStampsUiModel receivedModel);
}

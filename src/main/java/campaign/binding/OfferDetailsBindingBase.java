/*
 * Holds the views of an offer-activation details layout, made up of three icon buttons, several
 * text views, an image and a close button, together with the bindable
 * CampaignOfferActivationViewModel. A subclass supplies the resolved views and implements
 * setModel.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.CenterIconButton;

import fenrarex.CampaignOfferActivationViewModel;

public abstract class OfferDetailsBindingBase extends ViewDataBinding {
    public final CenterIconButton firstButton;
    public final CenterIconButton secondButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CenterIconButton thirdButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;
    public final TextView detailText;
    public final TextView footerText;
    public final Button closeButton;
    public CampaignOfferActivationViewModel model;
    public static final int SDK_FLAGS;

    static {
        SDK_FLAGS = 0;
    }

    /**
     * Every view argument is stored as given, while the component object and the root view go to
     * ViewDataBinding.
     */
    public OfferDetailsBindingBase(final Object dataBindingComponent, final View root, final CenterIconButton firstButton, final CenterIconButton secondButton, final TextView titleText,
                                   final TextView subtitleText, final CenterIconButton thirdButton, final TextView primaryText, final TextView secondaryText, final ImageView iconView,
                                   final TextView detailText, final TextView footerText, final Button closeButton) {
        // 1 reserves a single observable slot that a subclass can use to watch one LiveData or
        // observable field for changes.
        super(dataBindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thirdButton = thirdButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.detailText = detailText;
        this.footerText = footerText;
        this.closeButton = closeButton;
    }

    public abstract void setModel(CampaignOfferActivationViewModel model);
}

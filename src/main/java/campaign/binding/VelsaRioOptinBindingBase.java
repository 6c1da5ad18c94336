/*
 * Base type of the digital-savings opt-in card binding: it holds the card's eight views and the
 * view model variable, and leaves setViewModel to the concrete subclass.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.velsario.CampaignDetailsViewModel;

/**
 * Base of VelsaRioOptinBinding: the views it binds and the variables it holds.
 */
public abstract class VelsaRioOptinBindingBase extends ViewDataBinding {
    public final CardView card;

    public final Button ctaButton;

    public final TextView descriptionView;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references, so
     * the free-stamps views are toggled together.
     */
    public final Group freeStampsGroup;

    public final TextView freeStampsView;

    public final TextView incentiveView;

    public final ImageView logoView;

    public final TextView titleView;

    /**
     * Written by the subclass's setViewModel and readable by callers through this base type.
     */
    public CampaignDetailsViewModel viewModel;

    protected VelsaRioOptinBindingBase(Object bindingComponent, View root, CardView card, Button ctaButton, TextView descriptionView, Group freeStampsGroup, TextView freeStampsView, TextView incentiveView, ImageView logoView, TextView titleView) {
        // Two observed-field slots are reserved for the subclass to register.
        super(bindingComponent, root, 2);
        this.card = card;
        this.ctaButton = ctaButton;
        this.descriptionView = descriptionView;
        this.freeStampsGroup = freeStampsGroup;
        this.freeStampsView = freeStampsView;
        this.incentiveView = incentiveView;
        this.logoView = logoView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(CampaignDetailsViewModel viewModelIn);
}

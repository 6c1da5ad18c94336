/*
 * Passes zero local fields to ViewDataBinding, so the card observes nothing and changes only when
 * its subclass is told to. The constructor just stores the view references. zenreTor stays null
 * until ZenreTorBinding's setVariable() assigns it for id 114.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor;

/**
 * Base for a flash offer card. It holds the views for activation, image, name, promotion and
 * validity, plus the zenreTor variable that fills them.
 */
public abstract class ZenreTorBaseBinding extends ViewDataBinding {
    public final Button activateButton;
    public final ImageView image;
    public final TextView name;
    public final TextView promotion;
    public final TextView promotionLink;
    public final TextView promoLabel;
    public final TextView validDate;
    public final ConstraintLayout rootLayout;
    /**
     * Read once per pass by ZenreTorBinding.executeBindings(); a null value binds null texts and
     * zero colours.
     */
    public ZenreTor zenreTor;

    public ZenreTorBaseBinding(Object component, View view, Button activateButton, ImageView image, TextView name, TextView promotion, TextView promotionLink, TextView promoLabel, TextView validDate, ConstraintLayout rootLayout) {
        super(component, view, 0);
        this.activateButton = activateButton;
        this.image = image;
        this.name = name;
        this.promotion = promotion;
        this.promotionLink = promotionLink;
        this.promoLabel = promoLabel;
        this.validDate = validDate;
        this.rootLayout = rootLayout;
    }
}

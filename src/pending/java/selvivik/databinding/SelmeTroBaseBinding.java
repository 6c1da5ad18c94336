/*
 * Holds the view references of an item layout that has an image, five text views and a submit
 * button. No setter, binding pass or abstract method is declared here. The two variables are
 * therefore null after construction, and the views are written only by subclasses or callers.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro;

import selmetro.ui.SelmeTroViewHolder;

/**
 * Base for a personal offer item. It holds views for the image, texts, badge and submit button,
 * plus the selmeTro and viewModel variables.
 */
public abstract class SelmeTroBaseBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView badgeText;
    public final ConstraintLayout rootLayout;
    public final Button submitButton;
    /**
     * Public and not final: assigning either variable neither marks the binding dirty nor requests
     * a rebind.
     */
    public SelmeTro selmeTro;
    public SelmeTroViewHolder viewModel;

    public SelmeTroBaseBinding(Object component, View view, ConstraintLayout rootLayout, Button submitButton, ImageView image, TextView titleText,
                                       TextView subtitleText, TextView priceText, TextView dateText, TextView badgeText) {
        super(0, view, component);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.badgeText = badgeText;
    }
}

/*
 * Holds the views of an offer layout and the eight observable fields that feed them, leaving the
 * wiring to subclasses. The constructor passes 8 to ViewDataBinding as the number of observable
 * slots. OfferDetailBinding registers slots 0 to 7, one per ObservableField here. View references
 * are final and set once. The ObservableField references stay null until a subclass setter assigns
 * them.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout resource representing offer content.
 */
public abstract class OfferBaseBinding extends ViewDataBinding {


    public final Button primaryButton;
    public final TextView subtitle;

    public final TextView caption;

    public final TextView headline;

    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * OfferDetailBinding treats a null field here as null text or a false flag, so an unset field
     * clears its view rather than failing.
     */
    public ObservableField<java.lang.String> captionText;

    public ObservableField<java.lang.String> headlineText;

    public ObservableField<java.lang.String> primaryText;

    public ObservableField<java.lang.String> subtitleText;

    public ObservableField<java.lang.String> labelTwoText;

    public ObservableField<java.lang.String> labelOneText;

    public ObservableField<Boolean> primaryVisible;

    public ObservableField<Boolean> secondaryEnabled;

    public final Button secondaryButton;

    /**
     * The argument order differs from the field order, so subclasses must pass each view into its
     * matching parameter.
     */
    public OfferBaseBinding(Object bindingComponent, View root, TextView headline, TextView subtitle, Button primaryButton, FrameLayout container, ImageView iconView, Button secondaryButton, TextView labelOne, TextView labelTwo, TextView caption) {
        super(bindingComponent, root, 8);
        this.headline = headline;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.container = container;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.caption = caption;
    }

    public final FrameLayout container;

    public final ImageView iconView;

}

/*
 * Holds the views of the profile button layout and two variables, the button view holder and the
 * profile, for a concrete subclass that implements the two abstract setters.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nutriscore.ui.NutriScoreButtonViewHolder;
import nutriscore.NutriScoreProfile;

/**
 * Base of NutriProfileBinding: the views it binds and the variables it holds.
 */
public abstract class NutriScoreButtonBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    /** Decorative view behind the buttons, tinted with the button colours. */
    public final View backgroundView;

    /**
     * Public and not final; this base class declares the field but never assigns it.
     */
    public NutriScoreButtonViewHolder buttonViewHolder;

    public NutriScoreProfile profileData;

    protected NutriScoreButtonBinding(View root, Button primaryButton, Button secondaryButton, ImageView imageView, TextView titleView, TextView subtitleView, TextView descriptionView, View backgroundView, Object bindingComponent) {
        // Reorders the arguments for ViewDataBinding, which takes the component first; a local
        // field count of 0 means no observable field of the variables gets change callbacks.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.backgroundView = backgroundView;
    }

    /**
     * Abstract here, so what storing the profile does to the views is decided by the subclass.
     */
    public abstract void setProfile(NutriScoreProfile profileData);

    public abstract void setProfileViewModel(NutriScoreButtonViewHolder profileViewModel);
}

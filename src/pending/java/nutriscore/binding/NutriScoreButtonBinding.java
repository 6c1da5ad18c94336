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

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public NutriScoreButtonViewHolder buttonViewHolder;

    protected NutriScoreButtonBinding(View root, Button primaryButton, Button secondaryButton, ImageView imageView, TextView textView, TextView textView2, TextView textView3, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setProfile(NutriScoreProfile profileData);

    public abstract void setProfileViewModel(NutriScoreButtonViewHolder profileViewModel);
}

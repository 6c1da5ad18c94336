/*
 * Stores a card, a button and a text view, fixed at construction, plus two public variables a
 * subclass can bind from. Zero observable slots go to the parent, so nothing in this base watches
 * the variables for changes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.QuavoLixBannerViewHolder;
import be.dralera.core.model.dto.home.components.QuavoLixHomeBannerComponent;

/**
 * Base of QuavoLixBannerBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractQuavoLixBannerBinding extends ViewDataBinding {
    public final CardView cardView;

    public final Button rewardButton;

    public final TextView rewardText;

    /**
     * Typed as the banner's view holder despite the field name.
     */
    public QuavoLixBannerViewHolder viewModel;

    public QuavoLixHomeBannerComponent component;

    protected AbstractQuavoLixBannerBinding(Object bindingComponent, View root, CardView cardView, Button rewardButton, TextView rewardText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rewardButton = rewardButton;
        this.rewardText = rewardText;
    }
}

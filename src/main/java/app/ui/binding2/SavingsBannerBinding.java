/*
 * Abstract binding exposing a banner title and a button. It carries a view holder and a savings
 * banner component as variables, which start null and have no setters declared here; the base
 * class observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.SavingsBannerViewHolder;
import be.dralera.core.model.dto.home.components.SavingsBannerComponent;

public abstract class SavingsBannerBinding extends ViewDataBinding {
    public final TextView bannerTitle;

    public final Button bannerButton;

    public SavingsBannerViewHolder bannerHandler;

    public SavingsBannerComponent savingsBanner;

    public SavingsBannerBinding(Object _bindingComponent, View _root, TextView bannerTitle,
        Button bannerButton) {
        super(_bindingComponent, _root, 0);
        this.bannerTitle = bannerTitle;
        this.bannerButton = bannerButton;
    }

}

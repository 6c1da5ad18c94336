/*
 * Abstract data-binding holder for a dashboard card layout. It exposes the card, its content
 * layout, title, icon, subtitle and badge views, and has a public item field that holds the
 * dashboard entry the card shows.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem;

public abstract class DashboardCardBinding extends ViewDataBinding {

    /**
     * Item the card shows. The constructor never sets it, so it is null until something assigns
     * it.
     */
    public HomeDashboardLoggedInItem mItem;

    public final CardView card;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView badgeView;

    public DashboardCardBinding(Object bindingComponent, View rootView, CardView card, ConstraintLayout contentLayout, TextView titleView, ImageView iconView, TextView subtitleView, TextView badgeView) {
        super(bindingComponent, rootView, 0);
        this.card = card;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }
}

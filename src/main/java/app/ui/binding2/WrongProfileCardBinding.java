/*
 * Abstract binding for a card with a constraint container, a title, a subtitle and an image,
 * holding a HomeDashboardWrongProfileItem; it declares no setter for that item, so the item is
 * reachable only as a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardWrongProfileItem;

public abstract class WrongProfileCardBinding extends ViewDataBinding {
    public final CardView card;

    public final ConstraintLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView imageView;

    public HomeDashboardWrongProfileItem wrongProfileItem;

    /**
     * Parameters arrive as image, title, subtitle, card and container, then the binding component,
     * which the constructor passes first to the base.
     */
    public WrongProfileCardBinding(View _root, ImageView imageView, TextView titleView, TextView subtitleView, CardView card, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
    }
}

/*
 * Holds final references to the views of a card layout (the card, its container, an icon, and
 * title and subtitle text) and a public, mutable HomeDashboardAnonymousItem field with no setter
 * declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardAnonymousItem;

public abstract class AnonymousDashboardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout container;

    public HomeDashboardAnonymousItem item;

    /**
     * The parameters come in a different order from the fields: icon before title, and
     * bindingComponent last. titleText and subtitleText share a type, so swapping them at a call
     * site compiles without any error.
     */
    public AnonymousDashboardItemBinding(View _root, ImageView iconView, TextView titleText,
            TextView subtitleText, CardView cardView, ConstraintLayout container,
            Object _bindingComponent) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.container = container;
    }
}

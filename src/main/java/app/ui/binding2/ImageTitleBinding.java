/*
 * Abstract binding exposing an icon, a title and a subtitle inside a ConstraintLayout, with one
 * model variable that starts null and has no setter declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import order.sections.OrderDateSection;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView subtitleView;

    public OrderDateSection titleModel;

    /**
     * Takes rootView first and bindingComponent last, and swaps them back into the parent's order
     * in the super call.
     */
    public ImageTitleBinding(View rootView, ImageView icon, TextView titleView, TextView subtitleView,
        ConstraintLayout root, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.root = root;
        this.icon = icon;
        this.subtitleView = subtitleView;
    }

}

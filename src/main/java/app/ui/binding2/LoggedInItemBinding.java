/*
 * Holds the views of a logged-in list item (an ImageButton, title and subtitle text, and their
 * container) and a public IbizaViewLoggedInItem field. No setter or binding logic is declared for
 * that field here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.ibiza.IbizaViewLoggedInItem;

public abstract class LoggedInItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout container;

    public IbizaViewLoggedInItem item;

    /**
     * bindingComponent comes first here. titleText and subtitleText are adjacent TextViews, so
     * swapping them still compiles.
     */
    public LoggedInItemBinding(Object _bindingComponent, View _root,
            ImageButton actionButton, TextView titleText, TextView subtitleText,
            ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}

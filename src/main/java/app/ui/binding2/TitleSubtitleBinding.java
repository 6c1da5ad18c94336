/*
 * Holds a CoordinatorLayout, a Toolbar, and title and subtitle TextViews. It has no variables and
 * no observable fields (local field count 0), so it only gives typed access to those views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText and subtitleText are adjacent TextView parameters, so swapping them still
     * compiles.
     */
    public TitleSubtitleBinding(Object _bindingComponent, View _root,
            CoordinatorLayout coordinator, TextView titleText, TextView subtitleText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}

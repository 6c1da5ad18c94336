/*
 * Holds a coordinator layout, a toolbar, a close button and a title text view for subclasses to
 * bind; it observes no data of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final Toolbar toolbar;

    public final ImageButton closeButton;

    public final TextView titleText;

    public CoordinatorToolbarBinding(Object object, View view, CoordinatorLayout coordinatorLayout, Toolbar toolbar, ImageButton closeButton, TextView titleText) {
        // The 0 is the count of local field slots, so this binding registers no observed LiveData
        // or observables.
        super(object, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

}

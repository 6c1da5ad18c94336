/*
 * Declares the view-binding base for an allergens screen, exposing its coordinator root and
 * toolbar as public final fields so code holding the binding reaches them directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAllergensBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;

    public ActivityAllergensBinding(Object bindingComponent, View view, CoordinatorLayout rootLayout, Toolbar toolbar) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract data binding base that keeps the layout's coordinator layout and toolbar as fixed
 * fields and declares no bindable variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreegiftChoiceBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    /**
     * Takes the root view first and the binding component last, and passes zero observed-field
     * slots.
     */
    public ActivityFreegiftChoiceBinding(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, Object obj) {
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract binding base that keeps a layout's CoordinatorLayout and Toolbar as final fields; the
 * zero passed to super means it registers no observable fields of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding5 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    public CoordinatorToolbarBinding5(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, Object obj) {
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}

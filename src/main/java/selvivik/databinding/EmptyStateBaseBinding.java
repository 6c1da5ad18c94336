/*
 * Base binding that keeps a reference to a root ConstraintLayout and passes zero local fields to
 * ViewDataBinding, so it observes nothing.
 */
package selvivik.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public EmptyStateBaseBinding(View view, ConstraintLayout rootLayout, Object component) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }
}

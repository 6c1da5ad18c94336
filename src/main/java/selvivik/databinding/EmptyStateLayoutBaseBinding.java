/*
 * Keeps the root ConstraintLayout reference and passes zero local fields, so no LiveData or
 * observable is ever registered through this base.
 */
package selvivik.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateLayoutBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public EmptyStateLayoutBaseBinding(View root, ConstraintLayout rootLayout, Object component) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}

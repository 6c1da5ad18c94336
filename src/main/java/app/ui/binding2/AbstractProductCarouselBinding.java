package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProductCarouselBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractProductCarouselBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    protected AbstractProductCarouselBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }
}

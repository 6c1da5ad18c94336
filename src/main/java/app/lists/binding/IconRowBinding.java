package app.lists.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The layout binding associated with the icon row layout.
 */
public abstract class IconRowBinding extends ViewDataBinding {

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Constructor.
     * @param root the root view.
     */
    public IconRowBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        // Passes 0 observed fields because the layout binds no variables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}

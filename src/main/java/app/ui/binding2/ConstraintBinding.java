/*
 * Base binding for a layout whose only kept view is the root ConstraintLayout, with no observable
 * local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.options.ErrorOfOptsBackoffice;

/**
 * Custom DataBinding for the {@link ConstraintLayout} layout.
 */
public abstract class ConstraintBinding extends ViewDataBinding {

    public ConstraintBinding(final Object bindingComponent,
                             final View root,
                             final ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.rootLayout = layout;
    }

    /**
     * Public and mutable with no setter here, so it stays null until something assigns it.
     */
    public ErrorOfOptsBackoffice boostModel;

    public final ConstraintLayout rootLayout;
}

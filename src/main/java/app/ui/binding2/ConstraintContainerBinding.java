/*
 * Wraps one ConstraintLayout and a public EmptyServiceViewHolder field. Subclasses supply
 * refreshViews, which takes no argument, so any input it uses has to come from state already on
 * the binding, such as viewState.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.holders.EmptyServiceViewHolder;

public abstract class ConstraintContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    public EmptyServiceViewHolder viewState;

    public ConstraintContainerBinding(View _root, ConstraintLayout container,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void refreshViews();
}

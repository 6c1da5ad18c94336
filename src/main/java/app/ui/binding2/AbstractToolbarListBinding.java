/*
 * Base data binding for a toolbar above a RecyclerView in a coordinator layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {
    public final CoordinatorLayout container;
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    /**
     * Takes the root view first and the binding component last, unlike most bases here.
     */
    public AbstractToolbarListBinding(View _root, Toolbar toolbar, CoordinatorLayout container, RecyclerView recyclerList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
        this.container = container;
        this.toolbar = toolbar;
    }
    /**
     * Takes no argument, so a subclass has no value to store through it.
     */
    public abstract void setViewModel();
}

/*
 * Abstract binding that holds a RecyclerView inside a FrameLayout. The 0 passed to the superclass
 * means it observes no fields, and the binding component comes last in its constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public ResultsListBinding(final View root, final FrameLayout container, final RecyclerView recyclerView, final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}

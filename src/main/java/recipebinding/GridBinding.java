package recipebinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding that its callers name GridBinding. No feature mapper builds a subclass of it
 * yet; it carries the views and variables that the callers read.
 */
public abstract class GridBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected GridBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}

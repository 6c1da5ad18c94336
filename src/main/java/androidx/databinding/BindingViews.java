package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Gives the binder mappers the steps of a binding's construction that ViewDataBinding keeps
 * protected. The mappers build several bindings in place: they collect the tagged views and the
 * views with ids into an array, hand them to the binding's constructor and attach the included
 * bindings to the binding that holds them.
 */
public final class BindingViews {
    private BindingViews() {
    }

    /**
     * Collects numberOfViews views under root: the root itself at 0, views tagged "binding_N" at
     * N, the ids in viewsWithIds at their index and included layouts as their bindings.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numberOfViews, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numberOfViews, includes, viewsWithIds);
    }

    /**
     * Makes included rebind as part of binding, the binding whose layout includes it.
     */
    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}

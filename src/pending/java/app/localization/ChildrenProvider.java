/*
 * Neighbor source for a graph search over tree nodes. It yields a node's children or, when
 * useParent is set, the children of that node's parent.
 */
package app.localization;

import java.util.Collection;

import app.collections.EmptyIterable;
import app.graph.GraphSearch;
import app.tree.TreeNode;

public final class ChildrenProvider implements GraphSearch.NeighborSource {
    public boolean useParent;

    @Override
    public final Iterable neighborsOf(Object item) {

        boolean e = this.useParent;
        // An item that is not a TreeNode throws ClassCastException here.
        TreeNode receiver = (TreeNode) item;
        if (e) {
            receiver = receiver != null ? receiver.parent() : null;
        }

        Collection children;
        if (receiver != null) {
            children = receiver.children();
        } else {
            children = null;
        }
        // A null item, a missing parent or a null child collection all give the shared empty
        // iterable instead of null.
        return children == null ? EmptyIterable.INSTANCE : (Iterable) children;
    }
}

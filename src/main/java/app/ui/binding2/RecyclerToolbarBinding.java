/*
 * Abstract binding base for a toolbar screen with a RecyclerView and one item decoration variable,
 * stored in item.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Written by a subclass's setVariable(); RecyclerAppBarBinding passes it to
     * replaceItemDecorations on the next rebind.
     */
    public RecyclerView.ItemDecoration item;

    public RecyclerToolbarBinding(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

/*
 * Abstract binding for a toolbar screen with a coordinator, a content layout, a RecyclerView and
 * an included TextPairBinding for the list state; it declares no variables or setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextPairBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextPairBinding listState;

    public final Toolbar toolbar;

    public ListScreenBinding2(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, RecyclerView recyclerView, TextPairBinding listState, Toolbar toolbar) {
        // One local observable field slot, id 0, is reserved in the base, so a subclass can track
        // a single observable of this layout.
        super(_bindingComponent, _root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.listState = listState;
        this.toolbar = toolbar;
    }
}

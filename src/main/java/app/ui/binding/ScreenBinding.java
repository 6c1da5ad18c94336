package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextPairBinding;
import app.ui.binding2.ListScreenBinding2;

/**
 * Base of the fragment_missing_products binding under the name its callers use. It adds nothing to
 * ListScreenBinding2; MissingProductBinding extends it, so the views and variables stay where
 * ListScreenBinding2 declares them.
 */
public abstract class ScreenBinding extends ListScreenBinding2 {
    protected ScreenBinding(
            Object _bindingComponent,
            View _root,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            TextPairBinding listState,
            Toolbar toolbar) {
        super(_bindingComponent, _root, coordinatorLayout, contentLayout, recyclerView, listState,
                toolbar);
    }
}

/*
 * Abstract binding that holds an action button, a RecyclerView and one CartProductViewModel
 * variable. The constructor stores the two views, and setListState is left to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartProductViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CartProductViewModel listState;
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(@Nullable final Object bindingComponent, @NonNull final View root, @NonNull final Button actionButton, @NonNull final RecyclerView recyclerView) {
        // The 1 goes to ViewDataBinding as its local observable field count.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;

    }

    /**
     * The parameter accepts null, so an implementation must handle a missing list state.
     */
    public abstract void setListState(@Nullable CartProductViewModel listState);
}

/*
 * Base binding for a row with a title and a root layout, carrying an EmptyStateModel variable.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listitems.EmptyStateModel;

public abstract class ItemRowBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyStateModel viewModel;

    /**
     * The root view comes first and the binding component last, the reverse of CategoryBinding's
     * order. Both are passed to ViewDataBinding unchanged.
     */
    public ItemRowBinding(final View root, final TextView titleText, final ConstraintLayout rootLayout, final Object composite) {
        super(composite, root, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}

/*
 * Abstract binding that holds a root ConstraintLayout and a RecyclerView and has no variables. The
 * constructor only stores the two views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubFreegiftChoiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSubFreegiftChoiceBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final ConstraintLayout rootLayout, @NonNull final RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;

    }
}

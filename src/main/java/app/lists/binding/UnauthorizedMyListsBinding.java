/*
 * Abstract binding base for the unauthorized lists layout, holding its root layout, a Button and a
 * nullable view model.
 */
package app.lists.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import items.UnauthorizedViewModel;

public  abstract class UnauthorizedMyListsBinding extends ViewDataBinding {

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The button child. */
    @NonNull
    public final Button button;

    @Nullable
    public UnauthorizedViewModel viewModel;

    /**
     * The root comes first here, but ViewDataBinding receives the component first, along with a
     * local field count of 0.
     */
    public UnauthorizedMyListsBinding(View root, Button button, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.button = button;
    }

}

/*
 * Abstract binding base for a layout with one Button and a nullable view model that is set later.
 */
package app.lists.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import items.ButtonItemViewModel;

/** Binds the given item to the single button widget. */
public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @Nullable
    public ButtonItemViewModel viewModel;

    /**
     * Uses 0 local fields, so nothing on the view model is observed.
     */
    public SingleButtonBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}

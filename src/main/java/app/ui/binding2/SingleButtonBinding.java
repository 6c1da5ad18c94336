/*
 * Abstract binding that holds one button and an ActionListener field. The constructor stores only
 * the button and tracks no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ActionListener;

public abstract class SingleButtonBinding extends ViewDataBinding {

    /**
     * This field is public and the constructor does not set it, so it is null until assigned.
     */
    public ActionListener loadingState;
    // views
    @NonNull
    public final Button button;

    public SingleButtonBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final Button button) {
        super(bindingComponent, root, 0);
        this.button = button;

    }
}

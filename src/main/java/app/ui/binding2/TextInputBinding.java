/*
 * Abstract binding whose two view fields are typed as plain View so that either of its layouts
 * fits. Callers must cast them to the concrete views they expect.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Shared by two layouts: a view with two labels, or a text input with its layout.
 */
public abstract class TextInputBinding extends ViewDataBinding {
    public final View firstView;

    public final View secondView;

    public Object boundData;

    public Object hintLabel;

    /**
     * hintLabel is kept as an Object, so reading it back as a TextView needs a cast.
     */
    public TextInputBinding(View _root, View firstView, TextView secondView, TextView hintLabel,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.hintLabel = hintLabel;
    }

    /**
     * This form reserves four observed fields and leaves hintLabel and boundData null.
     */
    public TextInputBinding(Object _bindingComponent, View _root, TextInputEditText firstView,
        TextInputLayout secondView) {
        super(_bindingComponent, _root, 4);
        this.firstView = firstView;
        this.secondView = secondView;
    }

}

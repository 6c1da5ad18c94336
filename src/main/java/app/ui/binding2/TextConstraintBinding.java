/*
 * Abstract binding base for a TextView in a ConstraintLayout, with an abstract no-argument setup()
 * for subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    public abstract void setup();

    /**
     * The root view comes first and the binding component last.
     */
    public TextConstraintBinding(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }
}

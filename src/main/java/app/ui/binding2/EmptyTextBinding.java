package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one TextView, with the root view passed first and the binding component last.
 */
public abstract class EmptyTextBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final TextView textView;

    public EmptyTextBinding(View view, TextView textView, Object obj) {
        super(obj, view, 0);
        this.textView = textView;
    }
}

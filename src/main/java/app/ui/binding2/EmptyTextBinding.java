/*
 * Abstract binding base for a layout with a single TextView, plus a static helper that inflates
 * one fixed layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public abstract class EmptyTextBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final TextView textView;

    public EmptyTextBinding(View view, TextView textView, Object obj) {
        super(obj, view, 0);
        this.textView = textView;
    }

    /** Inflates item_usp_message, whose mapper binding is TickMessageBinding. */
    public static EmptyTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to EmptyTextBinding on return, so inflating a layout whose
        // binding is not an EmptyTextBinding throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_usp_message, root,
                attachToRoot, null);
    }
}

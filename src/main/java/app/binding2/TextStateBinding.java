package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jallalin.JallaLinItem;

/**
 * Shows the value of a JallaLinItem in one label. It observes no fields, so the local
 * field count is 0.
 */
public abstract class TextStateBinding extends ViewDataBinding  {
    public final TextView label;

    public JallaLinItem mText;
    public TextStateBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
    public abstract void setText(JallaLinItem Text);
}

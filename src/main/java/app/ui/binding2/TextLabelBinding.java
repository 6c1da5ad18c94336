/*
 * Abstract binding exposing one TextView and a String variable that subclasses apply through
 * setLabelText; the base class observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    public final TextView labelView;

    public String labelText;

    public TextLabelBinding(Object _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }

    public abstract void setLabelText(String labelText);

}

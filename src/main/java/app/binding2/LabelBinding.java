/*
 * Abstract binding that shows a country's name in one label; it observes no fields, so the local
 * field count is 0.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import country.Country2;

public abstract class LabelBinding extends ViewDataBinding  {
    public final TextView label;

    public Country2 mLabel;
    public LabelBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
    public abstract void setLabel(Country2 Label);
}

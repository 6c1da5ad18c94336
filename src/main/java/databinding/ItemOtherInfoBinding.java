/*
 * Abstract data binding base for one row of a product's other information, holding its container
 * and two texts. The model field and setModel make up the row's variable.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.products.models.response.productdetails.OtherInfo;

/**
 * Binding of item_other_info: one key and value row of a product's other information.
 */
public abstract class ItemOtherInfoBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * Public and not final; nothing shown assigns it, so a subclass's setModel decides whether it
     * is stored here.
     */
    public OtherInfo model;

    protected ItemOtherInfoBinding(Object bindingComponent, View root, LinearLayout container, TextView labelText,
            TextView valueText) {
        // Zero is passed as the local field count, so the base class observes no fields for this
        // row.
        super(bindingComponent, root, 0);
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setModel(OtherInfo model);
}

/*
 * Declares a product details info binding with five views and four String variables. The
 * constructor stores the views and registers no observable fields. Each String has its own
 * abstract setter, so the concrete subclass decides how the values reach the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemProductDetailsInfoExtendedBindingImpl: the views it binds and the variables it holds.
 */
public abstract class ProductDetailsBindingBase extends ViewDataBinding {
    public final TextView alcoholView;

    public final TextView itemIdView;

    public final LinearLayout layout;

    public final TextView descriptionView;

    public final TextView nameView;

    public String alcoholPercentage;

    public String name;

    public String itemId;

    public String description;

    /**
     * The binding component and root come first, as ViewDataBinding expects. The views follow in
     * field order, so a subclass passing them out of order would swap the text views silently.
     */
    protected ProductDetailsBindingBase(Object bindingComponent, View root, TextView alcoholView, TextView itemIdView, LinearLayout layout, TextView descriptionView, TextView nameView) {
        super(bindingComponent, root, 0);
        this.alcoholView = alcoholView;
        this.itemIdView = itemIdView;
        this.layout = layout;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }

    public abstract void setAlcoholPercentage(String alcoholPercentage);

    public abstract void setName(String name);

    public abstract void setItemId(String itemId);

    public abstract void setDescription(String description);
}

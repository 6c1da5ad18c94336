/*
 * Declares a menu row binding with an icon, a label and an extra data text inside a container,
 * plus the MyAccountMenuItem it shows. The constructor stores the four views with no observable
 * fields, and the item arrives through the abstract setItem that the subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.menu.MyAccountMenuItem;

/**
 * Base of PriceBinding: the views it binds and the variables it holds.
 */
public abstract class PriceBindingBase extends ViewDataBinding {
    public final ImageView leftIcon;

    public final LinearLayout container;

    public final TextView labelView;

    public final TextView extraDataView;

    public MyAccountMenuItem item;

    /**
     * The root comes first and the binding component last, which is the reverse of
     * ViewDataBinding's order, so subclasses must pass the arguments in this order.
     */
    protected PriceBindingBase(View root, ImageView leftIcon, LinearLayout container, TextView labelView, TextView extraDataView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.container = container;
        this.labelView = labelView;
        this.extraDataView = extraDataView;
    }

    public abstract void setItem(MyAccountMenuItem item);
}

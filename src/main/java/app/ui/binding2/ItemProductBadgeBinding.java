/*
 * Base binding for a product badge that keeps an icon, a FrameLayout container and a label string,
 * and leaves setting the label and clearing the content to subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProductBadgeBinding extends ViewDataBinding {

    public final ImageView icon;

    public final FrameLayout container;

    public String label;

    public abstract void clearContent();

    public abstract void setLabel(String label);

    public ItemProductBadgeBinding(Object dataBindingComponent, View homeTabLayout, ImageView icon, FrameLayout container) {
        super(dataBindingComponent, homeTabLayout, 0);
        this.icon = icon;
        this.container = container;
    }
}

/*
 * Holds the three views of a category layout plus a Category variable, which is null until
 * assigned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.category.Category;

public abstract class CategoryBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    public Category category;

    /**
     * Parameters come in the order icon, container, name, which differs from the field order, so
     * callers must pass the views in exactly this order.
     */
    public CategoryBinding(final Object _bindingComponent, final View _root, final ImageView iconImage, final LinearLayout containerLayout, final TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
    }
}

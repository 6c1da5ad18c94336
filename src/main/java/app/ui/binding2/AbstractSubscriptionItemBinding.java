/*
 * Stores one checkbox and the item a subclass binds into it, with no observable slots reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.SubscriptionItem;

/**
 * Base of SubscriptionItemBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractSubscriptionItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public SubscriptionItem subscriptionItem;

    protected AbstractSubscriptionItemBinding(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
    }

    /**
     * The field above is public, so assigning it directly skips whatever this setter does in the
     * subclass.
     */
    public abstract void setSubscriptionItem(SubscriptionItem SubscriptionItem);
}

/*
 * Holds the card view of an empty-list item for subclasses; the constructor hands the binding
 * component, root and field count to ViewDataBinding and keeps the card.
 */
package earnpoints.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_empty binding; the mapper builds ItemEmptyBinding.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    public final CardView cardView;

    protected EmptyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}

/*
 * Abstract data-binding holder for an empty spend band state. It keeps only the container layout
 * and observes no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpendBandEmptyStateBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ItemSpendBandEmptyStateBinding(View rootView, LinearLayout container, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.container = container;
    }
}

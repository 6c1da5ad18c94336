/*
 * Abstract base for the enjoy-alternative row binding. It only holds the two buttons the subclass
 * finds in the layout, the enjoy button and the discover-it button. It keeps no model field, so
 * the subclass stores its own.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_nutriscore_enjoy_alternative binding; the mapper builds
 * ItemNutriscoreEnjoyAlternativeBinding.
 */
public abstract class EnjoyAlternativeBinding extends ViewDataBinding {
    public final Button enjoyButton;
    public final Button discoverItButton;

    protected EnjoyAlternativeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button enjoyButton,
            Button discoverItButton) {
        super(bindingComponent, root, localFieldCount);
        this.enjoyButton = enjoyButton;
        this.discoverItButton = discoverItButton;
    }
}

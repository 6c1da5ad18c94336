/*
 * Abstract base for the anonymous Nutri-Score status row binding. It holds the layout's
 * discover-it button and the row's model. Setting the model is left to the subclass, which also
 * schedules the rebind.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreAnonymousStatus;

/**
 * Base of the item_nutriscore_anonymous_status binding; the mapper builds
 * ItemNutriscoreAnonymousStatusBinding.
 */
public abstract class AnonymousStatusBinding extends ViewDataBinding {
    public final Button discoverItButton;
    /**
     * Only the subclass's setModel writes this field, and getModel reads it back.
     */
    protected NutriScoreAnonymousStatus mModel;

    protected AnonymousStatusBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button discoverItButton) {
        super(bindingComponent, root, localFieldCount);
        this.discoverItButton = discoverItButton;
    }

    /**
     * Implementations store the model and request a binding pass.
     */
    public abstract void setModel(NutriScoreAnonymousStatus model);

    public NutriScoreAnonymousStatus getModel() {
        return mModel;
    }
}

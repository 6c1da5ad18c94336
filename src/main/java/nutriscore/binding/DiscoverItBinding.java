/*
 * Abstract base for the second anonymous status row binding. It keeps the same shape as
 * AnonymousStatusBinding, one discover-it button and one model, but for the
 * NutriScoreAnonymousStatusV2 model type.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreAnonymousStatusV2;

/**
 * Base of the item_nutriscore_anonymous_status_v2 binding; the mapper builds
 * ItemNutriscoreAnonymousStatusV2Binding.
 */
public abstract class DiscoverItBinding extends ViewDataBinding {
    public final Button discoverItButton;
    /**
     * Only the subclass's setModel writes this field, and getModel returns what it stored.
     */
    protected NutriScoreAnonymousStatusV2 mModel;

    protected DiscoverItBinding(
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
    public abstract void setModel(NutriScoreAnonymousStatusV2 model);

    public NutriScoreAnonymousStatusV2 getModel() {
        return mModel;
    }
}

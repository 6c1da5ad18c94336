package zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base of the binding that its callers name IngredientChipBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class IngredientChipBinding extends ViewDataBinding {
    public final Chip chip;

    protected IngredientChipBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Chip chip) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }
}

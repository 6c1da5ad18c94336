package zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base of the ingredient chip bindings that ChipViewHolder takes; the mapper builds
 * ItemMealScanningIngreditChipBinding through ScanningIngredientChipBinding.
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

/*
 * Wraps the scanning ingredient chip: the single Chip goes both to IngredientChipBinding and into
 * chip0, so both names point at the same view.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import zalvero.detail.IngredientChipBinding;

/**
 * Base of the item_meal_scanning_ingredit_chip binding; the mapper builds
 * ItemMealScanningIngreditChipBinding.
 */
public abstract class ScanningIngredientChipBinding extends IngredientChipBinding {
    public final Chip chip0;

    protected ScanningIngredientChipBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Chip chip0) {
        super(bindingComponent, root, localFieldCount, chip0);
        this.chip0 = chip0;
    }
}

/*
 * Abstract holder of the single chip in an intermediate filter option. Subclasses pass the chip
 * and their local field count up, and callers reach the chip through intermediateChip.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base of the item_meal_intermediate_filter_option binding; the mapper builds
 * ItemMealIntermediateFilterOptionBinding.
 */
public abstract class IntermediateFilterOptionBinding extends ViewDataBinding {
    /**
     * Final, so it keeps the chip given at construction.
     */
    public final Chip intermediateChip;

    protected IntermediateFilterOptionBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Chip intermediateChip) {
        super(bindingComponent, root, localFieldCount);
        this.intermediateChip = intermediateChip;
    }
}

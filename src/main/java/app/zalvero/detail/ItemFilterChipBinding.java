package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Base of the quick filter chip binding; the mapper builds ItemMealRecipesSingleQuickFilterBinding,
 * whose root chip is the filter.
 */
public abstract class ItemFilterChipBinding extends ViewDataBinding {
    /** The chip showing one quick filter. */
    public final Chip filter;

    protected ItemFilterChipBinding(Object bindingComponent, View root, int localFieldCount, Chip filter) {
        super(bindingComponent, root, localFieldCount);
        this.filter = filter;
    }
}

/*
 * Holds one sort choice row: the FrameLayout and the RadioButton that a subclass passes in, each
 * set once. The base keeps no selection state of its own and passes the field count straight to
 * ViewDataBinding.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_recipe_filter_sort_value binding; the mapper builds
 * ItemRecipeFilterSortValueBinding.
 */
public abstract class SortOptionItemBinding extends ViewDataBinding {
    public final FrameLayout frameLayout0;
    public final RadioButton radioButton;

    protected SortOptionItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameLayout0,
            RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout0 = frameLayout0;
        this.radioButton = radioButton;
    }
}

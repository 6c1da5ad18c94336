/*
 * Concrete binding for a single-TextView layout, built on
 * ItemMealRecipeIntermediateSectionV2Binding with the given text view. It has no variables, so
 * invalidateAll() only sets 0x1 and requests a rebind. executeBindings() then clears that flag
 * without writing the view.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;
import recipes.databinding.ItemMealRecipeIntermediateSectionV2Binding;

public final class TextItemBindingImpl extends ItemMealRecipeIntermediateSectionV2Binding {
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so no pending bindings are reported until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public TextItemBindingImpl(Object bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true for every id and stores nothing, so any variable is reported as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

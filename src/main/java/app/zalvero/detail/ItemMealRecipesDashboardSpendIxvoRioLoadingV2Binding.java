/*
 * Loading card binding for the dashboard. The caller supplies the card, IxvoRioLoadingBinding
 * stores it, and this class adds only the dirty-flag cycle.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_recipes_dashboard_spend_nutri_boost_loading_v2. Callers reach it through
 * IxvoRioLoadingBinding.
 */
public final class ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding extends IxvoRioLoadingBinding {
    public long mDirtyFlags;

    public ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding(
            Object bindingComponent,
            View root,
            CardView cardView0) {
        // 0 observed fields. The root is neither tagged nor invalidated here, so the flags start
        // at 0.
        super(bindingComponent, root, 0, cardView0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass for the next frame; the flag stays 0x1 until executeBindings resets it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

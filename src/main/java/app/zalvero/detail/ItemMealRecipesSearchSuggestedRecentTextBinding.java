/*
 * Suggested recent-text item binding that, unlike the other bindings here, accepts one variable.
 * setVariable routes id 114 to setItem, which stores the model in mItem, sets dirty bit 0x1,
 * notifies listeners of 114 and schedules a pass. invalidateAll uses bit 0x2 instead, and
 * executeBindings clears every bit.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ui.SuggestedTextUiModel;

/**
 * Binding of item_meal_recipes_search_suggested_recent_text. Callers reach it through
 * SuggestedRecentBinding.
 */
public final class ItemMealRecipesSearchSuggestedRecentTextBinding extends SuggestedRecentBinding {
    public long mDirtyFlags;

    public ItemMealRecipesSearchSuggestedRecentTextBinding(
            Object bindingComponent,
            View root,
            TextView suggestedRecentText) {
        super(bindingComponent, root, 0, suggestedRecentText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable does not belong here. A
        // value of the wrong type for 114 makes the cast throw ClassCastException.
        if (114 == variableId) {
            setItem((SuggestedTextUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(SuggestedTextUiModel item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps the other bits: after invalidateAll has left 0x2, setItem makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending 0x1 becomes 0x2; either way
            // hasPendingBindings stays true until the pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 from setItem or 0x2 from invalidateAll, counts as pending.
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

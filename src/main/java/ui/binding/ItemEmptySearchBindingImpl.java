/*
 * Concrete binding for an empty search-result item that shows a model's title as is and drops its
 * subtitle into a localized no-results template string. setEmptyState stores the model, sets dirty
 * bit 0x1, notifies property 114 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later snapshots and clears the bits under the lock and reapplies both texts when
 * either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.ViewBindingsKt;
import app.localization.SydalioViews;

import be.dralera.feature.ibiza.offers_overview.R;

import listitems.EmptyStateModel;
import offers.databinding.ItemEmptySearchBinding;

public final class ItemEmptySearchBindingImpl extends ItemEmptySearchBinding {

    /**
     * Starts at 0 because there is no initializer and the constructor does not call invalidateAll,
     * so hasPendingBindings is false until a setter or invalidateAll runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_state_image, 3);
    }

    public ItemEmptySearchBindingImpl(View root, TextView textTitle, TextView textSubtitle,
            ConstraintLayout container, Object bindingComponent) {
        super(root, textTitle, textSubtitle, container, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is replaced by 0x2, which
                // executeBindings treats the same way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 114 is the same id setEmptyState notifies with; any other id returns false, telling the
        // caller this layout has no such variable.
        if (114 == variableId) {
            setEmptyState((EmptyStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmptyState(EmptyStateModel EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // OR keeps a pending 0x2, so a set after an invalidate gives 0x3, and one rebind
            // covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String emptyStateSubtitle = null;
        java.lang.String emptyStateTitle = null;
        EmptyStateModel emptyState = this.emptyState;

        // With a null model both strings stay null and are still passed to the views, so setting a
        // null model clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (emptyState != null) {
                    emptyStateSubtitle = emptyState.subtitle;
                    emptyStateTitle = emptyState.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, emptyStateTitle);
            // The subtitle value is filled into the "no results" template text.
            ViewBindingsKt.setFormattedText(this.textSubtitle, SydalioViews.getString(R.string.shop_products_search_no_results_title, textSubtitle.getResources()), emptyStateSubtitle);
        }
    }
}

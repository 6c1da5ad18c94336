/*
 * Shows the no-results message for a search by filling the title with a localized template and an
 * EmptyStateModel's title. setVariable with id 114 stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears both bits under the lock and writes the text if
 * either was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import listitems.EmptyStateModel;
import app.localization.SydalioViews;

public final class EmptySearchStateBinding extends ItemRowBinding  {

    /**
     * Registers two view ids at slots 2 and 3. The table is static and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_state_image, 2);
        sViewsWithIds.put(R.id.empty_state_message, 3);
    }

    public long mDirtyFlags;

    public EmptySearchStateBinding(View root, TextView titleText, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, titleText, rootLayout, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EmptyStateModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        // A null model gives a null title, and that null is still passed to the formatter when the
        // text is written.
        String viewModelText = viewModelDirty != 0 && viewModel != null ? viewModel.title : null;

        if (viewModelDirty != 0) {
            final TextView it = this.titleText;
            // The template is looked up through the TextView's own resources at bind time.
            // setFormattedText then combines it with the model title.
            ViewBindingsKt.setFormattedText(it, SydalioViews.getString(R.string.shop_products_search_no_results_title, it.getResources()), viewModelText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (114 == variableId) {
            this.viewModel = (EmptyStateModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

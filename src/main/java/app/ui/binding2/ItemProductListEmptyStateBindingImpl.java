/*
 * Concrete binding for the empty search result message in a product list. Setting the search term
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * loads the no-results title string through the secondary text view's resources. It passes that
 * string and the search term to setFormattedText for the same view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import com.sydalio.android.Sydalio;

public final class ItemProductListEmptyStateBindingImpl extends BaseTextBinding {

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 175: search term
        if (175 == variableId) {
            // The cast throws ClassCastException if anything other than a String or null is passed
            // for this id.
            this.dataObject = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(175);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.empty_state_image, 2);
        VIEW_IDS.put(R.id.empty_state_message, 3);
    }

    public long mDirtyFlags;

    public ItemProductListEmptyStateBindingImpl(View root, TextView mainTitle,
            TextView textSecondary, ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(root, mainTitle, textSecondary, rootLayout, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        java.lang.String searchTerm = (java.lang.String) this.dataObject;
        java.lang.String rootLayoutViewSrcEmptyStateImage = null;

        android.content.res.Resources secondaryViewResourcesRes = null;
        // 0x3 covers both bits, so either a new search term or invalidateAll reloads the string.
        // For example, flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            secondaryViewResourcesRes = ((TextView) this.secondaryView).getResources();
            rootLayoutViewSrcEmptyStateImage = Sydalio.getString(R.string.shop_products_search_no_results_title,
                    secondaryViewResourcesRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null search term is passed through unchanged.
            ViewBindingsKt.setFormattedText((TextView) this.secondaryView,
                    rootLayoutViewSrcEmptyStateImage, searchTerm);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the invalidation bit is set here. Because 0x3 includes it, the next pass redoes
            // the text.
            this.mDirtyFlags = 0x2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

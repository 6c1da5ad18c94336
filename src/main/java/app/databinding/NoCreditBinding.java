/*
 * Binds a no-credit layout whose title and body texts take no data variables. The public
 * constructor finds the root and both texts with mapBindings, passes the texts to
 * TitleSubtitleBinding, tags the root view with this binding and invalidates. The dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.points.history.R;

public final class NoCreditBinding extends TitleSubtitleBinding {
    /**
     * Maps the title and body view ids to slots 1 and 2 of the array that mapBindings fills. Slot
     * 0 is the root, so 3 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.no_credit_available_title_text, 1);
        sViewsWithIds.put(R.id.no_credit_available_body_text, 2);
    }

    public NoCreditBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views have to be looked up before they can be handed to the super constructor
    private NoCreditBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the body text, is passed before slot 1, the title text.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the library's dataBinding tag key lets it be found again from
        // the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set but keeps no value, since executeBindings reads none.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is all a rebind does here.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

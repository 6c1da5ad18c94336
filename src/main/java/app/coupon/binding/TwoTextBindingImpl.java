/*
 * Completes TwoTextBinding for a layout with no bound expressions. Views are found by id through
 * viewIdMap. The constructor clears the root tag, registers the binding and calls invalidateAll,
 * and executeBindings only clears the dirty bit.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.coupon.book.R;

public final class TwoTextBindingImpl extends TwoTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts nonzero, and the constructor's invalidateAll sets it to 1, so a pass stays pending
     * until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        // The number view goes to slot 1 and the action text to slot 2, matching the casts in the
        // constructor.
        viewIdMap.put(R.id.number, 1);
        viewIdMap.put(R.id.action_text, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            } else return true;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Accepts every id and stores nothing.
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private TwoTextBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] argBindings) {
        super(dataBindingComponent, view, (TextView) argBindings[2],
                (TextView) argBindings[1]);
        ((ConstraintLayout) argBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public TwoTextBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root at 0, plus the two ids mapped above.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

}

/*
 * Binds the total-boost card: its three text views are found by id under the card's root, and that
 * root becomes the container field of the base. Like the banner binding, it accepts no variable,
 * observes nothing and keeps one dirty bit. invalidateAll sets the bit, and a pass that writes
 * nothing clears it.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.health.R;

/**
 * Binding of the total-boost card (view total_boost). The view holders write its texts, so no
 * expression is bound here.
 */
public final class NutriScoreTotalBoostBindingImpl extends NutriScoreTotalBoostBinding {
    /**
     * Three ids at indices 1 to 3, so mapBindings is asked for four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ixvo_rio_title, 1);
        sViewsWithIds.put(R.id.zero_saved_money_text, 2);
        sViewsWithIds.put(R.id.boost_value_text, 3);
    }

    public long mDirtyFlags;

    public NutriScoreTotalBoostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The card's own root view is the container that the holders show.
    private NutriScoreTotalBoostBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, root, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Stores this binding on the card's root under the dataBinding key, so the binding can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty; the row's pass clears the bit through executeBindingsOn.
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next pass; no other method sets the bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import be.dralera.synomex.recipes.R;

/**
 * Static filter value row. There is no variable, so executeBindings() only clears the flags.
 */
public final class FilterValueBindingImpl extends FilterValueBinding {

    /**
     * Maps filter_value to slot 1.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() is
     * called.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.filter_value, 1);
    }

    public FilterValueBindingImpl(Object bindingComponent, View root, LinearLayout container, CheckBox checkBox) {
        super(bindingComponent, root, container, checkBox);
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
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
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

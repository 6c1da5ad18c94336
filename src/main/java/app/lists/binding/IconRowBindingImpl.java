package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.feature.lists.R;

/**
 * The layout binding associated with the icon row layout.
 */
public final class IconRowBindingImpl extends IconRowBinding {

    /** Used to associate view IDs with layout IDs. */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids. Slot 0 is not listed.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.arrow, 3);
    }

    /** Used to manage state. */
    public long dirtyFlags;

    /**
     * Constructor.
     * @param root the root view.
     */
    public IconRowBindingImpl(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        // The constructor does not call invalidateAll, so dirtyFlags stays 0 and
        // hasPendingBindings is false until invalidateAll sets 0x1.
        super(root, rootLayout, bindingComponent);
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    /** Returns true if the fields are dirty. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /** Marks all bindings dirty and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    /** Accepts every variable; the layout binds none. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

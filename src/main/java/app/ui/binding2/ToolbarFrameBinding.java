/*
 * Binds a layout with a toolbar and a child container frame, both passed to the superclass. With
 * no variables, its dirty flag only records whether a rebind was requested.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import be.dralera.my.R;

public final class ToolbarFrameBinding extends ToolbarLayoutBinding {

    /**
     * Maps the toolbar id to slot 1 and the child container id to slot 2.
     */
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.toolbar, 1);
        idIndexes.put(R.id.child_container, 2);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so no binding is pending
     * until that method runs.
     */
    public long dirtyFlags;

    public ToolbarFrameBinding(final Object bindingComponent, final View root,
                               final FrameLayout childContainer, final Toolbar toolbar) {
        super(bindingComponent, root, childContainer, toolbar);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value, so setting any variable changes nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit. executeBindings() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

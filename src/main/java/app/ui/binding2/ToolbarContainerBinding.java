/*
 * Concrete binding for a toolbar container layout with no bound variables. It forwards the
 * coordinator, toolbar, back button and title to its parent constructor, and records view-id
 * indices in a static table. The only other state it keeps is a dirty bitmask that invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class ToolbarContainerBinding extends ActivityAddressContainerBinding {
    // View ids of this layout with their index among the bound views
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Filled once, when the class loads. The four ids get indices 1 through 4, and index 0 is
        // not assigned in this table.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.toolbar_title, 2);
        viewIdIndex.put(R.id.toolbar_back_button, 3);
        viewIdIndex.put(R.id.child_container, 4);
    }

    public ToolbarContainerBinding(Object _bindingComponent, View _root,
            CoordinatorLayout rootContainer, Toolbar toolbar, ImageButton backButton,
            TextView toolbarTitle) {
        super(_bindingComponent, _root, rootContainer, toolbar, backButton,
                toolbarTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true only between invalidateAll (flags 0x1) and the next executeBindings (flags
        // 0). Reading under the same lock as those writes keeps the check consistent with them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with just 0x1, then calls requestRebind() after releasing the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}

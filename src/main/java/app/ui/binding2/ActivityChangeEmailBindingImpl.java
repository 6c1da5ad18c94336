/*
 * Concrete binding for a layout holding a toolbar and a frame container, both passed straight to
 * the parent constructor. It binds no variables, so its only state is a dirty flag: invalidateAll
 * raises it and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class ActivityChangeEmailBindingImpl extends ContentBinding {
    /**
     * Static map from layout view ids to small indexes, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_change_email_container, 2);
    }

    /**
     * Zero means nothing is pending; every method that reads or writes it holds this object's
     * lock.
     */
    public long dirtyFlags;

    public ActivityChangeEmailBindingImpl(Object bindingComponent, View root,
        CoordinatorLayout rootLayout, FrameLayout changeEmailContainer,
        Toolbar toolbarView) {
        super(bindingComponent, root, rootLayout, changeEmailContainer, toolbarView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports success for any id and value without storing anything or scheduling a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    // No observed fields, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binding for a layout with an app bar, a toolbar and a content container that binds no
 * expressions. Its dirty flags only track whether a rebind is pending: invalidateAll sets them,
 * executeBindings clears them and hasPendingBindings reads them, each under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class AppBarContentBinding extends ActivityFreegiftChoiceBinding {

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        return success;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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

    /**
     * Pairs layout ids with binding-array indexes: app bar 1, toolbar 2, content 3. In data
     * binding such a table tells mapBindings where to place views that have ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public AppBarContentBinding(View root, Toolbar toolbar,
        CoordinatorLayout content,
        Object bindingComponent) {
        super(root, toolbar, content, bindingComponent);
    }
}

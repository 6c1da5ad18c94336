/*
 * Wraps the scan-card screen's views: the public constructor has mapBindings collect five slots
 * from the root, and the private one casts slots 1 to 4 into the toolbar container, toolbar, title
 * and scanner root, clears their tags and tags the root with this binding. It then calls
 * invalidateAll, so a rebind is pending from construction; executeBindings only clears that flag
 * since setVariable accepts no variable.
 */
package ui.householdview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_scan_card.
 */
public final class ActivityScanCardBinding extends ViewDataBinding {
    public final FrameLayout toolbarContainer;
    public final Toolbar toolbar;
    public final TextView title;
    public final FrameLayout activityScannerRoot;
    public long mDirtyFlags;

    public ActivityScanCardBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings gets null for both the include and id tables, so views are found through
        // their tags; index 0 of the result is not read into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityScanCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (FrameLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.title = (TextView) bindings[3];
        this.activityScannerRoot = (FrameLayout) bindings[4];
        // Tags are cleared only after the casts; the root then gets the dataBinding tag so the
        // view can be mapped back to this binding.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right away; hasPendingBindings returns true until the first
        // executeBindings pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

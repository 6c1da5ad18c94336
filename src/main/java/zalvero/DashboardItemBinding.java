package zalvero;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name DashboardItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class DashboardItemBinding extends ViewDataBinding {
    public final View dashboardItemRoot;

    protected DashboardItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View dashboardItemRoot) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardItemRoot = dashboardItemRoot;
    }
}

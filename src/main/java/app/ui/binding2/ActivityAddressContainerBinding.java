/*
 * Abstract data binding base for an address container screen: it holds the coordinator layout and
 * the toolbar, with its back button and title, so subclasses and callers can reach these views
 * without looking them up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressContainerBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton toolbarBackButton;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;

    public ActivityAddressContainerBinding(final Object bindingComponent, final View root,
                           final CoordinatorLayout coordinatorLayout,
                           final Toolbar toolbar, final ImageButton toolbarBackButton,
                           final TextView toolbarTitle) {
        // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(bindingComponent, root, 0);

        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitle = toolbarTitle;
    }
}

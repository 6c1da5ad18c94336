package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_email_comm_prefs: the toolbar above the container of the e-mail
 * communication preferences page. The layout observes no data.
 */
public abstract class ActivityEmailCommPrefsBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public final CoordinatorLayout rootLayout;

    protected ActivityEmailCommPrefsBinding(View root, Toolbar toolbar, CoordinatorLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
}

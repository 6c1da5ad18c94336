package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding2.CoordinatorToolbarBinding;

/**
 * Base of the activity_account_details binding under the name its callers use. It adds nothing to
 * CoordinatorToolbarBinding; DetailsToolbarBinding extends it, so the views and variables stay
 * where CoordinatorToolbarBinding declares them.
 */
public abstract class ActivityAccountDetailsBinding extends CoordinatorToolbarBinding {
    protected ActivityAccountDetailsBinding(
            Object object,
            View view,
            CoordinatorLayout coordinatorLayout,
            Toolbar toolbar,
            ImageButton closeButton,
            TextView titleText) {
        super(object, view, coordinatorLayout, toolbar, closeButton, titleText);
    }
}

package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_header_category_cart binding under the name its callers use. It adds nothing to
 * TextPairBinding; CategoryHeaderBinding extends it, so the views and variables stay where
 * TextPairBinding declares them.
 */
public abstract class CategoryCartHeaderBinding extends TextPairBinding {
    protected CategoryCartHeaderBinding(
            Object _bindingComponent,
            View _root,
            TextView firstText,
            TextView secondText) {
        super(_bindingComponent, _root, firstText, secondText);
    }
}

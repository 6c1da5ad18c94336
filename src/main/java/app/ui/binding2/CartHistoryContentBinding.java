package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * Base of the item_cart_expandable_section_history_content binding under the name its callers use.
 * It adds nothing to GuidelineHeaderBinding; GuidelineItemBinding extends it, so the views and
 * variables stay where GuidelineHeaderBinding declares them.
 */
public abstract class CartHistoryContentBinding extends GuidelineHeaderBinding {
    protected CartHistoryContentBinding(
            Object _bindingComponent,
            View _root,
            Guideline guideline,
            ImageView image,
            TextView title,
            TextView subtitle) {
        super(_bindingComponent, _root, guideline, image, title, subtitle);
    }
}

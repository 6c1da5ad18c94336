package databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.TwoTextBinding;

/**
 * Base of the item_cart_expandable_section_title binding under the name its callers use. It adds
 * nothing to TwoTextBinding; ItemCartExpandableSectionTitleBindingImpl extends it, so the views and variables stay where
 * TwoTextBinding declares them.
 */
public abstract class ItemCartExpandableSectionTitleBinding extends TwoTextBinding {
    protected ItemCartExpandableSectionTitleBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, titleText, subtitleText);
    }
}

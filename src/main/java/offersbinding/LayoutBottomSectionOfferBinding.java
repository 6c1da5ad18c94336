package offersbinding;

import android.view.View;
import android.widget.TextView;

import ui.binding.TextBaseBinding;

/**
 * Base of the layout_bottom_section_offer binding under the name its callers use. It adds nothing
 * to TextBaseBinding; TextOnlyBinding extends it, so the views and variables stay where
 * TextBaseBinding declares them.
 */
public abstract class LayoutBottomSectionOfferBinding extends TextBaseBinding {
    protected LayoutBottomSectionOfferBinding(
            Object bindingComponent,
            View root,
            TextView textView) {
        super(bindingComponent, root, textView);
    }
}

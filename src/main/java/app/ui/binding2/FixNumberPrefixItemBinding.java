package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_fix_number_prefix_dropdown binding under the name its callers use. It adds
 * nothing to FixNumberPrefixItemBindingBase; ItemFixNumberPrefixDropdownBinding extends it, so the views and variables stay where
 * FixNumberPrefixItemBindingBase declares them.
 */
public abstract class FixNumberPrefixItemBinding extends FixNumberPrefixItemBindingBase {
    protected FixNumberPrefixItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }
}

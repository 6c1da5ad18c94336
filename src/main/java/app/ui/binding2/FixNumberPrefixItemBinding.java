package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_fix_number_prefix_dropdown binding under the name its callers use. It adds
 * nothing to TextItemBinding2; ItemFixNumberPrefixDropdownBinding extends it, so the views and variables stay where
 * TextItemBinding2 declares them.
 */
public abstract class FixNumberPrefixItemBinding extends TextItemBinding2 {
    protected FixNumberPrefixItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }
}

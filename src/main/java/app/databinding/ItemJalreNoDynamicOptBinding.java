package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.CheckBoxItemBinding;

/**
 * Base of the item_comm_pref_dynamic_opt binding under the name its callers use. It adds nothing to
 * CheckBoxItemBinding; ItemCommPrefDynamicOptBindingImpl extends it, so the views and variables stay where
 * CheckBoxItemBinding declares them.
 */
public abstract class ItemJalreNoDynamicOptBinding extends CheckBoxItemBinding {
    protected ItemJalreNoDynamicOptBinding(
            Object obj,
            View view,
            CheckBox checkBox,
            ConstraintLayout constraintLayout) {
        super(obj, view, checkBox, constraintLayout);
    }
}

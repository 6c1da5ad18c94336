/*
 * Abstract binding base for a CheckBox row inside a ConstraintLayout, with a DynamicOpt as its
 * model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.options.DynamicOpt;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;

    /**
     * A public field only; no setter is declared for it, so nothing here schedules a rebind when
     * it changes.
     */
    public DynamicOpt viewModel;

    public CheckBoxItemBinding(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
    }
}

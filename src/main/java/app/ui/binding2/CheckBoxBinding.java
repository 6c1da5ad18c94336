/*
 * Abstract binding base holding a checkbox view and its DynamicOpt model for subclasses, with zero
 * observable fields registered.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.options.DynamicOpt;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public DynamicOpt model;
    public final CheckBox checkBox;

    public CheckBoxBinding(Object bindingComponent, View view, CheckBox checkBox) {
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
    }
}

/*
 * Abstract base for a checkable row. It holds the CheckBox, its container and the
 * CharityDetailsCheckBoxSection item, and leaves setItem to a concrete subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.charity2.CharityDetailsCheckBoxSection;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public CharityDetailsCheckBoxSection item;

    public CheckableRowBinding(Object _bindingComponent, View _root
        , CheckBox checkBox
        , ConstraintLayout container
    ) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
    }

    public abstract void setItem(CharityDetailsCheckBoxSection item);

}

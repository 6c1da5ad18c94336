/*
 * Base for header layouts: holds the title view and the CharityHeaderSection item that subclasses
 * bind into it, with zero observable slots passed to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharityHeaderSection;

/**
 * Binding for a layout resource representing a header text section.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {


    public final TextView titleView;

    public CharityHeaderSection item;

    public TitleBaseBinding(View root, TextView titleView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

}

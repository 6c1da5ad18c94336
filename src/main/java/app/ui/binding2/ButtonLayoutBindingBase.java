/*
 * Holds the views of a button layout for a binding subclass. Its two constructors differ in the
 * holder they store and in how many observable local fields they declare to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBindingBase extends ViewDataBinding {

    /**
     * Public and mutable; neither constructor sets them, so they start as null.
     */
    public Object boundItem;
    public Object boundExtra;
    /**
     * Typed Object because one constructor stores a ManageBaldrAddressFormBinding here and the other stores
     * an ImageView logo.
     */
    public final Object holder;
    public final ConstraintLayout rootLayout;
    public final TextView actionView;

    /**
     * Declares one observable local field. The Button can be stored in the TextView field because
     * Button extends TextView.
     */
    public ButtonLayoutBindingBase(final Object bindingComponent,
                                   View root,
                                   ManageBaldrAddressFormBinding holder,
                                   Button actionView,
                                   ConstraintLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.holder = holder;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
    }


    /**
     * Takes root first and the binding component last, unlike the other constructor, and declares
     * no observable local fields.
     */
    public ButtonLayoutBindingBase(View root,
                                   ImageView logoView,
                                   TextView actionView,
                                   ConstraintLayout rootLayout,
                                   final Object bindingComponent) {
        super(bindingComponent, root, 0);

        this.holder = logoView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
    }

}

/*
 * Holds the six views of an offline payment header layout and the drop-in view model that it
 * shows. The constructor stores each view it is given, and subclasses implement setViewModel to
 * keep the model in viewModel and render it.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import payment.dropin2.DropinPaymentViewModel;

/**
 * Base of OfflinePaymentHeaderBinding: the views it binds and the variables it holds.
 */
public abstract class OfflinePaymentHeaderBindingBase extends ViewDataBinding {
    public final TextView headerTitle;

    public final ImageView chevronImage;

    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references.
     */
    public final Group contentGroup;

    public final TextView nameText;

    public final TextView totalText;

    public final ImageView iconImage;

    protected OfflinePaymentHeaderBindingBase(Object bindingComponent, View root, TextView headerTitle, ImageView chevronImage, Group contentGroup, TextView nameText, TextView totalText, ImageView iconImage) {
        // 5 is the number of observable local fields, ids 0 to 4, that a subclass can register
        // through updateRegistration.
        super(bindingComponent, root, 5);
        this.headerTitle = headerTitle;
        this.chevronImage = chevronImage;
        this.contentGroup = contentGroup;
        this.nameText = nameText;
        this.totalText = totalText;
        this.iconImage = iconImage;
    }

    /**
     * Starts as null, because the constructor leaves it unset.
     */
    protected DropinPaymentViewModel viewModel;

    public abstract void setViewModel(DropinPaymentViewModel viewModel);
}

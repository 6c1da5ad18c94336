/*
 * Abstract binding for a section made of a single ConstraintLayout and driven by a
 * DropinPaymentViewModel. Subclasses implement setViewModel, which PaymentScreenBindingImpl calls
 * with its own view model, and may register two observable slots.
 */
package app.payment.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payment.dropin2.DropinPaymentViewModel;

public abstract class ConstraintSectionBinding extends ViewDataBinding {

    public final ConstraintLayout sectionLayout;

    public DropinPaymentViewModel viewModel;

    public ConstraintSectionBinding(View parent, ConstraintLayout sectionLayout, Object bindingComponent) {
        super(bindingComponent, parent, 2);
        this.sectionLayout = sectionLayout;
    }

    public abstract void setViewModel(DropinPaymentViewModel viewModel);

}

/*
 * Abstract binding for the payment screen: a toolbar, a title text and four included section
 * bindings, all driven by one DropinPaymentViewModel. PaymentScreenBindingImpl maps the views,
 * observes up to nine slots and passes the view model on to each section.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import payment.dropin2.DropinPaymentViewModel;

public abstract class PaymentScreenBinding extends ViewDataBinding {

    public final OfflinePaymentHeaderBindingBase sectionOne;

    public final PaymentSectionBinding sectionTwo;

    public final ConstraintSectionBinding sectionThree;

    public final TextView titleText;

    public final BindingImpl sectionFour;

    public final Toolbar toolbar;

    public DropinPaymentViewModel viewModel;

    public PaymentScreenBinding(Object _bindingComponent, View _root, OfflinePaymentHeaderBindingBase sectionOne, PaymentSectionBinding sectionTwo,
            ConstraintSectionBinding sectionThree, TextView titleText, BindingImpl sectionFour, Toolbar toolbar) {
        // Nine local field slots, matching ids 0 to 8 in PaymentScreenBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 9);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.titleText = titleText;
        this.sectionFour = sectionFour;
        this.toolbar = toolbar;
    }

}

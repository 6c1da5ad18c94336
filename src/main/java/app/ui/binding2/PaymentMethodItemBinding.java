/*
 * Abstract binding base for an item made of an ImageView and a FrameLayout, with a
 * PaymentMethodTypeData as a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    /**
     * No setter is declared for it and no observed-field slot is reserved.
     */
    public PaymentMethodTypeData paymentMethod;

    public PaymentMethodItemBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}

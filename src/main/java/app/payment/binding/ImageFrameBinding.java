/*
 * Abstract binding holding a frame and its image, plus the OnlinePaymentMethodItem whose icon a
 * subclass loads into that image; it registers no observable slots.
 */
package app.payment.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.payment.model.OnlinePaymentMethodItem;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ImageView image;

    public final FrameLayout frame;

    public OnlinePaymentMethodItem item;

    public ImageFrameBinding(Object _bindingComponent, View _root, ImageView image, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.frame = frame;
    }

}

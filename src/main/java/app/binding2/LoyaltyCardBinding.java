/*
 * Declares the loyalty card binding contract: the card image and number views, the current barcode
 * path, card number and image, and abstract setters that LoyaltyCardBindingImpl implements and the
 * error bindings call on each item pass.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyCardBinding extends ViewDataBinding {
    public final ImageView cardImage;
    public final TextView cardNumberView;
    public String barcodePath;
    public String cardNumber;
    public Bitmap image;

    /**
     * The view comes first and the binding component last here, and super gets 0 observed local
     * fields.
     */
    public LoyaltyCardBinding(View view, ImageView cardImage, TextView cardNumberView, Object component) {
        super(component, view, 0);
        this.cardImage = cardImage;
        this.cardNumberView = cardNumberView;
    }

    public abstract void setBarcodePath(String str);
    public abstract void setCardNumber(String str);
    public abstract void setImage(Bitmap bitmap);
}

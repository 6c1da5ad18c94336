/*
 * Declares a loyalty card binding base holding an image and a description view plus image, barcode
 * path and card number values; the 0 passed to super observes no local fields, and no setters are
 * declared.
 */
package app.binding2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyCardBaseBinding extends ViewDataBinding {
    public Bitmap image;
    public String barcodePath;
    public String cardNumber;
    public final ImageView cardImageView;
    public final TextView cardDescrView;

    public LoyaltyCardBaseBinding(Object obj, View view, ImageView cardImageView, TextView cardDescrView) {
        super(obj, view, 0);
        this.cardImageView = cardImageView;
        this.cardDescrView = cardDescrView;
    }
}

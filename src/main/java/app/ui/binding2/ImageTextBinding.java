/*
 * Abstract binding base for a row of four images and two texts inside a ConstraintLayout. It has
 * three variables, each set through an abstract setter: a StoreShortInfo model, an observable
 * Boolean and a click listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.checkout.store.StoreShortInfo;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView firstImage;
    public final ImageView badgeImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public StoreShortInfo model;

    public ObservableField<Boolean> visibleObservable;

    public android.view.View.OnClickListener clickListener;

    public abstract void setClickListener(android.view.View.OnClickListener onClickListener);

    public abstract void setModel(StoreShortInfo storeShortInfo);

    public abstract void setVisibleObservable(ObservableField<Boolean> observableField);

    /**
     * Argument order: three images, the container, the title, the badge image, then the subtitle.
     * Swapping two ImageViews or two TextViews compiles but binds the wrong view.
     */
    public ImageTextBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, ImageView imageView4, TextView textView2) {
        // One observed-field slot is reserved; visibleObservable is the only observable-typed
        // variable declared.
        super(obj, view, 1);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.container = constraintLayout;
        this.titleText = textView;
        this.badgeImage = imageView4;
        this.subtitleText = textView2;
    }
}

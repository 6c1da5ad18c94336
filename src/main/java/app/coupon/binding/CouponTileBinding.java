/*
 * Declares the four views of a coupon tile and two bindable variables, a
 * DealsViewModel.WrongProfileState item and a click listener. Each variable has an abstract setter
 * for the implementation to fill in.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drarivio.activation.DealsViewModel;

public abstract class CouponTileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Button actionButton;

    @Nullable
    public DealsViewModel.WrongProfileState item;

    public abstract void setItem(@Nullable DealsViewModel.WrongProfileState item);

    @Nullable
    public View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener v);

    /**
     * Unlike the other bindings here, the root comes first and the binding component comes last.
     * The base class is given zero observable fields.
     */
    public CouponTileBinding(View root, Button buttonView, ImageView imageView, TextView titleView, TextView subtitleView, Object component) {
        super(component, root, 0);
        image = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        actionButton = buttonView;
    }
}

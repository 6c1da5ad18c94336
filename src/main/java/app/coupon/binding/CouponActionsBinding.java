/*
 * Holds the views of a coupon action layout and a nullable GoldSelmeTro that subclasses set
 * through setViewModel. The included header is exposed as its own HeaderBinding. The constructor
 * only stores the views it is given, and the base class is told to track one observable local
 * field.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.offers2.GoldSelmeTro;

/**
 * Layout bound to a GoldSelmeTro, with an included header held as its own headerBinding.
 */
public abstract class CouponActionsBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final View divider;

    @NonNull
    public final HeaderBinding headerBinding;
    public static final int NO_ID = 0;

    public abstract void setViewModel(@Nullable GoldSelmeTro viewModel);

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button secondaryButton;

    @Nullable
    public GoldSelmeTro viewModel;

    /**
     * The header arrives as an already built HeaderBinding, so its views are reached through
     * headerBinding rather than through fields here. The frameLayout argument is stored as frame
     * and iconImageView as icon, and secondaryButton comes last.
     */
    public CouponActionsBinding(@Nullable Object component, @Nullable View view, @NonNull Button primaryButton, @NonNull View divider, @NonNull HeaderBinding headerBinding, @NonNull ImageButton closeButton, @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull FrameLayout frameLayout, @NonNull TextView subtitleText, @NonNull ImageView iconImageView, @NonNull TextView footerText, @NonNull Button secondaryButton) {
        // One local field slot is reserved in ViewDataBinding for an observable that a subclass
        // may watch.
        super(component, view, 1);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        this.frame = frameLayout;
        this.subtitleText = subtitleText;
        icon = iconImageView;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
    }
}

/*
 * Declares the views of a coupon detail card and a nullable ZenreTorUiModel for subclasses to
 * bind; CouponDetailBindingImpl fills them from its mapped view array. The base class is told to
 * track no observable local fields, so changes reach the views through setViewModel and
 * invalidateAll rather than through field observers.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.offers2.ZenreTorUiModel;

/**
 * Detail card for a ZenreTorUiModel. It holds product texts, a note, activate and redirect buttons, a
 * close button, and an overlay made of divider, title, subtitle and separator.
 */
public abstract class CouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button secondaryButton;

    @Nullable
    public ZenreTorUiModel viewModel;

    /**
     * CouponDetailBindingImpl implements this by storing the model, setting dirty bit 1 under its
     * lock and then requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ZenreTorUiModel viewModel);

    /**
     * The arguments are positional. The button argument becomes primaryButton, frameLayout becomes
     * rightFrame, and secondaryButton comes last after footerText. Neighbours of the same type,
     * such as titleText and subtitleText, must not be swapped, because the compiler will not catch
     * it.
     */
    public CouponDetailBinding(Object component, View root, Button button, View divider, TextView titleText, TextView subtitleText, View separator, ImageButton closeButton, FrameLayout leftFrame, FrameLayout frameLayout, ConstraintLayout contentLayout, TextView labelText, TextView valueText, TextView noteText, TextView footerText, Button secondaryButton) {
        // Zero local field slots are reserved, so no observable object is watched.
        super(component, root, 0);
        primaryButton = button;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.closeButton = closeButton;
        this.leftFrame = leftFrame;
        rightFrame = frameLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
    }
}

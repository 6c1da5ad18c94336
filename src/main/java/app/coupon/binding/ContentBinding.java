/*
 * Declares the view references of an offer screen layout, so that generated bindings can reach
 * each view through a field, plus a nullable DrariVioViewModel slot. A subclass passes the views
 * in the constructor's positional order, and the base ViewDataBinding is told to track six
 * observable local fields.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import coupon.book.offer.DrariVioViewModel;

/**
 * Offer screen layout bound to a DrariVioViewModel. Unlike the other bindings here, it declares
 * no abstract setViewModel, so nothing here marks the field dirty when it changes.
 */
public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View divider;

    /**
     * This is a plain public field that holds whatever DrariVioViewModel a caller stores in it,
     * and it stays null until then.
     */
    @Nullable
    public DrariVioViewModel viewModel;

    /**
     * The arguments are positional and do not follow the field declaration order. The first
     * ImageView becomes logo and the second becomes icon, the first ConstraintLayout becomes
     * contentLayout and the second becomes footer, and primaryText, secondaryText and tertiaryText
     * come last. Swapping two arguments of the same type still compiles but wires the wrong views.
     */
    public ContentBinding(Object component, View root, Button button, TextView titleText, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinator, TextView subtitleText, ImageView imageView2, View divider, FrameLayout frameLayout, ConstraintLayout constraintLayout2, TextView emptyText, RecyclerView recyclerView, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        // The 6 is the local field count given to ViewDataBinding: the number of observable slots
        // a subclass may register listeners on.
        super(component, root, 6);
        backButton = button;
        this.titleText = titleText;
        appBar = appBarLayout;
        contentLayout = constraintLayout;
        logo = imageView;
        collapsingToolbar = collapsingToolbarLayout;
        this.coordinator = coordinator;
        this.subtitleText = subtitleText;
        icon = imageView2;
        this.divider = divider;
        frame = frameLayout;
        footer = constraintLayout2;
        this.emptyText = emptyText;
        list = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}

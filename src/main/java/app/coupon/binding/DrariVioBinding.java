/*
 * Declares the views of a deals screen, two included bindings (a TabHeaderBinding header and a
 * CouponTileBinding), and a nullable DealsViewModel set through the abstract setViewModel. The
 * base class is told to track ten observable local fields, which a subclass can use to watch
 * values.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.drarivio.activation.DealsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class DrariVioBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TabLayout secondaryTabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Group group;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final ImageView logo;

    @Nullable
    public DealsViewModel viewModel;

    public abstract void setViewModel(@Nullable DealsViewModel viewModel);

    /**
     * Included layouts are exposed as their own bindings, so their views are reached through them,
     * for example itemBinding.actionButton.
     */
    public final CouponTileBinding itemBinding;
    public final TabHeaderBinding header;

    /**
     * The positional order differs from the field order. tabHeaderBinding goes to header, the
     * first TabLayout to tabs and the second to secondaryTabs, and the CouponTileBinding comes
     * last. Swapping the two TabLayout arguments would compile and bind the wrong tabs.
     */
    public DrariVioBinding(Object component, View root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinator, TextView titleText, TextView subtitleText, TabHeaderBinding tabHeaderBinding, TabLayout tabLayout, Group group, ViewPager2 viewPager2, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout2, Toolbar toolbar, CouponTileBinding couponTileBinding) {
        // Ten local field slots are reserved in ViewDataBinding for observables.
        super(component, root, 10);
        appBar = appBarLayout;
        collapsingToolbar = collapsingToolbarLayout;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        header = tabHeaderBinding;
        tabs = tabLayout;
        this.group = group;
        pager = viewPager2;
        contentLayout = constraintLayout;
        logo = imageView;
        list = recyclerView;
        refresh = swipeRefreshLayout;
        secondaryTabs = tabLayout2;
        this.toolbar = toolbar;
        itemBinding = couponTileBinding;
    }
}

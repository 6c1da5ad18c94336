/*
 * Declares the views and included bindings of the selvivik content layout, which a subclass
 * constructor fills once. It also declares a viewModel slot that subclasses set through
 * setViewModel. Unlike the other base bindings, the constructor does not let the caller choose the
 * local field count and fixes it at 5.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import selvivik.CyteRaViewModel;

/**
 * Base of SelviVikBinding: the views it binds and the variables it holds.
 */
public abstract class ContentSelviVikBaseBinding extends ViewDataBinding {
    public final AppBarLayout tabLayout;

    public final TabLayout tabLayout2;

    public final ViewPager2 viewPager;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final TextView textView;

    public final CoordinatorLayout infoIcon;

    public final RecyclerView offersList;

    public final Toolbar toolbar;

    /**
     * Bindings of included layouts: the top section and the upgrade row each carry their own views
     * and variables.
     */
    public final TopSectionItemsBinding topSectionBinding;

    public final UpgradeSelviVikBinding upgradeBinding;

    /**
     * Held for the subclass's bind pass; setViewModel is abstract, so the subclass decides how the
     * model is stored and whether setting it triggers a rebind.
     */
    public CyteRaViewModel viewModel;

    protected ContentSelviVikBaseBinding(Object bindingComponent, View root, AppBarLayout tabLayout, TabLayout tabLayout2, ViewPager2 viewPager, FrameLayout frameLayout, ImageView imageView, TextView textView, CoordinatorLayout infoIcon, RecyclerView offersList, Toolbar toolbar, TopSectionItemsBinding topSectionBinding, UpgradeSelviVikBinding upgradeBinding) {
        // Every subclass gets the same 5 observable local field slots, whatever layout it binds.
        super(bindingComponent, root, 5);
        this.tabLayout = tabLayout;
        this.tabLayout2 = tabLayout2;
        this.viewPager = viewPager;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.infoIcon = infoIcon;
        this.offersList = offersList;
        this.toolbar = toolbar;
        this.topSectionBinding = topSectionBinding;
        this.upgradeBinding = upgradeBinding;
    }

    public abstract void setViewModel(CyteRaViewModel viewModel);
}

/*
 * Declares a tabbed screen binding with a coordinator root, tab strip, toolbar and view pager,
 * plus the pager adapter variable. The getters return the same view fields under other names.
 * setAdapter forwards to the abstract setPagerAdapter, so an adapter reaches the binding only
 * through the subclass's implementation.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.TitledFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of TabsBinding: the views it binds and the variables it holds.
 */
public abstract class TabsBindingBase extends ViewDataBinding {
    public final CoordinatorLayout loyaltyRoot;

    public final TabLayout tabs;

    public final Toolbar headerImage;

    public final ViewPager pagerPurchase;

    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * The views follow the binding component and root in field order, with no observable fields.
     */
    protected TabsBindingBase(Object bindingComponent, View root, CoordinatorLayout loyaltyRoot, TabLayout tabs, Toolbar headerImage, ViewPager pagerPurchase) {
        super(bindingComponent, root, 0);
        this.loyaltyRoot = loyaltyRoot;
        this.tabs = tabs;
        this.headerImage = headerImage;
        this.pagerPurchase = pagerPurchase;
    }

    public abstract void setPagerAdapter(TitledFragmentPagerAdapter adapter);

    // Names the activities use for the same views and variable.

    public TabLayout getTabLayout() {
        return tabs;
    }

    public ViewPager getViewPager() {
        return pagerPurchase;
    }

    public Toolbar getToolbar() {
        return headerImage;
    }

    public void setAdapter(TitledFragmentPagerAdapter adapter) {
        // Adds no work of its own; whatever happens to the adapter is decided in the subclass's
        // setPagerAdapter.
        setPagerAdapter(adapter);
    }
}

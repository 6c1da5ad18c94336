package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import be.dralera.feature.coupon.book.R;

/**
 * Binding of fragment_coupon_book.
 */
public final class DealsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(15);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_wrong_profile"}, new int[] {14},
                new int[] {R.layout.layout_wrong_profile});
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.secondary_tabs, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.group, 13);
    }

    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TabLayout tabs;
    public final TabLayout secondaryTabs;
    public final SwipeRefreshLayout refresh;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 pager;
    public final RecyclerView list;
    public final Group group;
    public final CouponTileBindingImpl itemBinding;
    public long mDirtyFlags;

    public DealsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.appBar = (AppBarLayout) bindings[1];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.logo = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.subtitleText = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[6];
        this.tabs = (TabLayout) bindings[7];
        this.secondaryTabs = (TabLayout) bindings[8];
        this.refresh = (SwipeRefreshLayout) bindings[9];
        this.contentLayout = (ConstraintLayout) bindings[10];
        this.pager = (ViewPager2) bindings[11];
        this.list = (RecyclerView) bindings[12];
        this.group = (Group) bindings[13];
        this.itemBinding = (CouponTileBindingImpl) bindings[14];
        setContainedBinding(this.itemBinding);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(itemBinding);
    }
}

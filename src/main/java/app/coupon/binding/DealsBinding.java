/*
 * Maps sixteen slots for the coupon book screen, nests the wrong-profile layout as a child binding
 * and accepts a DealsViewModel as variable 223. Lifecycle owner, invalidation, pending state and
 * execution are all passed on to that nested binding, so both rebind together.
 */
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

import app.drarivio.activation.DealsViewModel;
import be.dralera.feature.coupon.book.R;

/**
 * Binding of fragment_coupon_book. The coupon book fragment reaches it through DrariVioBinding; the
 * tab header is the view below the app bar (coupon_book_header), whose top margin the fragment sets.
 */
public final class DealsBinding extends DrariVioBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, cast to the CoordinatorLayout,
     * and slot 14, the include, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Sixteen slots, 0 through 15, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(16);

    static {
        // The layout_wrong_profile include sits inside the view in slot 0 and lands in slot 14,
        // which the constructor casts to CouponTileBindingImpl.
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
        // The header id maps to slot 15, after the include's slot, so it is found by id like the
        // other plain views.
        sViewsWithIds.put(R.id.coupon_book_header, 15);
    }

    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags;

    public DealsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its own parameter order, not slot order. Slot 15 is wrapped in
        // a new Header rather than passed as a plain view.
        super(
            bindingComponent,
            root,
            (AppBarLayout) bindings[1],
            (CollapsingToolbarLayout) bindings[2],
            (CoordinatorLayout) bindings[0],
            (TextView) bindings[4],
            (TextView) bindings[5],
            new Header(bindingComponent, (View) bindings[15]),
            (TabLayout) bindings[7],
            (Group) bindings[13],
            (ViewPager2) bindings[11],
            (ConstraintLayout) bindings[10],
            (ImageView) bindings[3],
            (RecyclerView) bindings[12],
            (SwipeRefreshLayout) bindings[9],
            (TabLayout) bindings[8],
            (Toolbar) bindings[6],
            (CouponTileBindingImpl) bindings[14]);
        // Registers the included binding as a child of this one, so it is rebound with its parent.
        setContainedBinding(this.itemBinding);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 223 is taken, as the view model; any other id returns false and leaves the
        // binding unchanged.
        if (223 == variableId) {
            setViewModel((DealsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DealsViewModel viewModel) {
        // The view model is stored before the flag is raised, so it is already in place when the
        // requested rebind runs.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2, then invalidates the include as well.
            mDirtyFlags = 0x2L;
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
        // Pending work in the include counts as well, even when this binding's own flags are
        // clear.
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
        // The include is executed after the flags are cleared, so it still rebinds even though
        // this layout binds nothing itself.
        executeBindingsOn(itemBinding);
    }

    /** The tab header: a plain view with nothing to bind. */
    private static final class Header extends TabHeaderBinding {
        /**
         * Passes the same view as the root and again as TabHeaderBinding's last argument, with a
         * local field count of 0.
         */
        Header(DataBindingComponent bindingComponent, View layout) {
            super(bindingComponent, layout, 0, layout);
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false, and invalidateAll does nothing, so the header never adds pending work
            // to the screen.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}

/*
 * Binds the shop screen's search box to a ShopViewModel and a search callback. When the view model
 * changes, the barcode button gets a ShopLoadAction wrapping that view model. The first full
 * rebind attaches searchListener, which calls provide on a query change and so runs the current
 * search callback. Setters set bits in dirtyFlags and request a rebind, and executeBindings takes
 * and clears them, touching only the search box.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import be.dralera.my.R;

import app.listener.SupplierCall;

import com.google.android.material.appbar.AppBarLayout;

import app.shop.home.ShopHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mylist.StaticListPlaceholder;

import app.shop.ShopLoadAction;
import app.shop.ShopViewModel;

public final class ShopBindingImpl extends ShopBinding implements SupplierCall.Source {
    /**
     * Gives slots 2 to 8 to views found by ID; slots 0 and 1, the coordinator layout and the
     * search box, come from the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 view model, 0x4 search callback, 0x10 full rebind. All reads and writes hold
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final SupplierCall searchListener;

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cart_view, 4);
        sViewsWithIds.put(R.id.shop_fragment_root_scroll_view, 5);
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.shop_static_banners_view, 7);
        sViewsWithIds.put(R.id.shop_container, 8);
    }

    public ShopBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 9 slots, matching indexes 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[2], (CartView) bindings[4],
                (CoordinatorLayout) bindings[0], (SearchBox) bindings[1], (NestedScrollView) bindings[5],
                (RecyclerView) bindings[7], (Toolbar) bindings[3]);
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[6];
        FrameLayout shopContainer = (FrameLayout) bindings[8];
        // Clears the tags used to locate the coordinator layout and the search box.
        this.coordinatorLayout.setTag(null);
        this.searchBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Routes query changes to provide with source id 1.
        this.searchListener = new SupplierCall(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts ids 24, 223, 150 and 2, returning true for each. Only 24 and 150 store a value;
        // the values for 223 and 2 are cast and then dropped, so a value of the wrong type still
        // fails the cast.
        if (24 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else if (223 == variableId) {
            ShopHomeViewModel homeViewModel = (ShopHomeViewModel) variable;
        } else if (150 == variableId) {
            setSearchCallback((Function0<Unit>) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            StaticListPlaceholder staticList = (StaticListPlaceholder) variable;
        }
        return true;
    }

    @Override
    public final void setViewModel(ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setSearchCallback(Function0<Unit> searchCallback) {
        this.mSearchCallback = searchCallback;
        synchronized (this) {
            // executeBindings never tests bit 0x4. provide reads mSearchCallback each time it
            // runs, so a newly set callback is used without a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    public final void setStaticList() {}

    @Override
    public final Unit provide() {
        // Reads the callback at call time, and with none set the query change does nothing.
        // Returns null whatever the callback returns.
        Function0<Unit> searchCallback = mSearchCallback;
        if (searchCallback != null) {
            Unit searchCallbackInvoke = searchCallback.invoke();
        }
        return null;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopViewModel viewModel = mViewModel;
        // 0x11 matches a view-model change or a full rebind. Example: setViewModel with a non-null
        // model sets 0x1, so the barcode button gets a new ShopLoadAction; setting null installs
        // null.
        long viewModelDirty = 0x11L & dirtyFlags;
        ShopLoadAction viewModelFunction0 = viewModelDirty != 0L && viewModel != null ? new ShopLoadAction(viewModel) : null;
        if (viewModelDirty != 0L) {
            this.searchBox.setOnBarcodeButtonClick(viewModelFunction0);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on the full rebind requested from the constructor, or after a later
            // invalidateAll.
            this.searchBox.setOnSearchQueryChanged(searchListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, replacing pending bits; 0x10 matches both masks in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change is never reported.
        return false;
    }
}

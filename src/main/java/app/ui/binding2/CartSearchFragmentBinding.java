/*
 * Concrete binding for the cart search layout. It maps the inflated views once, then turns
 * variable setters and a watched loading LiveData into dirty bits that executeBindings() consumes
 * in one pass. Setters and the LiveData callback only record bits and schedule a rebind.
 * executeBindings() snapshots and clears the bits, then writes the adapter, the item decorations,
 * the progress flag and the search box callbacks for whichever bits are set. The included progress
 * binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of every pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FlagBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.listener.SupplierCall;
import app.shop.ShopLoadAction;
import app.shop.ShopViewModel;
import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import be.dralera.my.R;
import browse.categories.BrowseCategoriesViewModel;
import shop.category.BaseCategoriesViewModel;
import ui.category.CategoryAdapter;

import java.util.List;

/**
 * Dirty bits: 1 loading LiveData, 2 field slot 1, 4 barcodeViewModel, 8 cartViewModel, 16 adapter,
 * 32 onBarcodeClick, 64 cartItems, 128 full rebind. executeBindings() tests masks built from these, so any new
 * bit must be added to every mask that reads its value.
 */
public final class CartSearchFragmentBinding extends CartSearchBinding implements SupplierCall.Source {
    /**
     * Describes one include: the view at index 2 hosts the view_progress layout, whose binding
     * lands at index 4 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, with their slots in the mapped array: app bar
     * 5, toolbar 6, cart view 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as its SupplierCall.Source, whose provide() forwards to
     * onBarcodeClick; it is handed to the search box only on full rebinds.
     */
    public final SupplierCall barcodeListener;
    /**
     * Starts at -1 so every bit reads as set until the constructor's invalidateAll() narrows the
     * value to the full-rebind bit 128.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Each id here must equal the id the matching setter passes to notifyPropertyChanged(). A value of the wrong
        // type throws ClassCastException; unknown ids return false.
        if (24 == variableId) {
            setBarcodeViewModel((ShopViewModel) variable);
        } else if (223 == variableId) {
            setCartViewModel((BrowseCategoriesViewModel) variable);
        } else if (19 == variableId) {
            setAdapter((CategoryAdapter) variable);
        } else if (150 == variableId) {
            setOnBarcodeClick((Function0) variable);
        } else if (101 != variableId) {
            return false;
        } else {
            setCartItems((List) variable);
        }
        return true;
    }

    static {
        String[] includeLayouts = {"view_progress"};
        int[] includeIds = {4};
        int[] includeLayouts2 = {R.layout.view_progress};
        // Sized for the eight slots that mapBindings() fills; the three arrays above must stay
        // aligned by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, includeLayouts, includeIds, includeLayouts2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.cart_view, 7);
    }

    public CartSearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over from the public constructor.
    private CartSearchFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Array slots: 0 coordinator root, 1 search box, 2 frame hosting the progress include, 3
        // recycler, 4 included progress binding, 6 toolbar, 7 cart view. Slot 5, the app bar, is
        // mapped but not kept in a field.
        super(bindingComponent, root, (CartView) views[7], (RecyclerView) views[3], (CoordinatorLayout) views[0], (FlagBinding) views[4], (SearchBox) views[1], (Toolbar) views[6]);
        // Clears the binding tags on the tag-mapped views now that they are resolved; the frame at
        // slot 2 is reached only through the array.
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((FrameLayout) views[2]).setTag(null);
        ViewDataBinding includedBinding = this.progressBinding;
        // The progress binding is registered as a child of this binding only when it was mapped.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.searchBox.setTag(null);
        // Lets data binding's lookup resolve the root view back to this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be assigned before invalidateAll(), because the full-rebind pass hands this
        // listener to the search box.
        this.barcodeListener = new SupplierCall(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the LiveData observers of the included binding follow
        // this screen's lifecycle as well.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeData(int i) {
        // Only variable id 0, which LiveData change callbacks use, marks the loading value dirty
        // (bit 1); any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // Slot 0 is the loading LiveData registered in executeBindings(). Slot 1 sets bit 2, and
        // only on a whole-object change (id 0).
        if (localFieldId == 0) {
            return onChangeData(variableId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (variableId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.listener.SupplierCall.Source
    public final Unit provide() {
        // Read at call time, so a new onBarcodeClick takes effect without rebinding the search
        // box; a null callback turns the call into a no-op.
        Function0<Unit> function0 = this.onBarcodeClick;
        if (function0 != null) {
            function0.invoke();
        }
        return null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts; it is checked outside the
        // lock.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Bit 128 is in every mask executeBindings()
            // tests, so one pass rewrites everything.
            this.dirtyFlags = 128;
        }
        // Invalidates the included binding too, so its views are rewritten in the same pass.
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override // app.ui.binding2.CartSearchBinding
    public final void setAdapter(CategoryAdapter CategoryAdapter) {
        this.adapter = CategoryAdapter;
        synchronized (this) {
            // Bit 16 feeds only the recycler adapter step (mask 0x90).
            this.dirtyFlags |= 16;
        }
        // This id must equal the one setVariable() maps to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding2.CartSearchBinding
    public final void setBarcodeViewModel(ShopViewModel ShopViewModel) {
        this.barcodeViewModel = ShopViewModel;
        synchronized (this) {
            // Bit 4 feeds only the barcode button step (mask 0x84).
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override // app.ui.binding2.CartSearchBinding
    public final void setCartItems(List<RecyclerView.ItemDecoration> list) {
        this.cartItems = list;
        synchronized (this) {
            // Bit 64 feeds only the item decoration step (mask 0xc0).
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override // app.ui.binding2.CartSearchBinding
    public final void setOnBarcodeClick(Function0<Unit> function0) {
        this.onBarcodeClick = function0;
        synchronized (this) {
            // Bit 32 is in no executeBindings() mask; provide() reads the new callback when it is
            // invoked.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    @Override // app.ui.binding2.CartSearchBinding
    public final void setCartViewModel(BrowseCategoriesViewModel BrowseCategoriesViewModel) {
        this.cartViewModel = BrowseCategoriesViewModel;
        synchronized (this) {
            // Bit 8 feeds the loading step (mask 0x89), which registers the LiveData of the new
            // model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while binding runs survive for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel barcodeViewModel = this.barcodeViewModel;
        // Held as its BaseCategoriesViewModel supertype; only isLoading() is read from it.
        BaseCategoriesViewModel cartViewModel = this.cartViewModel;
        CategoryAdapter adapter = this.adapter;
        List<RecyclerView.ItemDecoration> cartItems = this.cartItems;
        // Example: after setBarcodeViewModel(null) the flags are 4, and 0x84 & 4 = 4. The action
        // is null, so the barcode button click is cleared.
        long barcodeDirty = 0x84L & dirtyFlags;
        Boolean loadingValue = null;
        // A fresh ShopLoadAction wraps the model on each pass where bit 4 or bit 128 is set.
        ShopLoadAction barcodeClick = barcodeDirty != 0L && barcodeViewModel != null ? new ShopLoadAction(barcodeViewModel) : null;
        long loadingDirty = 0x89L & dirtyFlags;
        // Runs on bit 1, 8 or 128. With no model, null is registered in slot 0, which drops the
        // previous LiveData observation, and the flag passed on is null.
        if (loadingDirty != 0L) {
            LiveData loadingData;
            if (cartViewModel != null) {
                loadingData = cartViewModel.isLoading();
            } else {
                loadingData = null;
            }
            // Registering again on each pass keeps slot 0 pointed at the current model's LiveData,
            // whose changes return through onFieldChange() as bit 1.
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                // getValue() can be null before the LiveData is first set; null is passed on as it
                // is.
                loadingValue = (Boolean) loadingData.getValue();
            }
        }
        long itemsDirty = 0xc0L & dirtyFlags;
        // Adapter step: bit 16 or bit 128.
        if ((0x90L & dirtyFlags) != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        // Decoration step: bit 64 or bit 128; cartItems is null until its setter runs.
        if (itemsDirty != 0L) {
            BindingAdapters.setItemDecorations(this.recyclerView, cartItems);
        }
        if (loadingDirty != 0L) {
            this.progressBinding.setFlag(loadingValue);
        }
        if (barcodeDirty != 0L) {
            this.searchBox.setOnBarcodeButtonClick(barcodeClick);
        }
        // Only a full rebind installs the query listener; barcodeListener is final and never
        // changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.searchBox.setOnSearchQueryChanged(this.barcodeListener);
        }
        // Runs last, so the flag set above reaches the included views in this same pass.
        executeBindingsOn(this.progressBinding);
    }
}

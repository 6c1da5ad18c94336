/*
 * Maps the eight tagged views of the product listing layout into the fields that
 * AbstractSearchListBinding declares, and attaches the included error screen as a child binding. A
 * dirty-flag bitmask records which of three held values changed. Each setter stores its value,
 * sets its bit and requests a rebind, while executeBindings clears the mask and runs only the
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the child so it
 * follows the parent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.shop.ShopViewModel;
import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import be.dralera.feature.shop.listing.widget.PromoWidget;
import be.dralera.my.R;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import productlisting.ProductListingViewModel;

/**
 * Binding of fragment_product_listing: the product list under a toolbar with search box, cart and
 * promotion widget, and the included error screen. The view models and the search callback are
 * only held; the fragment drives the views.
 */
public class ShopListingBinding extends AbstractSearchListBinding {
    /**
     * The included layouts sit directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    static {
        // Slot 3 receives the include_form_error child binding, which the constructor casts to
        // ErrorScreenBinding.
        sIncludes.setIncludes(0, new String[] {"include_form_error"}, new int[] {3}, new int[] {R.layout.include_form_error});
    }

    /**
     * Bit 0x1 marks promoModel, 0x2 searchModel, 0x4 the search callback and 0x8 a full
     * invalidation. The field is -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1L;

    private ProductListingViewModel promoModel;
    private ShopViewModel searchModel;

    public ShopListingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ShopListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the coordinator layout. The slots go in the superclass's
        // parameter order rather than index order: 1, 2, 3, 0, 4, 5, 6, 7.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CartView) bindings[2], (ErrorScreenBinding) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4], (PromoWidget) bindings[5], (SearchBox) bindings[6], (Toolbar) bindings[7]);

        // These clear the mapping tags on the six plain views. The error screen is a child
        // binding, so it is registered rather than untagged.
        appBar.setTag(null);
        cartView.setTag(null);
        recyclerList.setTag(null);
        promoWidget.setTag(null);
        searchBox.setTag(null);
        toolbar.setTag(null);
        setContainedBinding(categoryView);
        // Stores this binding on the root under the data binding id, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after the constructor the mask is 0x8, and setSearchCallback then makes it
            // 0xC. A later invalidateAll resets it to 0x8.
            dirtyFlags = 0x8L;
        }
        categoryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (categoryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categoryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is declined, so the three values can only arrive through the typed setters.
        return false;
    }

    @Override
    public void setPromoModel(ProductListingViewModel promoModel) {
        this.promoModel = promoModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSearchModel(ShopViewModel searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSearchCallback(Function0<Unit> submitCallback) {
        // The value is stored in the inherited submitCallback field, and bit 0x4 records the
        // change.
        this.submitCallback = submitCallback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Once every bit is cleared, hasPendingBindings depends only on categoryView.
            dirtyFlags = 0L;
        }
        executeBindingsOn(categoryView);
    }
}

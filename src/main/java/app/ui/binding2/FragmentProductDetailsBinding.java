/*
 * Binds the product-details screen to a ProductDetailsViewModel and a loading flag, and drives
 * three included layouts (footer, cartState, header) whose bindings run from this one. Four
 * view-model LiveData (error item, selected product code, skeleton flag, loading flag) control the
 * app bar, the error/cart state block and the footer skeleton, while the loading variable enables
 * the cart view. Changes are tracked as dirty bits; executeBindings reads and clears them,
 * re-registers the needed LiveData, updates views whose mask matches, then runs the included
 * bindings. The lifecycle owner is passed on to every included binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.view.ProductDetailsParentRecyclerView;
import be.dralera.core.view.cart.CartView;
import be.dralera.my.R;
import productdetails.ProductDetailsViewModel;
import app.binding2.ErrorScreenBinding;
import app.binding2.TextPairBinding;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.functions.Function0;

public final class FragmentProductDetailsBinding extends CartScreenBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2 and 16 mark the included bindings in slots 0, 1 and 4; 4, 8, 32 and 64 the
     * LiveData in slots 2, 3, 5 and 6; 128 the loading variable; 256 the view model; 512 a full
     * invalidate.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        // Included bindings observe LiveData too, so each needs the same owner or it will not
        // receive updates.
        super.setLifecycleOwner(lifecycleowner);
        footer.setLifecycleOwner(lifecycleowner);
        cartState.setLifecycleOwner(lifecycleowner);
        header.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        if (184 == i)
        {
            setLoading((Boolean)obj);
        } else
        if (217 == i)
        {
            setViewModel((ProductDetailsViewModel)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void setLoading(Boolean boolean1)
    {
        loading = boolean1;
        synchronized (this) {
            // Bit 128 is read only by mask 0x280, which enables or disables the cart view.
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductDetailsViewModel productdetailsviewmodel)
    {
        viewModel = productdetailsviewmodel;
        synchronized (this) {
            // Bit 256 is in every LiveData mask, so a new view model reloads all four LiveData.
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    public final boolean onChangeLoadingState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    public final boolean onChangeRetryState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
    }

    public final boolean onChangeTitleState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onChangeStatusState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    public final boolean onChangeListState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    public final boolean onChangeFullScreenState(int i)
    {
        if (i != 0)
        {
            return false;
        } else
        {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean boolean1 = loading;
        ProductDetailsViewModel productdetailsviewmodel = viewModel;
        // safeUnbox turns a null loading flag into false, so the cart view is disabled until
        // loading is set.
        boolean flag1 = (l & 0x280L) != 0L ? ViewDataBinding.safeUnbox(boolean1) : false;
        Boolean noValue = null;
        ErrorItem erroritem;
        boolean skeletonShown;
        int i;
        boolean flag2;
        Function0 function;
        // 0x36c joins the bits of all four LiveData with the view-model and full-invalidate bits;
        // without any of them all derived values keep their defaults.
        if ((0x36cL & l) != 0L)
        {
            if ((l & 0x304L) != 0L)
            {
                LiveData data = productdetailsviewmodel != null ? productdetailsviewmodel.getErrorLiveData() : null;
                updateLiveDataRegistration(2, data);
                erroritem = data != null ? (ErrorItem) data.getValue() : null;
                // The retry action comes from the error item itself; no error item means no retry
                // action.
                function = erroritem != null ? erroritem.getRetryAction() : null;
            } else
            {
                erroritem = null;
                function = null;
            }
            if ((l & 0x308L) != 0L)
            {
                LiveData displayMode = productdetailsviewmodel != null ? productdetailsviewmodel.getSelectedProductCodeLiveData() : null;
                updateLiveDataRegistration(3, displayMode);
                // The app bar is enabled only when the LiveData holds exactly "full"; null or any
                // other string gives false.
                flag2 = "full".equals(displayMode != null ? (String) displayMode.getValue() : null);
            } else
            {
                flag2 = false;
            }
            if ((l & 0x320L) != 0L)
            {
                LiveData data = productdetailsviewmodel != null ? productdetailsviewmodel.getSkeletonLiveData() : null;
                updateLiveDataRegistration(5, data);
                skeletonShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else
            {
                skeletonShown = false;
            }
            long l1 = l & 0x340L;
            if (l1 != 0L)
            {
                LiveData data = productdetailsviewmodel != null ? productdetailsviewmodel.getLoadingLiveData() : null;
                updateLiveDataRegistration(6, data);
                boolean errorShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : noValue);
                if (l1 != 0L)
                {
                    l |= errorShown ? 2048L : 1024L;
                }
                // Maps the loading LiveData to visibility: true gives 0 (View.VISIBLE), false or
                // null gives 4 (View.INVISIBLE), so the state block keeps its space while hidden.
                i = errorShown ? 0 : 4;
            } else
            {
                i = 0;
            }
        } else
        {
            function = null;
            erroritem = null;
            i = 0;
            skeletonShown = false;
            flag2 = false;
        }
        if ((l & 0x308L) != 0L)
        {
            ViewBindingsKt.setViewEnabled(appBar, flag2);
        }
        if ((l & 0x280L) != 0L)
        {
            ViewBindingsKt.setViewEnabled(cartView, flag1);
        }
        if ((l & 0x340L) != 0L)
        {
            // For example, a loading LiveData change marks bit 64, matches 0x340 only, and changes
            // just the visibility of the cartState root.
            cartState.getRoot().setVisibility(i);
        }
        if ((l & 0x304L) != 0L)
        {
            cartState.setItem(erroritem);
            cartState.setOnRetry(function);
        }
        if ((l & 0x320L) != 0L)
        {
            footer.setLoading(skeletonShown);
        }
        // Included bindings are executed at the end of every pass, whichever bits were set, so
        // their own pending changes are applied too.
        executeBindingsOn(footer);
        executeBindingsOn(cartState);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // A rebind is due if this binding or any included binding has pending changes.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (footer.hasPendingBindings())
        {
            return true;
        }
        if (cartState.hasPendingBindings())
        {
            return true;
        }
        if (header.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Sets only the full-invalidate bit, which every mask includes, and invalidates each
            // included binding so it redoes its work too.
            dirtyFlags = 512L;
        }
        footer.invalidateAll();
        cartState.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Slots 0, 1 and 4 hold included bindings, the others view-model LiveData; each handler
        // marks a bit only for field id 0.
        switch (i) {
        case 0: {
            TextPairBinding textPairBinding = (TextPairBinding)obj;
            return onChangeLoadingState(j);
        }
        case 1: {
            ShimmerBinding shimmerBinding = (ShimmerBinding)obj;
            return onChangeTitleState(j);
        }
        case 2: {
            MutableLiveData data = (MutableLiveData)obj;
            return onChangeListState(j);
        }
        case 3: {
            MutableLiveData data = (MutableLiveData)obj;
            return onChangeStatusState(j);
        }
        case 4: {
            ErrorScreenBinding errorScreenBinding = (ErrorScreenBinding)obj;
            return onChangeRetryState(j);
        }
        case 5: {
            MutableLiveData data = (MutableLiveData)obj;
            return onChangeFullScreenState(j);
        }
        case 6: {
            MutableLiveData data = (MutableLiveData)obj;
            if (j != 0)
            {
                return false;
            } else
            {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            }
        }
        default:
            return false;
        }
    }

    public FragmentProductDetailsBinding(Object obj, View view, TextPairBinding shimmerbinding, AppBarLayout appbarlayout, CartView cartview, ErrorScreenBinding errorscreenbinding, ConstraintLayout constraintlayout, ProductDetailsParentRecyclerView productdetailsparentrecyclerview, ShimmerBinding shimmerbinding1, Toolbar toolbar)
    {
        super(obj, view, shimmerbinding, appbarlayout, cartview, errorscreenbinding, constraintlayout, productdetailsparentrecyclerview, shimmerbinding1, toolbar);
    }

    static
    {
        // Eight views in all: the entry at index 0 includes the skeleton, form error and snackbar
        // layouts at indices 3, 4 and 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        String as[] = new String[3];
        as[0] = "view_skeleton_product_details";
        as[1] = "include_form_error";
        as[2] = "layout_top_snackbar";
        INCLUDES.setIncludes(0, as, new int[] {
            3, 4, 5
        }, new int[] {
            R.layout.view_skeleton_product_details, R.layout.include_form_error, R.layout.layout_top_snackbar
        });
        VIEW_IDS = new SparseIntArray();
        // Toolbar and list have no binding tags and get slots 6 and 7 from this map.
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.product_details_wrapper_list, 7);
    }
}

/*
 * Binds an offer screen to an OfferDetailViewModel held in cartItems: the cart view's enabled
 * state, a touch listener on the container, and an included error layout, summaryLayout. The
 * layout is included, so lifecycle owner, invalidation, pending checks and binding passes are all
 * passed on to summaryLayout. LiveData changes set bits in dirtyFlags through onFieldChange, and
 * executeBindings applies only the parts those bits cover.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.view.cart.CartView;
import be.dralera.my.R;
import app.binding2.ErrorScreenBinding;
import selvivik.OfferDetailViewModel;
import app.ui.base.PostTrueAction;
import kotlin.jvm.functions.Function0;

public final class ProductOfferBinding extends FragmentPersonalOffersRelatedProductsBinding {
    /**
     * Describes the include: the view at index 2 holds include_form_error, whose binding is stored
     * at index 3 of the 9-view array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 is LiveData slot 0, 4 is slot 2 and 8 is slot 3. Bit 16 is a new cartItems and 32 is a
     * full invalidate. The masks 48, 49, 52 and 56 are 32 + 16 plus one of these bits.
     */
    public long dirtyFlags;

    static {
        String[] layouts = {"include_form_error"};
        INCLUDES.setIncludes(2, layouts, new int[]{3}, new int[]{R.layout.include_form_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 4);
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.scroll_view, 6);
        VIEW_ID_MAP.put(R.id.fragment_po_related_products_recycler_view, 7);
        VIEW_ID_MAP.put(R.id.product_offer_range_disclaimer_view, 8);
    }

    public ProductOfferBinding(Object obj, View view, CartView cartView, ConstraintLayout constraintLayout, ErrorScreenBinding errorScreenBinding, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, TextView textView, Toolbar toolbar) {
        super(obj, view, cartView, constraintLayout, errorScreenBinding, recyclerView, coordinatorLayout, textView, toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its own LiveData observation follows the
        // same lifecycle.
        this.summaryLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (223 != variableId) {
            return false;
        }
        setCartItems((OfferDetailViewModel) obj);
        return true;
    }

    @Override
    public final void setCartItems(OfferDetailViewModel offerDetailViewModel) {
        this.cartItems = offerDetailViewModel;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a new view model re-reads all
            // observed values and rebuilds the touch listener.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onChangeIsEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeCartState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeErrorItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int visibility;
        PostTrueAction touchListener;
        ErrorItem errorItem;
        Function0 retryAction;
        long dirty;
        boolean isLoading = false;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfferDetailViewModel offerDetailViewModel = this.cartItems;
        // 61 covers both variable bits and the three LiveData bits read below. If none is set,
        // nothing is read and the defaults here stay.
        if ((61 & dirty) != 0) {
            if ((dirty & 48) != 0) {
                touchListener = offerDetailViewModel != null ? new PostTrueAction(offerDetailViewModel) : null;
            } else {
                touchListener = null;
            }
            if ((49 & dirty) != 0) {
                LiveData<Boolean> ld = offerDetailViewModel != null ? offerDetailViewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(0, ld);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                boolean isEmpty = ViewDataBinding.safeUnbox(ld != null ? (Boolean) ld.getValue() : null);
                if ((dirty & 49) != 0) {
                    dirty |= isEmpty ? 128 : 64;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A true value shows the included layout's
                // root; false or null hides it. For example, if slot 0's LiveData turns false, bit
                // 1 is set, 49 matches, and the root gets 8.
                visibility = isEmpty ? 0 : 8;
            } else {
                visibility = 0;
            }
            if ((52 & dirty) != 0) {
                LiveData<Boolean> ld2 = offerDetailViewModel != null ? offerDetailViewModel.isLoading() : null;
                updateLiveDataRegistration(2, ld2);
                // isLoading stays false when bit 52 is clear, but in that case setViewEnabled
                // below is skipped too, so the default never reaches the view.
                isLoading = ViewDataBinding.safeUnbox(ld2 != null ? (Boolean) ld2.getValue() : null);
            }
            if ((56 & dirty) != 0) {
                LiveData<ErrorItem> ld3 = offerDetailViewModel != null ? offerDetailViewModel.getErrorLiveData() : null;
                updateLiveDataRegistration(3, ld3);
                errorItem = ld3 != null ? ld3.getValue() : null;
                // The retry action comes from the same ErrorItem, so it is null whenever there is
                // no error item.
                retryAction = errorItem != null ? errorItem.getRetryAction() : null;
            } else {
                errorItem = null;
                retryAction = null;
            }
        } else {
            visibility = 0;
            errorItem = null;
            touchListener = null;
            retryAction = null;
        }
        if ((dirty & 52) != 0) {
            ViewBindingsKt.setViewEnabled(this.cartView, isLoading);
        }
        if ((dirty & 48) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.container, touchListener);
        }
        if ((49 & dirty) != 0) {
            this.summaryLayout.rootLayout.setVisibility(visibility);
        }
        if ((dirty & 56) != 0) {
            // Item and retry action are set together under bit 56, so the included layout never
            // shows one ErrorItem with another item's retry action.
            this.summaryLayout.setItem(errorItem);
            this.summaryLayout.setOnRetry(retryAction);
        }
        // Runs the included binding's pending work right after its item and retry action are set,
        // in the same pass.
        executeBindingsOn(this.summaryLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work can come from this binding or from the included one, and either alone
            // is enough.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.summaryLayout.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // Invalidates the include too, so a full refresh also rebinds the error layout.
        this.summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 sets bit 1, slot 1 sets 2, slot 2 sets 4, and slot 3 sets 8 here directly. These
        // must match the slot numbers passed to updateLiveDataRegistration in executeBindings.
        if (localFieldId == 0) {
            return onChangeCartState(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeIsEmpty(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeErrorItem(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}

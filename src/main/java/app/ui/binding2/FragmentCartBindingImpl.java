/*
 * Binds the cart screen, including four included layouts, to a CartViewModel and a click listener.
 * The constructor maps the inflated views, adopts the included bindings and calls invalidateAll.
 * After that, setters and LiveData or included-binding callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings reads the view model's error, order-info, updating, item-count
 * and loading LiveData as their bits require, derives visibilities and whether the button is
 * enabled, pushes values into the included bindings, then runs their own pending bindings. The
 * button gets mCallback229, built with this binding as its ClickListener.ViewAction; onViewClicked
 * calls proceedToCheckout(false) when a view model is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.cart.MovOrderInfo;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;

import com.google.android.material.appbar.AppBarLayout;

import app.listener.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cart.ui.CartViewModel;
import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.binding2.TextPairBinding;

public final class FragmentCartBindingImpl extends ListScreenBinding implements ClickListener.ViewAction {

    /**
     * Sized 15 to match the 15 slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each call gives the parent's slot, the include tags, the slots their bindings take and
        // their layouts; for example, parent slot 1 holds two includes, at slots 5 and 6.
        INCLUDES.setIncludes(
            0, new String[] {"include_form_error"}, new int[] {8}, new int[] {R.layout.include_form_error});
        INCLUDES.setIncludes(
            1, new String[] {"view_progress", "layout_top_snackbar"}, new int[] {5, 6},
            new int[] {R.layout.view_progress, R.layout.layout_top_snackbar});
        INCLUDES.setIncludes(
            3, new String[] {"mov_order_info_section"}, new int[] {7}, new int[] {R.layout.mov_order_info_section});
        // Slots 9 to 14 are views found by their ids rather than by binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 9);
        VIEWS_WITH_IDS.put(R.id.toolbar, 10);
        VIEWS_WITH_IDS.put(R.id.product_list, 11);
        VIEWS_WITH_IDS.put(R.id.view3, 12);
        VIEWS_WITH_IDS.put(R.id.cart_total_price, 13);
        VIEWS_WITH_IDS.put(R.id.cart_total_price_progress, 14);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x40 track LiveData slots 0, 1, 2, 3 and 6. 0x10, 0x20, 0x80 and
     * 0x100 track the objects in slots 4, 5, 7 and 8. 0x200 tracks the view model, 0x400 the click
     * listener and 0x1000 invalidateAll. Bits from 0x2000 up are set only on executeBindings'
     * local copy, for derived booleans.
     */
    public long dirtyFlags = -1L;
    public final ClickListener mCallback229;

    public FragmentCartBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns a 15-element array indexed by the slot
        // numbers used in INCLUDES and VIEWS_WITH_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentCartBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers; for example, slot 8 holds the include_form_error
        // binding passed as the ErrorScreenBinding.
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (Button) bindings[4], (TextView) bindings[13],
            (ProgressBar) bindings[14], (FrameLayout) bindings[2], (CoordinatorLayout) bindings[1],
            (ErrorScreenBinding) bindings[8], (ConstraintLayout) bindings[0], (OrderInfoBinding) bindings[7],
            (RecyclerView) bindings[11], (FlagBinding) bindings[5], (TextPairBinding) bindings[6],
            (Toolbar) bindings[10]);
        this.appBar = (AppBarLayout) bindings[9];
        View divider = (View) bindings[12];
        // Clears the tags used to locate these views while mapping.
        contentLayout.setTag(null);
        button.setTag(null);
        errorView.setTag(null);
        listLayout.setTag(null);
        ViewDataBinding errorBinding = loadingView;
        if (errorBinding != null) {
            // Registers each included binding as contained in this one, so rebinds they request
            // are handled through this binding.
            setContainedBinding(errorBinding);
        }
        placeholder.setTag(null);
        ViewDataBinding infoBinding = progressView;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        ViewDataBinding progressBinding = syncProgressView;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ViewDataBinding snackbarBinding = taxLayout;
        if (snackbarBinding != null) {
            setContainedBinding(snackbarBinding);
        }
        // Tags the root so the root view can be mapped back to this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback229 = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x1000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every LiveData mask of executeBindings, so a new view model makes all
            // its LiveData be re-read and re-registered.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts as pending for the whole screen.
        if (syncProgressView.hasPendingBindings()) {
            return true;
        }
        if (taxLayout.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The assignment drops all other bits; 0x1000 is in every mask, and each included
            // binding is invalidated too, so everything is rebound.
            dirtyFlags = 0x1000L;
        }
        syncProgressView.invalidateAll();
        taxLayout.invalidateAll();
        progressView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 223 sets the view model and id 56 the listener; bit 0x400 later rebinds
            // errorView's listener. Any unlisted id returns false.
            if (223 == variableId) {
                setViewModel((CartViewModel) variable);
            }
            else if (56 == variableId) {
                clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                notifyPropertyChanged(56);
                requestRebind();
            }
            else if (32 == variableId) {
                RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData is observed against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        syncProgressView.setLifecycleOwner(lifecycleOwner);
        taxLayout.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slots 0 to 3 and 6 are the LiveData slots registered in executeBindings; the other cases
        // cover objects in slots 4, 5, 7 and 8. Each case marks one bit.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelErrorData(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelMovOrderInfo(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 3 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelCartTotal(fieldId);
            }
            case 4 : {
                OrderInfoBinding binding = (OrderInfoBinding) object;
                return onChangeOrderInfoBinding(fieldId);
            }
            case 5 : {
                FlagBinding binding = (FlagBinding) object;
                return onChangeFlagBinding(fieldId);
            }
            case 6 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelErrorVisible(fieldId);
            }
            case 7 : {
                ErrorScreenBinding binding = (ErrorScreenBinding) object;
                return onChangeErrorScreen(fieldId);
            }
            case 8 : {
                TextPairBinding binding = (TextPairBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Each onChange helper sets its single bit under the lock only for fieldId 0 and returns
     * whether it did; any other fieldId is ignored.
     */
    public final boolean onChangeErrorScreen(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderInfoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFlagBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelErrorVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMovOrderInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelErrorData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCartTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(View origin, int id) {
        // Read once into a local; with no view model the click does nothing, and origin and id are
        // not used.
        CartViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.proceedToCheckout(false);
        }
    }

    @Override
    public final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set later in this method change only the
            // local copy and steer the rest of this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartViewModel viewModel = this.viewModel;
        View.OnClickListener listener = this.clickListener;
        ErrorItem errorItem;
        Boolean loadingValue;
        int hasItems;
        int errorVisibility;
        LiveData loadingData;
        Function0<Unit> retryAction;
        int orderInfoVisibility;
        LiveData orderInfoData;
        MovOrderInfo orderInfo;
        // 0x124f unites every bit any LiveData read depends on; when none are set, the else branch
        // gives every local its default.
        if ((dirtyFlags & 0x124fL) != 0L) {
            if ((dirtyFlags & 0x1201L) != 0L) {
                // The error item and its retry action come from one read; a null view model or
                // value yields null for both, which loadingView then receives.
                LiveData errorData = viewModel != null ? viewModel.getErrorItemLiveData() : null;
                updateLiveDataRegistration(0, errorData);
                errorItem = errorData != null ? (ErrorItem) errorData.getValue() : null;
                retryAction = errorItem != null ? errorItem.getRetryAction() : null;
            } else {
                errorItem = null;
                retryAction = null;
            }
            long orderInfoFlags = dirtyFlags & 0x1202L;
            if (orderInfoFlags != 0L) {
                orderInfoData = viewModel != null ? viewModel.getMovOrderInfoLiveData() : null;
                updateLiveDataRegistration(1, orderInfoData);
                orderInfo = orderInfoData != null ? (MovOrderInfo) orderInfoData.getValue() : null;
                boolean movOrderInfoVisible = orderInfo != null ? orderInfo.isMovOrderInfoVisible() : false;
                if (orderInfoFlags != 0L) {
                    // Records the derived boolean in the local flags; for example, a visible order
                    // info adds 0x40000 and gives VISIBLE, otherwise 0x20000 and GONE.
                    dirtyFlags |= movOrderInfoVisible ? 0x40000L : 0x20000L;
                }
                orderInfoVisibility = movOrderInfoVisible ? View.VISIBLE : View.GONE;
            } else {
                orderInfoData = null;
                orderInfoVisibility = 0;
                orderInfo = null;
            }
            if ((dirtyFlags & 0x1204L) != 0L) {
                loadingData = viewModel != null ? viewModel.isUpdatingLiveData() : null;
                updateLiveDataRegistration(2, loadingData);
                loadingValue = loadingData != null ? (Boolean) loadingData.getValue() : null;
            } else {
                loadingData = null;
                loadingValue = null;
            }
            long cartTotalFlags = dirtyFlags & 0x120eL;
            if (cartTotalFlags != 0L) {
                LiveData cartTotal = viewModel != null ? viewModel.getItemCountLiveData() : null;
                updateLiveDataRegistration(3, cartTotal);
                // safeUnbox turns a null count into 0, so a missing count means no items; for
                // example, a count of 3 gives hasItems 1 and local bit 0x10000.
                if (ViewDataBinding.safeUnbox(cartTotal != null ? (Integer) cartTotal.getValue() : null) != 0) {
                    hasItems = 1;
                } else {
                    hasItems = 0;
                }
                if (cartTotalFlags != 0L) {
                    dirtyFlags |= hasItems != 0 ? 0x10000L : 0x8000L;
                }
            } else {
                hasItems = 0;
            }
            long errorVisibleFlags = dirtyFlags & 0x1240L;
            if (errorVisibleFlags != 0L) {
                LiveData errorVisible = viewModel != null ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(6, errorVisible);
                // A null value unboxes to false, giving INVISIBLE, which keeps the view's space in
                // the layout, unlike GONE.
                boolean showError = ViewDataBinding.safeUnbox(errorVisible != null ? (Boolean) errorVisible.getValue() : null);
                if (errorVisibleFlags != 0L) {
                    dirtyFlags |= showError ? 0x100000L : 0x80000L;
                }
                errorVisibility = showError ? View.VISIBLE : View.INVISIBLE;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
            retryAction = null;
            errorItem = null;
            hasItems = 0;
            loadingData = null;
            orderInfoVisibility = 0;
            loadingValue = null;
            orderInfoData = null;
            orderInfo = null;
        }
        // Checkout is enabled only with items in the cart, nothing loading and the minimum order info hidden
        boolean checkoutAllowed;
        // 0x10000 is set only in this pass, when the count was just read as nonzero, so the
        // updating value is read only with items present; a null value unboxes to false and allows
        // checkout.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                loadingData = viewModel.isUpdatingLiveData();
            }
            updateLiveDataRegistration(2, loadingData);
            if (loadingData != null) {
                loadingValue = (Boolean) loadingData.getValue();
            }
            checkoutAllowed = !ViewDataBinding.safeUnbox(loadingValue);
        } else {
            checkoutAllowed = false;
        }
        // For example, a count of 0 sets local 0x8000, leaves checkoutAllowed false and sets
        // 0x2000, so the order info is not read and the button is disabled.
        long allowedFlags = dirtyFlags & 0x120eL;
        if (allowedFlags != 0L) {
            if (hasItems == 0) {
                checkoutAllowed = false;
            }
            if (allowedFlags != 0L) {
                dirtyFlags |= checkoutAllowed ? 0x4000L : 0x2000L;
            }
        } else {
            checkoutAllowed = false;
        }
        boolean orderInfoHidden;
        // 0x4000 means checkout was allowed above; only then is the order-info LiveData re-read to
        // see whether its section is hidden.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                orderInfoData = viewModel.getMovOrderInfoLiveData();
            }
            updateLiveDataRegistration(1, orderInfoData);
            if (orderInfoData != null) {
                orderInfo = (MovOrderInfo) orderInfoData.getValue();
            }
            orderInfoHidden = !(orderInfo != null ? orderInfo.isMovOrderInfoVisible() : false);
        } else {
            orderInfoHidden = false;
        }
        long enabledFlags = dirtyFlags & 0x120eL;
        // Parsed as (enabledFlags != 0 && checkoutAllowed) ? orderInfoHidden : false. For example,
        // a count of 2 with updating false and order info not visible gives true; the same with
        // order info visible gives false.
        boolean checkoutEnabled = enabledFlags != 0L && checkoutAllowed ? orderInfoHidden : false;
        if (enabledFlags != 0L) {
            this.button.setEnabled(checkoutEnabled);
        }
        // The callback never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.button.setOnClickListener(mCallback229);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Bit 0x400 from setVariable id 56, or a full invalidation, puts the current listener
            // on errorView.
            this.errorView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            this.loadingView.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.loadingView.setItem(errorItem);
            this.loadingView.setOnRetry(retryAction);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // Visibility and data for the order-info include come from the same read at slot 1.
            this.progressView.getRoot().setVisibility(orderInfoVisibility);
            this.progressView.setOrderInfo(orderInfo);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.syncProgressView.setFlag(loadingValue);
        }
        // Runs each included binding's pending work now, so the values just pushed into them take
        // effect in this same pass.
        executeBindingsOn(syncProgressView);
        executeBindingsOn(taxLayout);
        executeBindingsOn(progressView);
        executeBindingsOn(loadingView);
    }
}

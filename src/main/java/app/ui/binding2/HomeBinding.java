/*
 * Binds the home shop screen. A presenter's error, plus-membership and loader LiveData drive the
 * included error screen and the toolbar button, and its actions become the retry, barcode and
 * search callbacks. Setters and LiveData callbacks only OR bits into dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose masks match. Bit 0x80 from invalidateAll is in every mask, so the first pass after
 * construction binds everything. The included binding shares this binding's lifecycle owner,
 * invalidation and pending state, and it is executed at the end of each pass.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import be.dralera.my.R;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.ErrorScreenBinding;
import home3.HomePresenter;
import home3.HomeViewModel;
import home3.RefreshComponentsAction;
import app.listener.SupplierCall;
import app.misc.MiscUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HomeBinding extends MainShopBinding implements SupplierCall.Source {

    /**
     * Describes the one included layout, include_form_error, placed at binding slot 3 under the
     * root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views with no binding expressions, found by id into slots 4 to 7.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Created on the first pass that has a presenter and then reused, with only its presenter
     * field swapped.
     */
    public ClickAction clickAction;

    /**
     * Search-query callback built once in the constructor; it is handed to the search box only on
     * passes with bit 0x80.
     */
    public final SupplierCall searchListener;
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner so its own LiveData observers follow this
        // screen's lifecycle.
        cartState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (61 == variableId) {
            setBannerState((HomeViewModel) value);
            return true;
        } else if (223 == variableId) {
            setShopState((HomePresenter) value);
            return true;
        } else if (150 == variableId) {
            setEventState((Function0) value);
            return true;
        }
        return false;
    }

    public HomeBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into 8 slots: tagged views at 0 to 2, the included
        // binding at 3, and the VIEW_ID_MAP views at 4 to 7.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    private HomeBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (Button) objArr[1], (AppBarLayout) objArr[4], (CartView) objArr[6], (ErrorScreenBinding) objArr[3], (CoordinatorLayout) objArr[0], (RecyclerView) objArr[7], (SearchBox) objArr[2], (Toolbar) objArr[5]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 0x80.
        dirtyFlags = -1;
        button.setTag(null);
        ViewDataBinding viewDataBinding = cartState;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        coordinatorLayout.setTag(null);
        searchBox.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be retrieved from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // This binding is passed as the SupplierCall.Source, so provide below is what the callback
        // reaches.
        searchListener = new SupplierCall(this, 1);
        invalidateAll();
    }

    @Override
    public final void setBannerState(HomeViewModel bannerState) {
        this.bannerState = bannerState;
        synchronized (this) {
            // Bit 0x10 makes the 0x91, 0x92 and 0x98 masks re-read the presenter's LiveData;
            // bannerState itself is not read in executeBindings.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setEventState(Function0<Unit> eventState) {
        this.eventState = eventState;
        synchronized (this) {
            // No mask in executeBindings tests 0x40; provide reads eventState when it is called,
            // so storing the field is enough.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    @Override
    public final void setShopState(HomePresenter shopState) {
        this.shopState = shopState;
        synchronized (this) {
            // 0x10 as well: the presenter also holds the LiveData that the 0x10 masks read.
            dirtyFlags |= 0x30L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onChangeStateFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 1, the membership LiveData registered at slot 1; bit 2 is read by the
     * 0x92 masks that redraw the login icon.
     */
    public final boolean onChangeTitleFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 0, the error LiveData registered at slot 0; bit 1 is read by the 0x91
     * masks that pass the error item on.
     */
    public final boolean onChangeLoginFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Unit provide() {
        // Runs the stored event callback, if any, and always returns null.
        Function0<Unit> eventState = this.eventState;
        if (eventState != null)
            eventState.invoke();
        return null;
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable loginIcon;
        LiveData<ErrorItem> errorItem;
        ErrorItem item;
        boolean isLoggedIn;
        LiveData<Boolean> loggedIn;
        Boolean loggedInValue;
        boolean isLoading;
        LiveData<Boolean> loading;
        Boolean loadingValue;
        RefreshComponentsAction refresh;
        ClickAction click;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during the pass sets fresh bits and schedules another one.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The error, plus-membership and loader LiveData come from the presenter.
        HomePresenter viewModel = this.shopState;
        HomePresenter shopState = this.shopState;
        int color = 0;
        Drawable b = null;
        ErrorItem error = null;
        RefreshComponentsAction refreshComponentsAction = null;
        ClickAction clickAction = null;
        if ((j & 0x9bL) != 0L) {
            if ((j & 0x91L) != 0L) {
                if (viewModel != null) {
                    errorItem = viewModel.getErrorLiveData();
                } else {
                    errorItem = null;
                }
                // Re-registering observes the current LiveData at slot 0 in place of any earlier
                // one; a null presenter leaves nothing observed and the error item null.
                updateLiveDataRegistration(0, errorItem);
                if (errorItem != null) {
                    item = errorItem.getValue();
                } else {
                    item = null;
                }
                error = item;
            }
            if ((j & 0x92L) != 0L) {
                if (viewModel != null) {
                    loggedIn = viewModel.isAbPlusMembershipLiveData();
                } else {
                    loggedIn = null;
                }
                updateLiveDataRegistration(1, loggedIn);
                if (loggedIn != null) {
                    loggedInValue = loggedIn.getValue();
                } else {
                    loggedInValue = null;
                }
                // safeUnbox turns a null value into false, so with no presenter or no value the
                // plus-card icon is chosen.
                isLoggedIn = ViewDataBinding.safeUnbox(loggedInValue);
                if ((j & 0x92L) != 0L) {
                    if (isLoggedIn) {
                        j |= 0x200L;
                    } else {
                        j |= 0x100L;
                    }
                }
                if (isLoggedIn) {
                    loginIcon = MiscUtils.getDrawable(button.getContext(), R.drawable.ic_user_login_toolbar);
                } else {
                    loginIcon = MiscUtils.getDrawable(button.getContext(), R.drawable.ic_plus_card_toolbar);
                }
                b = loginIcon;
            }
            if ((j & 0x98L) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getShowLoaderLiveData();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
                if ((j & 0x98L) != 0L) {
                    if (isLoading) {
                        j |= 0x800L;
                    } else {
                        j |= 0x400L;
                    }
                }
                // 4 is View.INVISIBLE and 0 View.VISIBLE, so the included binding's root is
                // visible only while the loader value is true; for example, a null loader value
                // unboxes to false and gives 4.
                if (!isLoading)
                    color = 4;
            }
        }
        // With no presenter both actions stay null, so the retry and barcode callbacks are cleared
        // instead of keeping an older presenter.
        if (((j & 0xa0L) != 0L) && shopState != null) {
            refresh = new RefreshComponentsAction(shopState);
            refreshComponentsAction = refresh;
            ClickAction clickAction2 = this.clickAction;
            if (clickAction2 == null) {
                click = new ClickAction();
                clickAction2 = click;
                this.clickAction = clickAction2;
            }
            clickAction2.presenter = shopState;
            clickAction = clickAction2;
        }
        // For example, setShopState sets 0x30, which matches 0x91, 0x92, 0x98 and 0xa0, so every
        // presenter-driven view refreshes; 0x80 is not set, so the search listener is not assigned
        // again.
        if ((j & 0x92L) != 0L) {
            if (b != null) {
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are
                // set to its intrinsic size first.
                b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = button.getCompoundDrawablesRelative();
            // Only the start drawable is replaced; top, end and bottom are kept from the button's
            // current drawables.
            button.setCompoundDrawablesRelative(b, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
        if ((j & 0x98L) != 0L) {
            cartState.getRoot().setVisibility(color);
        }
        if ((j & 0x91L) != 0L) {
            cartState.setItem(error);
        }
        if ((j & 0xa0L) != 0L) {
            cartState.setOnRetry(clickAction);
            searchBox.setOnBarcodeButtonClick(refreshComponentsAction);
        }
        if ((j & 0x80L) != 0L) {
            searchBox.setOnSearchQueryChanged(searchListener);
        }
        // The included binding runs its own pending bindings after its inputs have been set above.
        executeBindingsOn(cartState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cartState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits, and 0x80 alone is in every mask, so the next
            // pass is a full one.
            dirtyFlags = 0x80L;
        }
        cartState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object valueObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeLoginFlag(fieldId);
            case 1:
                return onChangeTitleFlag(fieldId);
            case 2:
                return onChangeStateFlag(fieldId);
            case 3:
                // Local field 3 is the loader LiveData; bit 8 is read by the 0x98 masks that set
                // the included root's visibility.
                MutableLiveData data = (MutableLiveData) valueObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Retry callback for the error screen; invoke calls onRefresh on whichever presenter the last
     * matching pass assigned, so that field must be set before a retry.
     */
    public static final class ClickAction implements Function0 {

        public HomePresenter presenter;

        @Override
        public final Object invoke() {
            presenter.onRefresh();
            return null;
        }
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"include_form_error"}, new int[]{3}, new int[]{R.layout.include_form_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 4);
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.cart_view, 6);
        VIEW_ID_MAP.put(R.id.home_recycler_view, 7);
    }
}

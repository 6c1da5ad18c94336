package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.binding2.ViewBindingsKt;
import app.ui.refresh.RefreshListener;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;

import points.history2.PointsHistoryExpirationViewModel;

/**
 * Keeps a points list screen in step with PointsHistoryExpirationViewModel. It observes the view
 * model's error, loading flag and retrying flag, and marks each change as a bit in dirtyFlags.
 * executeBindings then updates only the views fed by the changed values. A swipe on the refresh
 * layout reaches refresh() through RefreshListener and asks the view model to load points again.
 * Bits: 0x1 error panel, 0x2 error, 0x4 loading, 0x8 retrying, 0x10 view model, 0x20 full rebind.
 */
public final class RetryListBindingImpl extends RetryListBinding implements RefreshListener.RefreshCallback {

    /**
     * One include: view slot 1 holds include_form_error, and its binding is placed in slot 3 of
     * the four-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"include_form_error"}, new int[]{3}, new int[]{R.layout.include_form_error});
    }

    /**
     * All bits are set at first, until invalidateAll in the constructor narrows them to 0x20;
     * every access to this field is synchronized on this object.
     */
    public long dirtyFlags = -1L;

    /**
     * Built once with this object as its RefreshCallback, then attached to the refresh layout on
     * full rebinds.
     */
    public final RefreshListener refreshListener;

    public RetryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private RetryListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots from mapBindings: 0 is the root refresh layout, 1 the inner ConstraintLayout, 2
        // the list and 3 the included error binding.
        super(bindingComponent, root, ((ErrorScreenBinding) bindings[3]), ((RecyclerView) bindings[2]), ((SwipeRefreshLayout) bindings[0]));
        ViewDataBinding localViewDataBinding = this.errorBinding;
        if (localViewDataBinding != null) {
            // Makes this binding the parent of the included error panel's binding.
            setContainedBinding(localViewDataBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this);
        // Makes the first pass attach the refresh listener and also rebind the error panel in
        // full.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included panel the same lifecycle owner, so its LiveData observers follow this
        // screen.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean used = false;
        // Variable id 223 is the only one routed to setViewModel; other ids return false.
        if (223 == variableId) {
            setViewModel((PointsHistoryExpirationViewModel) object);
            used = true;
        }
        return used;
    }

    @Override
    public final void setViewModel(PointsHistoryExpirationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all three value masks, so a new view model causes the error, loading
            // and retrying values to be reread.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onErrorBindingChanged(int localFieldId) {
        // Dirty only when the included binding reports a whole-object change (field id 0).
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onRefreshingChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onErrorItemChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void refresh() {
        // Read once into a local; when no view model is set, the swipe is ignored.
        PointsHistoryExpirationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadPoints();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock: bits set by changes during the update survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PointsHistoryExpirationViewModel viewModel = this.viewModel;
        ErrorItem viewModelErrorItem = null;
        Function0<Unit> viewModelErrorRetryAction = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsRetryingValue = false;
        boolean viewModelIsRetryingNot = false;
        // 0x3E covers every bit but 0x1. Example: flags 0x4 (loading changed) give 0x4 & 0x34
        // nonzero, so only the loading block runs, while 0x4 & 0x32 and 0x4 & 0x38 are zero.
        if ((dirtyFlags & 0x3EL) != 0L) {


            if ((dirtyFlags & 0x32L) != 0L) {


                LiveData<ErrorItem> viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                // Slot 1 follows the current error LiveData; a null view model unregisters it.
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    viewModelErrorItem = viewModelError.getValue();
                }


                if (viewModelErrorItem != null) {
                    // No error means no retry action, so the panel gets a null retry handler.
                    viewModelErrorRetryAction = viewModelErrorItem.getRetryAction();
                }
            }

            if ((dirtyFlags & 0x34L) != 0L) {


                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                Boolean viewModelIsLoadingGetValue = null;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // A null loading value becomes false and stops the spinner.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }

            if ((dirtyFlags & 0x38L) != 0L) {


                LiveData<Boolean> viewModelIsRetrying = null;
                if (viewModel != null) {
                    viewModelIsRetrying = viewModel.isRetrying();
                }
                updateLiveDataRegistration(3, viewModelIsRetrying);


                Boolean viewModelIsRetryingGetValue = null;
                if (viewModelIsRetrying != null) {
                    viewModelIsRetryingGetValue = viewModelIsRetrying.getValue();
                }


                viewModelIsRetryingValue = ViewDataBinding.safeUnbox(viewModelIsRetryingGetValue);
                // Example: retrying true enables the error panel and disables the list; false or a
                // missing value enables the list instead.
                viewModelIsRetryingNot = ViewDataBinding.safeUnbox(!viewModelIsRetryingValue);
            }
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingsKt.setViewEnabled(this.errorBinding.getRoot(), viewModelIsRetryingValue);
            ViewBindingsKt.setViewEnabled(this.list, viewModelIsRetryingNot);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.errorBinding.setItem(viewModelErrorItem);
            this.errorBinding.setOnRetry(viewModelErrorRetryAction);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Set only on full rebinds, because the listener is a single object made in the
            // constructor.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.refreshLayout.setRefreshing(viewModelIsLoadingValue);
        }
        // Applies the included panel's own pending changes after it received the new error and
        // retry action.
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included panel also makes this binding pending.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.errorBinding.invalidateAll();
        // Full rebind of the included panel as well, before scheduling this one.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDirty = false;
        switch (localFieldId) {
        case 0:
            ErrorScreenBinding valueEnter3 = (ErrorScreenBinding) object;
            // Local ids: 0 is the error panel, 1 the error, 2 loading and 3 retrying; a bit is set
            // only for field id 0.
            return onErrorBindingChanged(fieldId);
        case 1:
            MutableLiveData<ErrorItem> valueEnter2 = (MutableLiveData<ErrorItem>) object;
            return onErrorItemChanged(fieldId);
        case 2:
            MutableLiveData<Boolean> valueEnter1 = (MutableLiveData<Boolean>) object;
            return onRefreshingChanged(fieldId);
        case 3:
            MutableLiveData<Boolean> valueEnter = (MutableLiveData<Boolean>) object;
            switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                isDirty = true;
                break;
            }
            break;
        }
        return isDirty;
    }
}

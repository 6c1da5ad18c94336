/*
 * Keeps a history list screen in step with PointsHistoryViewModel. It observes the view model's
 * error item, loading flag and show-error flag, and records which of them changed as bits in
 * dirtyFlags. On executeBindings it pushes only the affected values into the swipe-refresh layout,
 * the list and the included error panel. A swipe reaches refresh() through RefreshListener and
 * asks the view model to reload. Bits: 0x1 error panel, 0x2 error item, 0x4 loading, 0x8
 * show-error, 0x10 view model, 0x20 full rebind.
 */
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

import points.history2.PointsHistoryViewModel;

public final class ErrorListBindingImpl extends ErrorListBinding implements RefreshListener.RefreshCallback {

    /**
     * Describes the single include: view slot 1 holds include_form_error, whose binding lands in
     * slot 3 of the four-slot array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"include_form_error"}, new int[]{3}, new int[]{R.layout.include_form_error});
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then replaces it with
     * 0x20; every read and write happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Wraps this object as its RefreshCallback and is attached to the refresh layout on full
     * rebinds.
     */
    public final RefreshListener refreshListener;

    public ErrorListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private ErrorListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order from mapBindings: 0 is the root refresh layout, 1 the inner ConstraintLayout,
        // 2 the list and 3 the included error binding.
        super(bindingComponent, root, ((ErrorScreenBinding) bindings[3]), ((RecyclerView) bindings[2]), ((SwipeRefreshLayout) bindings[0]));
        ViewDataBinding localViewDataBinding = this.errorBinding;
        if (localViewDataBinding != null) {
            // Links the included binding to this one as its parent binding.
            setContainedBinding(localViewDataBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this);
        // Makes the first executeBindings do the 0x20 work, and the error panel its own full
        // rebind.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included panel too, so its LiveData observations follow the same
        // lifecycle.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean used = false;
        // Only variable id 223 is accepted; any other id is ignored and reported as unused by
        // returning false.
        if (223 == variableId) {
            setViewModel((PointsHistoryViewModel) object);
            used = true;
        }
        return used;
    }

    @Override
    public final void setViewModel(PointsHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass reread all three LiveData values from the new view
            // model; a null model leaves them at null and false.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    public final boolean onErrorBindingChanged(int localFieldId) {
        // Only a whole-object change (field id 0) of the included binding marks it dirty.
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
        // Copied to a local so the null check and the call see the same model; with no view model
        // a swipe does nothing.
        PointsHistoryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadHistory();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive while views
            // are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointsHistoryViewModel viewModel = this.viewModel;
        ErrorItem viewModelErrorItemValue = null;
        Function0<Unit> viewModelErrorItemRetryAction = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelShowErrorValue = false;
        boolean viewModelShowErrorNot = false;
        // 0x3E is every bit except 0x1, and each inner block tests its own value's bit plus 0x10
        // and 0x20. Example: only show-error changed, so the flags are 0x8. Then 0x8 & 0x38 runs
        // the show-error block, while 0x8 & 0x32 and 0x8 & 0x34 are zero and leave the other views
        // untouched.
        if ((dirtyFlags & 0x3EL) != 0L) {


            if ((dirtyFlags & 0x32L) != 0L) {


                LiveData<ErrorItem> viewModelErrorItem = null;
                if (viewModel != null) {
                    viewModelErrorItem = viewModel.getErrorItem();
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(1, viewModelErrorItem);


                if (viewModelErrorItem != null) {
                    viewModelErrorItemValue = viewModelErrorItem.getValue();
                }


                if (viewModelErrorItemValue != null) {
                    // Without an error item the retry action stays null, so the panel gets no
                    // retry handler.
                    viewModelErrorItemRetryAction = viewModelErrorItemValue.getRetryAction();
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


                // safeUnbox turns a missing value into false, so the spinner stops until loading
                // reports true.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }


            if ((dirtyFlags & 0x38L) != 0L) {


                LiveData<Boolean> viewModelShowError = null;
                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }
                updateLiveDataRegistration(3, viewModelShowError);


                Boolean viewModelShowErrorGetValue = null;
                if (viewModelShowError != null) {
                    viewModelShowErrorGetValue = viewModelShowError.getValue();
                }


                viewModelShowErrorValue = ViewDataBinding.safeUnbox(viewModelShowErrorGetValue);
                // Example: show-error true enables the panel and disables the list; a null or
                // false value gives the reverse.
                viewModelShowErrorNot = ViewDataBinding.safeUnbox(!viewModelShowErrorValue);
            }
        }


        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingsKt.setViewEnabled(this.errorBinding.getRoot(), viewModelShowErrorValue);
            ViewBindingsKt.setViewEnabled(this.list, viewModelShowErrorNot);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.errorBinding.setItem(viewModelErrorItemValue);
            this.errorBinding.setOnRetry(viewModelErrorItemRetryAction);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on full rebinds, since the listener object is created once.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.refreshLayout.setRefreshing(viewModelIsLoadingValue);
        }
        // Runs the included panel's own pending bindings after its item and retry action were set.
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included panel also counts as pending here.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isDirty = false;
        switch (localFieldId) {
        case 0:
            ErrorScreenBinding valueEnter1 = (ErrorScreenBinding) object;
            // Local field ids are 0 for the included panel, 1 for the error item, 2 for loading
            // and 3 for show-error; each sets its dirty bit only for field id 0.
            return onErrorBindingChanged(fieldId);
        case 1:
            MutableLiveData<ErrorItem> valueEnter2 = (MutableLiveData<ErrorItem>) object;
            return onErrorItemChanged(fieldId);
        case 2:
            MutableLiveData<Boolean> valueEnter3 = (MutableLiveData<Boolean>) object;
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

/*
 * Binds a NutriScoreProductsViewModel to a toolbar and product list screen that includes a
 * progress layout and a form error layout, each with its own child binding. The model's error,
 * retrying and loading live data are observed as local fields 0, 3 and 4 and set dirty bits 1, 8
 * and 16. setHandler sets bit 32 and invalidateAll sets bit 64. executeBindings clears the bits
 * under the lock, pushes the values whose bits are set into the error screen and progress binding,
 * then runs both children's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to both children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.nutriscore.products.NutriScoreProductsViewModel;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;

public final class ProductListBinding extends ToolbarRecyclerBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // There are six binding slots. The two layouts included directly in the root (slot 0) go
        // to slots 1 and 2, paired by position with their names and layout resources.
        INCLUDES = new IncludedLayouts(6);
        String[] layoutNames = new String[]{"view_progress", "include_form_error"};
        INCLUDES.setIncludes(0, layoutNames, new int[]{1, 2}, new int[]{R.layout.view_progress, R.layout.include_form_error});
        viewsWithIds = new SparseIntArray();
        // The app bar, toolbar and product list are found by id at slots 3, 4 and 5.
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.product_list, 5);
    }

    public ProductListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, viewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the form error include, slot 1 the progress include, slot 4 the toolbar and
        // slot 5 the list.
        super(bindingComponent, root, (ErrorScreenBinding) bindings[2], (RecyclerView) bindings[5], (FlagBinding) bindings[1], (Toolbar) bindings[4]);
        this.dirtyFlags = -1;

        // Marking the includes as contained sends their rebind requests through this binding
        // instead of letting them schedule their own.
        if (errorScreen != null) {
            setContainedBinding(errorScreen);
        }
        if (flagBinding != null) {
            setContainedBinding(flagBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            setHandler((NutriScoreProductsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(NutriScoreProductsViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isRetrying = false;
        int isRetryingViewVISIBLEViewGONE = 0;
        Boolean isLoading = null;
        ErrorItem errorItem = null;
        Function0<Unit> retryAction = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 121 = 64 | 32 | 16 | 8 | 1, the bits of a full invalidate, a new handler and the
        // three observed values.
        long flag = dirtyFlags & 121L;
        long isRetryingFlag;
        if (flag != 0L) {
            // Mask 104 = 64 | 32 | 8, for the retrying value on field 3.
            isRetryingFlag = dirtyFlags & 104L;
            NutriScoreProductsViewModel handler = this.handler;
            if (isRetryingFlag != 0L) {
                LiveData<Boolean> isRetryingLive = handler != null ? handler.isRetrying() : null;
                this.updateLiveDataRegistration(3, isRetryingLive);
                // A null handler or a null value unboxes to false, which leaves the progress
                // layout (the error screen's root) GONE.
                isRetrying = ViewDataBinding.safeUnbox(isRetryingLive != null ? isRetryingLive.getValue() : null);
                if (isRetryingFlag != 0L) {
                    if (isRetrying) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                isRetryingViewVISIBLEViewGONE = isRetrying ? View.VISIBLE : View.GONE;
            }

            // Mask 97 = 64 | 32 | 1. The retry action is taken from the error item and stays null
            // when there is no error.
            long errorFlag = dirtyFlags & 97L;
            if (errorFlag != 0L) {
                LiveData<ErrorItem> errorLive = handler != null ? handler.getError() : null;
                this.updateLiveDataRegistration(0, errorLive);
                errorItem = errorLive != null ? errorLive.getValue() : null;

                if (errorItem != null) {
                    retryAction = errorItem.getRetryAction();
                }
            }

            // Mask 112 = 64 | 32 | 16. For example, a loading change alone gives flags 16: 16 &
            // 121 and 16 & 112 are non-zero while 16 & 104 and 16 & 97 are 0, so only the loading
            // value is read and pushed.
            long loadingFlag = dirtyFlags & 112L;
            if (loadingFlag != 0L) {
                LiveData<Boolean> loadingLive = handler != null ? handler.getLoading() : null;
                this.updateLiveDataRegistration(4, loadingLive);
                if (loadingLive != null) {
                    isLoading = loadingLive.getValue();
                }
            }
        }

        // Recomputed here because the earlier assignment happens only inside the guarded block,
        // which is skipped when no bit in 121 is set.
        isRetryingFlag = dirtyFlags & 104L;
        if (isRetryingFlag != 0L) {
            this.errorScreen.rootLayout.setVisibility(isRetryingViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 97L) != 0L) {
            // The item and its retry action are set together, and both are null when there is no
            // error.
            errorScreen.setItem(errorItem);
            errorScreen.setOnRetry(retryAction);
        }

        if ((dirtyFlags & 112L) != 0L) {
            // The value stays null when the handler or live data is missing, and is passed on as a
            // possibly null Boolean.
            flagBinding.setFlag(isLoading);
        }

        // Runs the children's bindings after their inputs were set in this pass, so they show the
        // new values within this same call.
        executeBindingsOn(flagBinding);
        executeBindingsOn(errorScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        // The includes are invalidated too, so a full rebind also resets the progress and error
        // screens.
        flagBinding.invalidateAll();
        errorScreen.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if this binding or either child has dirty bits.
        if (flagBinding.hasPendingBindings()) {
            return true;
        } else {
            return errorScreen.hasPendingBindings();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Local fields 0 to 4 map to bits 1, 2, 4, 8 and 16. Only notifications with index 0 mark
        // a bit and return true.
        switch(localFieldId) {
            case 0:
                return markDirtyBit1(index);
            case 1:
                return markDirtyBit2(index);
            case 2:
                return markDirtyBit4(index);
            case 3:
                return markDirtyBit8(index);
            case 4:
                if (index == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the children observe their LiveData with the same owner, because the data
        // binding library does not observe LiveData without one.
        flagBinding.setLifecycleOwner(lifecycleOwner);
        errorScreen.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean markDirtyBit1(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit2(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit4(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit8(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }
}

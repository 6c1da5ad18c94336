/*
 * Binds the loyalty screen to a SelviVikViewModel and to an included error-screen binding. Three
 * LiveData values drive the error item and its retry action, the swipe-to-refresh spinner, and the
 * error screen's visibility. Pull-to-refresh comes back through onRefresh, which calls the view
 * model's refresh. Setters and LiveData callbacks only set bits in dirtyFlags, and executeBindings
 * takes and clears them before updating just the views whose bits are set. The included binding is
 * kept in step: setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each
 * forward to it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;

import app.listener.RefreshListener;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.ErrorScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.loyalty11.SelviVikViewModel;

public final class LoyaltyBindingImpl extends LoyaltyBinding implements RefreshListener.RefreshAction {
    /**
     * Six binding slots; the include_form_error layout sits inside the view at slot 1, and its
     * binding is stored at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 error item, 0x2 refreshing, 0x4 content visible, 0x8 included
     * binding, 0x10 view model replaced, 0x20 full rebind. All reads and writes in this class hold
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final RefreshListener refreshListener;

    static {
        String[] layouts = {"include_form_error"};
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.include_form_error});
        // Slots 3 to 5 hold the app bar, toolbar and recycler view; slots 0 to 2 come from the
        // layout's own tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.my_loyalty_recycler_view, 5);
    }

    public LoyaltyBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ErrorScreenBinding) bindings[2], (CoordinatorLayout) bindings[1],
                (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0], (Toolbar) bindings[4]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        // Makes the include a child of this binding, so its rebind requests go through this one;
        // skipped when no include was found.
        ViewDataBinding errorScreen = this.includedErrorScreen;
        if (errorScreen != null) {
            setContainedBinding(errorScreen);
        }
        this.swipeRefreshLayout.setTag(null);
        appBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Routes swipe-to-refresh gestures to onRefresh with source id 1.
        this.refreshListener = new RefreshListener(this, 1);
        // Sets only 0x20, which every compute mask includes, so the first pass reads all three
        // LiveData values and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData registrations follow the same
        // lifecycle.
        includedErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 223 is the only variable id accepted; others return false.
        if (223 == variableId) {
            setViewModel((SelviVikViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SelviVikViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every compute mask, so a new view model re-reads all three LiveData
            // values on the next pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Called for local field 2; only fieldId 0 sets bit 0x4.
     */
    public final boolean onChangeIsContentVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 1; only fieldId 0 sets bit 0x2.
     */
    public final boolean onChangeIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0; only fieldId 0 sets bit 0x1.
     */
    public final boolean onChangeErrorItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        // With no view model the gesture does nothing.
        SelviVikViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so changes flagged during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelviVikViewModel viewModel = mViewModel;
        Function0<Unit> viewModelErrorItemValueGetRetryAction;
        ErrorItem viewModelErrorItemValue;
        boolean viewModelIsRefreshingGetValue;
        int errorScreenVisibility;
        // 0x37 covers every bit except 0x8. Each section's mask equals the mask of its apply block
        // below, so the null, false or 0 placeholders of a skipped section are never written.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelErrorItem;
                if (viewModel != null) {
                    viewModelErrorItem = viewModel.errorItem;
                } else {
                    viewModelErrorItem = null;
                }
                // Local field 0 follows the error-item LiveData.
                updateLiveDataRegistration(0, viewModelErrorItem);
                if (viewModelErrorItem != null) {
                    viewModelErrorItemValue = (ErrorItem) viewModelErrorItem.getValue();
                } else {
                    viewModelErrorItemValue = null;
                }
                // The retry action comes from the error item itself, so a null item also leaves
                // the error screen with a null retry action.
                if (viewModelErrorItemValue != null) {
                    viewModelErrorItemValueGetRetryAction = viewModelErrorItemValue.getRetryAction();
                } else {
                    viewModelErrorItemValueGetRetryAction = null;
                }
            } else {
                viewModelErrorItemValue = null;
                viewModelErrorItemValueGetRetryAction = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                // Local field 1 follows the refreshing flag; null unboxes to false, which stops
                // the spinner.
                updateLiveDataRegistration(1, viewModelIsRefreshing);
                viewModelIsRefreshingGetValue = safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null);
            } else {
                viewModelIsRefreshingGetValue = false;
            }
            long visibleDirty = dirtyFlags & 0x34L;
            if (visibleDirty != 0L) {
                LiveData viewModelIsVisible;
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.isContentVisible;
                } else {
                    viewModelIsVisible = null;
                }
                updateLiveDataRegistration(2, viewModelIsVisible);
                // Example: a true value gives 0 (VISIBLE) and shows the included error screen,
                // while false, a null value or no view model gives 8 (GONE) and hides it.
                boolean isVisible = safeUnbox(viewModelIsVisible != null ? (Boolean) viewModelIsVisible.getValue() : null);
                if (visibleDirty != 0L) {
                    dirtyFlags |= isVisible ? 128L : 64L;
                }
                // VISIBLE : GONE
                errorScreenVisibility = isVisible ? 0 : 8;
            } else {
                errorScreenVisibility = 0;
            }
        } else {
            viewModelIsRefreshingGetValue = false;
            errorScreenVisibility = 0;
            viewModelErrorItemValue = null;
            viewModelErrorItemValueGetRetryAction = null;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Visibility is set on the include's root view, not on the recycler view.
            this.includedErrorScreen.getRoot().setVisibility(errorScreenVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The item and its retry action are always pushed together, under the same 0x31 mask.
            this.includedErrorScreen.setItem(viewModelErrorItemValue);
            this.includedErrorScreen.setOnRetry(viewModelErrorItemValueGetRetryAction);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The refresh listener is attached only on a full rebind.
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        // Runs the include's pending bindings after this pass has pushed the item, retry action
        // and visibility into it.
        executeBindingsOn(this.includedErrorScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the include has bits set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than ORing; the include is then invalidated as well, so both
            // rebind fully.
            dirtyFlags = 0x20L;
        }
        includedErrorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 error item, 1 refreshing, 2 content visible, 3 included binding. Only fieldId 0
        // marks a change, and unknown slots return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ErrorScreenBinding errorScreen = (ErrorScreenBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                MutableLiveData isContentVisible = (MutableLiveData) object;
                return onChangeIsContentVisible(fieldId);
            }
            MutableLiveData isRefreshing = (MutableLiveData) object;
            return onChangeIsRefreshing(fieldId);
        }
        MutableLiveData errorItem = (MutableLiveData) object;
        return onChangeErrorItem(fieldId);
    }
}

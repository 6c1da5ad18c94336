/*
 * Binds the list-of-lists screen and keeps its SwipeRefreshLayout in step with the view model's
 * refreshing LiveData. Three dirty bits drive executeBindings: 0x1 when the observed LiveData
 * changes, 0x2 when a view model is set, and 0x4 from invalidateAll. Any of them re-reads the
 * LiveData, re-registers it in observed slot 0 and pushes its value to the spinner; only 0x4
 * attaches the refresh listener. A pull to refresh comes back through refresh, which calls
 * getLists on the view model.
 */
package app.lists.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.dralera.core.view.cart.CartView;
import be.dralera.feature.lists.R;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.refresh.RefreshListener;

import lists.ListsViewModel;

/**
 * The layout: binds the views to updates to the view model.
 */
public final class ListOfListsBindingImpl extends ListOfListsBinding implements RefreshListener.RefreshCallback {

    /**
     * These are slot indices in the six-slot mapped array; slot 0 is the root layout and slot 1
     * the swipe refresh layout, both handled in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.cart_view, 4);
        viewIds.put(R.id.list_of_lists_recycler_view, 5);
    }

    /** SwipeRefreshLayout listener. */
    public final RefreshListener refreshListener;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** Used to manage state. */
    public long dirtyFlags = -1L;

    /** Constructor. */
    public ListOfListsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    /** Constructor taking the mapped views. */
    private ListOfListsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (CartView) bindings[4],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5],
                (Toolbar) bindings[3]);

        final var appBarLayout = (AppBarLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Assigned here rather than in the base class, whose constructor takes no swipe refresh
        // layout.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        refreshListener = new RefreshListener(this);

        // Replaces the initial all-ones flags with 0x4, so the first pass both attaches the
        // listener and reads the refreshing state.
        this.invalidateAll();
    }

    /** Consumes the injected view model. */
    @Override
    public final void setViewModel(@Nullable ListsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is enough to re-read refreshing from the new view model; the refresh
            // listener, set under 0x4, stays attached.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    /** Updates variables from the view model. */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final var viewModel = this.viewModel;
        boolean isRefreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> refreshing = null;
            if (viewModel != null) {
                refreshing = viewModel.getRefreshing();
            }
            // Binds slot 0 to the current LiveData and replaces whatever it observed before; null,
            // as when no view model is set, drops the observation.
            this.updateLiveDataRegistration(0, refreshing);
            // safeUnbox turns a missing value into false, so having no view model or an unset
            // LiveData leaves the spinner stopped.
            isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    /** Reacts to changes of the observed fields. */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return switch (localFieldId) {
            // Slot 0 is the only observed field, matching the count of 1 given to the base class;
            // changes reported for other slots are ignored.
            case 0 -> onChangeViewModelRefreshing((MutableLiveData<?>) object, fieldId);
            default -> false;
        };
    }

    /** Returns true if the fields are dirty. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /** Marks all bindings dirty and schedules a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /** Returns true if the provided variable was set properly, false otherwise. */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (223 == variableId) {
            this.setViewModel((ListsViewModel) value);
            return true;
        }
        return false;
    }

    /** A pull to refresh reloads the lists and keeps the current ones visible meanwhile. */
    @Override
    public final void refresh() {
        ListsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // With no view model bound, a pull does nothing here.
            viewModel.getLists(true);
        }
    }

    /** Update the value of the refreshing variable. */
    private boolean onChangeViewModelRefreshing(@Nullable MutableLiveData<?> viewModelRefreshing, int fieldId) {
        return switch (fieldId) {
            // Field id 0 covers any change of the observed LiveData. Setting 0x1 and returning
            // true leads to a rebind, so refreshing turning true becomes setRefreshing(true)
            // without touching the listener.
            case 0 -> {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                yield true;
            }
            default -> false;
        };
    }

}

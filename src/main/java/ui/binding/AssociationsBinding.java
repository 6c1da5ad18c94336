/*
 * Binds the associations screen, whose one live binding is a click listener on the dismiss button.
 * The constructor maps five views, creates a ClickDispatcher and calls invalidateAll().
 * executeBindings() then takes and clears mDirtyFlags under the object lock and attaches the
 * listener when bit 0x2 is set. setViewModel() stores the model that onItemClicked() reads at
 * click time. It sets bit 0x1, which marks bindings pending but is not read by executeBindings().
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.ibiza.offers_overview.R;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.actions.ClickDispatcher;
import charity.search.CharitySearchViewModel;

/**
 * Binding for the charity associations screen layout.
 */
public final class AssociationsBinding extends PartnersListBinding
    implements ClickDispatcher.ClickHandler {

    /**
     * Maps layout ids to their slots in the array that mapBindings fills: app_bar 2, toolbar 3,
     * associations 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ImageButton dismissButton;
    public final ClickDispatcher clickListener;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 223 is the only one accepted. Any other id returns false, telling the caller
        // the variable was not handled.
        if (223 == variableId) {
            setViewModel((CharitySearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CharitySearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.associations, 4);
    }

    public AssociationsBinding(View root, DataBindingComponent bindingComponent) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, AssociationsBinding.sViewsWithIds));
    }

    /**
     * Ignores the view and position. The click is read against the current view model, so a model
     * set after construction is used. With no view model the click does nothing.
     */
    @Override
    public final void onItemClicked(View view, int position) {
        CharitySearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getCharitySearchNavigation().openSearchResults();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-refresh bit attaches the listener. A view model change alone (0x1) clears
        // the flags without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private AssociationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        // Slots 2 and 3 come from sViewsWithIds. Slot 0 is the root layout and slot 1 the dismiss
        // button.
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        this.dismissButton = (ImageButton) bindings[1];
        this.dismissButton.setTag(null);

        mboundView0.setTag(null);
        // Storing the binding on the root under the library's dataBinding tag lets it be found
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // The dispatcher is assigned before invalidateAll(), so the rebind it schedules finds a
        // non-null listener to attach.
        this.invalidateAll();
    }

}

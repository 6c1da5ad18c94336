/*
 * Wires a SearchBox's callbacks to two view models: the shop view model supplies the barcode
 * action, and the autosuggest view model supplies the search-button action and the text-change
 * target. Bits 0x1 and 0x2 mark those setters and 0x4 a full rebind; executeBindings rebuilds each
 * callback wrapper only when its own bit or 0x4 is set. The navigation button gets this binding's
 * own SupplierCall, installed on full rebind, which calls provide and reads the current
 * autosuggest view model at click time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import autosuggest.AutosuggestViewModel;
import autosuggest.PostValueReference;
import autosuggest.StartPlainSearchReference;
import be.dralera.core.view.SearchBox;
import be.dralera.my.R;
import kotlin.Unit;
import app.listener.SupplierCall;
import app.shop.ShopLoadAction;
import app.shop.ShopViewModel;

public final class SearchBarBinding extends SearchBoxBinding implements SupplierCall.Source {
    /**
     * Maps the search container id to slot 2 of the three-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final SupplierCall navigationClickListener;

    static {
        sViewsWithIds.put(R.id.search_container, 2);
    }

    public SearchBarBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills slots 0 and 1 with the container and the search box by index before
        // the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (SearchBox) bindings[1]);
        this.container.setTag(null);
        this.searchBox.setTag(null);
        // root tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.navigationClickListener = new SupplierCall(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass installs every callback.
        invalidateAll();
    }

    /**
     * Id 24 is the shop view model and id 223 the autosuggest view model; any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setSearchState((ShopViewModel) variable);
        }
        else if (223 == variableId) {
            setResultState((AutosuggestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSearchState(ShopViewModel searchState) {
        this.mSearchState = searchState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setResultState(AutosuggestViewModel resultState) {
        this.mResultState = resultState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Runs when the navigation SupplierCall fires: sets navigationRequested to true, then
     * searchActive to false; with no result state it does nothing.
     */
    @Override
    public final Unit provide() {
        // localize variables for thread safety
        AutosuggestViewModel resultState = mResultState;
        if (resultState != null) {
            resultState.getNavigationRequested().setValue(Boolean.TRUE);
            resultState.getSearchActive().setValue(Boolean.FALSE);
        }
        return null;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ShopViewModel searchState = mSearchState;
        AutosuggestViewModel resultState = mResultState;
        long searchStateDirty = 0x5L & dirtyFlags;
        StartPlainSearchReference resultStateStartPlainSearch = null;
        // Each wrapper captures the view model present at bind time, so it is rebuilt whenever
        // that model changes; a null model leaves the wrapper null, and null is passed on to the
        // search box.
        ShopLoadAction searchStateRegisterBarcodeScan = searchStateDirty != 0L && searchState != null ? new ShopLoadAction(searchState) : null;
        long resultStateDirty = 0x6L & dirtyFlags;
        PostValueReference resultStateSearchQuery;
        if (resultStateDirty != 0L && resultState != null) {
            resultStateStartPlainSearch = new StartPlainSearchReference(resultState);
            // The text-change target wraps the search query object taken from the view model at
            // bind time, not the view model itself.
            resultStateSearchQuery = new PostValueReference(resultState.getSearchQuery());
        } else {
            resultStateSearchQuery = null;
        }
        // The navigation listener reads mResultState only when fired, so it needs installing only
        // on full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.searchBox.setOnNavigationButtonClick(navigationClickListener);
        }
        if (resultStateDirty != 0L) {
            this.searchBox.setOnSearchButtonPressed(resultStateStartPlainSearch);
            this.searchBox.setOnTextChangeListener(resultStateSearchQuery);
        }
        if (searchStateDirty != 0L) {
            this.searchBox.setOnBarcodeButtonClick(searchStateRegisterBarcodeScan);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * 0x4 is inside both 0x5 and 0x6, so a full rebind reapplies every callback.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so field changes are never reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

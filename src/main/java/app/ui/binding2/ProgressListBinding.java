/*
 * Binds a RecyclerView screen with an included progress layout to a categories view model. The
 * header model becomes the list's adapter, the item list is applied as item decorations, and the
 * view model's loading LiveData drives the included binding's flag. Setters and the loading
 * observer set bits in dirtyFlags; executeBindings applies the dirty parts and then runs the
 * included binding on each pass. Pending checks, invalidation and the lifecycle owner are all
 * passed on to toolbarBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FlagBinding;
import be.dralera.my.R;
import shop.category.BaseCategoriesViewModel;
import shop.category.CategoriesViewModel;
import ui.category.CategoryAdapter;

import java.util.List;

public final class ProgressListBinding extends RecyclerLayoutBinding {
    /**
     * Declares that layout index 0 includes view_progress, bound at binding index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 1 loading value, 2 included binding, 4 page model, 8 header model, 16 items, 32 full
     * rebind.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData observers follow this
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes.setIncludes(0, new String[]{"view_progress"}, new int[]{2}, new int[]{R.layout.view_progress});
    }

    public ProgressListBinding(Object dataBindingComponent, View rootViewArg, RecyclerView recyclerViewArg, FrameLayout frameLayoutArg, FlagBinding viewProgressBinding) {
        // Hands the list, the frame and the included progress binding straight to the superclass.
        super(dataBindingComponent, rootViewArg, recyclerViewArg, frameLayoutArg, viewProgressBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The three known ids route to the setters below; any other id returns false.
        if (223 == variableId) {
            setPageModel((CategoriesViewModel) obj);
        } else if (19 == variableId) {
            setHeaderModel((CategoryAdapter) obj);
        } else if (101 != variableId) {
            return false;
        } else {
            setItems((List) obj);
        }
        return true;
    }

    @Override
    public final void setHeaderModel(CategoryAdapter categoryAdapter) {
        this.mHeaderModel = categoryAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItems(List<RecyclerView.ItemDecoration> items) {
        this.mItems = items;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setPageModel(CategoriesViewModel categoriesViewModel) {
        this.mPageModel = categoriesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Called for observer slot 0, the loading LiveData; only fieldId 0 marks bit 1 so the progress
     * flag is rebound.
     */
    public final boolean onDirtyFlagChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        Boolean bool = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseCategoriesViewModel baseCategoriesViewModel = this.mPageModel;
        CategoryAdapter categoryAdapter = this.mHeaderModel;
        List<RecyclerView.ItemDecoration> items = this.mItems;
        // Masks: 37 is full rebind, page model or loading value (32|4|1); 40 full rebind or header
        // model (32|8); 48 full rebind or items (32|16).
        long loadingDirty = dirty & 37;
        if (loadingDirty != 0) {
            LiveData<Boolean> liveDataIsLoading = baseCategoriesViewModel != null ? baseCategoriesViewModel.isLoading() : null;
            // Registers slot 0 on the current view model's loading LiveData; a null view model
            // clears it and the flag passed below stays null.
            updateLiveDataRegistration(0, liveDataIsLoading);
            if (liveDataIsLoading != null) {
                bool = liveDataIsLoading.getValue();
            }
        }
        long itemsDirty = dirty & 48;
        if ((dirty & 40) != 0) {
            this.recyclerView.setAdapter(categoryAdapter);
        }
        if (itemsDirty != 0) {
            ViewBindingsKt.addItemDecorations(this.recyclerView, items);
        }
        if (loadingDirty != 0) {
            this.toolbarBinding.setFlag(bool);
        }
        // Runs the included binding's own pending work on every pass, after its flag has been set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        // Pending work here or in the included binding both count as pending.
        if (!z) {
            return this.toolbarBinding.hasPendingBindings();
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // Invalidates the included binding too so both sides rebind fully.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the observable registered at the given slot as changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the loading LiveData (bit 1) and slot 1 the included binding (bit 2); only
        // fieldId 0 counts, and other slots return false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            FlagBinding flagBinding = (FlagBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData isLoading = (MutableLiveData) obj;
        return onDirtyFlagChanged(fieldId);
    }
}

/*
 * Binds the alternatives layout. mapBindings fills four slots: the root coordinator, the included
 * error binding, the list and the toolbar, and the last three go to the parent constructor. The
 * header include is kept in step with this binding: invalidation, pending checks, the lifecycle
 * owner and each executeBindings pass are passed on to it. Setting the data model only marks bit 1
 * and requests a rebind, since executeBindings writes no views of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.nutriscore.alternatives.NutriScoreAlternativesViewModel;
import be.dralera.my.R;

/**
 * Binding of fragment_nutriscore_alternatives: the list of healthier alternatives under a
 * toolbar, with the included error screen. The view model is held; the fragment fills the list.
 */
public class FragmentNutriscoreAlternativesBinding extends ListWithHeaderBinding {
    /**
     * The error screen is the include_form_error layout at slot 1, under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0, new String[] {"include_form_error"}, new int[] {1}, new int[] {R.layout.include_form_error});
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentNutriscoreAlternativesBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentNutriscoreAlternativesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ErrorScreenBinding) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        // Registers the include as a child of this binding, so its rebinds are scheduled through
        // this one.
        setContainedBinding(header);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and replaces any pending bits.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings flushes it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the data model can be set only through setDataModel.
        return false;
    }

    @Override
    public void setDataModel(NutriScoreAlternativesViewModel mDataModel) {
        this.mDataModel = mDataModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include is flushed on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
}

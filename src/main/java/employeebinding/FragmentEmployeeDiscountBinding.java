/*
 * Binds the employee discount fragment layout through FragmentCalmeVoBinding, passing the mapped
 * RecyclerView to that base. A CalmeVoViewModel arrives through setViewModel or setVariable id 223
 * and lands in the inherited mViewModel; the setter raises bit 0x1, notifies listeners and
 * requests a rebind. invalidateAll replaces the flags with 0x2, and each pass clears them without
 * touching any view.
 */
package employeebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.employee.discount.CalmeVoViewModel;
import be.dralera.feature.employee.discount.databinding.FragmentCalmeVoBinding;

/**
 * Binding of fragment_employee_discount. Callers reach it through FragmentCalmeVoBinding.
 */
public final class FragmentEmployeeDiscountBinding extends FragmentCalmeVoBinding {
    public long mDirtyFlags;

    public FragmentEmployeeDiscountBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id table; the constructor reads slot 1 as the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentEmployeeDiscountBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            // The cast throws for a value of another type, and a null is passed through as a null
            // view model.
            setViewModel((CalmeVoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CalmeVoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

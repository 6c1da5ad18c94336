/*
 * Abstract binding base that keeps the one RecyclerView handed to its constructor and a view-model
 * slot. getViewModel reads mViewModel, which nothing here assigns, so it stays null until a
 * subclass sets it.
 */
package be.dralera.feature.employee.discount.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.employee.discount.CalmeVoViewModel;

/**
 * Base of the fragment_employee_discount binding; the mapper builds
 * FragmentEmployeeDiscountBinding.
 */
public abstract class FragmentCalmeVoBinding extends ViewDataBinding {
    public final RecyclerView discountList;
    protected CalmeVoViewModel mViewModel;

    /**
     * bindingComponent, root and localFieldCount pass straight to ViewDataBinding; only the list
     * view is kept here.
     */
    protected FragmentCalmeVoBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView discountList) {
        super(bindingComponent, root, localFieldCount);
        this.discountList = discountList;
    }

    public abstract void setViewModel(CalmeVoViewModel viewModel);

    public CalmeVoViewModel getViewModel() {
        return mViewModel;
    }
}

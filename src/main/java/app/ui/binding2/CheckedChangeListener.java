/*
 * Inverse-binding listener that copies the check box's current checked state back into the
 * DynamicOpt of an ItemCommPrefDynamicOptBindingImpl, and does nothing while no view model is set.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.options.DynamicOpt;

public final class CheckedChangeListener implements InverseBindingListener {

    public final ItemCommPrefDynamicOptBindingImpl binding;

    public CheckedChangeListener(ItemCommPrefDynamicOptBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        DynamicOpt viewModel = this.binding.viewModel;
        boolean isChecked = this.binding.checkBox.isChecked();
        if (viewModel != null) viewModel.setChecked(isChecked);
    }
}

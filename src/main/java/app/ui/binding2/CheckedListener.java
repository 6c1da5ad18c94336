/*
 * Copies the checkbox's checked state back into the view model's isProcessing LiveData when the
 * checkbox changes, and does nothing if the view model or the LiveData is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import consent.ConsentViewModel;

public final class CheckedListener implements InverseBindingListener {
   public final AccountSettingsBindingImpl accountSettingsBinding;

   public CheckedListener(AccountSettingsBindingImpl binding) {
      this.accountSettingsBinding = binding;
   }

   @Override
   public void onChange() {
      boolean checked = this.accountSettingsBinding.checkBox.isChecked();
      ConsentViewModel viewModel = this.accountSettingsBinding.viewModel;
      if (viewModel != null) {
         MutableLiveData<Boolean> isProcessing = viewModel.isProcessing;
         if (isProcessing != null) {
            // setValue is a main-thread LiveData call; the emission reaches the binding's slot 0
            // observer and triggers a rebind.
            isProcessing.setValue(checked);
         }
      }
   }
}

/*
 * Runs one action chosen by the int given at construction. With 0 or 1 it calls one of two static
 * DraleraApplication callbacks. With 20 or 21 it reads ListDetailsViewModel.delegatedProperties
 * into a local it never uses. Any other value does nothing.
 */
package be.dralera.core.platform;

import listdetails.ListDetailsViewModel;

import reflect.KProperty;

import reactive.Action2;

public final class ApplicationTask implements Action2 {

  public final int taskType;

  public ApplicationTask(int i) {
    this.taskType = i;
  }

  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        DraleraApplication.noopLowMemoryCallback();
        return;
      case 1:
        DraleraApplication.noopWifiInitCallback();
        return;
      case 20:
        {
          KProperty<Object>[] properties = ListDetailsViewModel.delegatedProperties;
          return;
        }
      case 21:
        {
          KProperty<Object>[] properties = ListDetailsViewModel.delegatedProperties;
          return;
        }
      // Covers every value other than 0, 1, 20 and 21, so 2, for example, silently does nothing.
      default:
        return;
    }
  }
}

package app.address.add;

import address.manage.ManageAddressViewModel;

import app.address.routing.AddressNavigator;


import io.reactivex.functions.Action;
import kotlin.reflect.KProperty;

public final class SwitchRunnable implements Action {
    public final int kind;
    public final AddressNavigator callback;

    public SwitchRunnable(AddressNavigator callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AddressNavigator callback = this.callback;
        // Every kind, including unknown ones, ends the flow with a null address id.
        switch (kind) {
            case 0:
                callback.finishWithAddressId(null);
                return;
            case 1:
                // Reading this static field forces ManageAddressViewModel to be initialized before
                // the flow finishes.
                KProperty<Object>[] $$delegatedProperties = ManageAddressViewModel.$$delegatedProperties;
                callback.finishWithAddressId(null);
                return;
            default:
                KProperty<Object>[] $$delegatedProperties2 = ManageAddressViewModel.$$delegatedProperties;
                callback.finishWithAddressId(null);
                return;
        }
    }
}

/*
 * Runs as an RxJava Action that closes the address flow through an AddressNavigator, passing no
 * address id.
 */
package app.address.add;


import app.address.routing.AddressNavigator;


import io.reactivex.functions.Action;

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
        // Every value of kind, including values other than 0 and 1, ends in the same
        // finishWithAddressId(null) call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                callback.finishWithAddressId(null);
                return;
            case 1:
                callback.finishWithAddressId(null);
                return;
            default:
                callback.finishWithAddressId(null);
                return;
        }
    }
}

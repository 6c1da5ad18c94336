/*
 * A NavigationCommand that keeps the FragmentScreen given to its constructor in a field typed
 * CheckoutViewModel.
 */
package app.source.decorators;

import navigation.CheckoutViewModel;
import app.navigation2.FragmentScreen;

public final class DelegatingSource implements NavigationCommand {

    public final CheckoutViewModel delegate;

    public DelegatingSource(FragmentScreen delegate) {
        this.delegate = delegate;
    }
}

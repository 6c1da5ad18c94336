/*
 * A NavigationCommand that only stores the CheckoutViewModel given to its constructor and declares
 * no methods.
 */
package app.source.decorators;

import navigation.CheckoutViewModel;

public final class LoggingSource implements NavigationCommand {

    public final CheckoutViewModel delegate;

    public LoggingSource(CheckoutViewModel delegate) {
        this.delegate = delegate;
    }
}

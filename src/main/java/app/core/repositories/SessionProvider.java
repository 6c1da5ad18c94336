/*
 * Adapts an AuthProvider into a javax.inject Provider. Each get returns the PaymentRouter that
 * getAuthRepository yields, passed through checkNotNull first.
 */
package app.core.repositories;

import app.payment.navigation.PaymentRouter;
import utils.StringUtils;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final AuthProvider session;

    public SessionProvider(AuthProvider authProvider) {
        this.session = authProvider;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        PaymentRouter it = this.session.getAuthRepository();
        StringUtils.checkNotNull(it);
        return it;
    }
}

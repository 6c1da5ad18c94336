/*
 * Returns a newly built ErrorItem per call, carrying the network-connection dialog title, body and
 * positive-button string ids, the no-results icon and the "connectionErrorItem" tag, plus an
 * immutable empty map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NetworkConnectionErrorDialogAlt2 implements Factory {

    /**
     * Lazy singleton through class initialisation: instance is built on first access to Holder,
     * thread-safely.
     */
    public static final class Holder {
        public static final NetworkConnectionErrorDialogAlt2 instance = new NetworkConnectionErrorDialogAlt2();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                Integer.valueOf(R.string.error_dialog_network_connection_exception_title),
                Integer.valueOf(R.string.error_dialog_network_connection_exception_body),
                Integer.valueOf(R.string.application_error_dialog_positive_button_title),
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "connectionErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

/*
 * Builds a new ErrorItem on every get call from the network-connection dialog title, body and
 * positive-button string resources, the no-results drawable and the "connectionErrorItem" tag, so
 * callers never share an item.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NetworkConnectionErrorDialog implements Factory {

    /**
     * instance is created once, when Holder is first touched, under the JVM's class-initialisation
     * lock.
     */
    public static final class Holder {
        public static final NetworkConnectionErrorDialog instance = new NetworkConnectionErrorDialog();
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

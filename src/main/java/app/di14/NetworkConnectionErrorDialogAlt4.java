/*
 * Hands out a fresh ErrorItem per call built from network-connection dialog string ids for title,
 * body and positive button, the no-results drawable id and the "connectionErrorItem" tag, with an
 * empty immutable map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NetworkConnectionErrorDialogAlt4 implements Factory {

    /**
     * instance is created lazily, once, when the JVM initialises Holder on first use.
     */
    public static final class Holder {
        public static final NetworkConnectionErrorDialogAlt4 instance = new NetworkConnectionErrorDialogAlt4();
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

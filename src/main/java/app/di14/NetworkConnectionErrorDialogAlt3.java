/*
 * Produces a new ErrorItem on each get from fixed resource ids: network-connection dialog title,
 * body and positive button, the no-results drawable, then the "connectionErrorItem" tag,
 * Collections.emptyMap(), null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NetworkConnectionErrorDialogAlt3 implements Factory {

    /**
     * Holder defers creating instance until its first access; class initialisation guarantees a
     * single instance.
     */
    public static final class Holder {
        public static final NetworkConnectionErrorDialogAlt3 instance = new NetworkConnectionErrorDialogAlt3();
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

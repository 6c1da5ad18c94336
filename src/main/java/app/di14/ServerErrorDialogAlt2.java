/*
 * Returns a newly built ErrorItem per call, carrying the server-error dialog title, body and
 * positive-button string ids, the no-results icon and the "serverErrorItem" tag, plus an immutable
 * empty map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ServerErrorDialogAlt2 implements Factory {
    /**
     * Lazy singleton: instance is built on first access to Holder.
     */
    public static final class Holder {
        public static final ServerErrorDialogAlt2 instance = new ServerErrorDialogAlt2();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                Integer.valueOf(R.string.error_dialog_server_exception_title),
                Integer.valueOf(R.string.error_dialog_server_exception_body),
                Integer.valueOf(R.string.application_error_dialog_positive_button_title),
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "serverErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

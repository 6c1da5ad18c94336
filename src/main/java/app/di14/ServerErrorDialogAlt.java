/*
 * Each get call constructs a fresh ErrorItem whose first three arguments are server-error dialog
 * string resource ids and whose fourth is the no-results drawable id, tagged "serverErrorItem"
 * with an empty map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ServerErrorDialogAlt implements Factory {
    /**
     * The singleton exists only after Holder is first loaded.
     */
    public static final class Holder {
        public static final ServerErrorDialogAlt instance = new ServerErrorDialogAlt();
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

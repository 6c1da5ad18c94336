/*
 * Hands out a fresh ErrorItem per call built from client-validation dialog string ids for title,
 * body and positive button, the no-results drawable id and the "genericErrorItem" tag, with an
 * empty immutable map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ClientValidationErrorDialogAlt4 implements Factory {
    /**
     * instance is created lazily, once, when the JVM initialises Holder on first use.
     */
    public static final class Holder {
        public static final ClientValidationErrorDialogAlt4 instance = new ClientValidationErrorDialogAlt4();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                Integer.valueOf(R.string.error_dialog_client_validation_exception_title),
                Integer.valueOf(R.string.error_dialog_client_validation_exception_body),
                Integer.valueOf(R.string.application_error_dialog_positive_button_title),
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "genericErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

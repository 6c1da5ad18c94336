/*
 * Creates a new ErrorItem for every get call from the client-validation dialog title, body and
 * positive-button resource ids, the no-results drawable and the "genericErrorItem" tag; the
 * remaining arguments are an empty map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ClientValidationErrorDialogAlt5 implements Factory {
    /**
     * The JVM builds instance the first time Holder is accessed and never again.
     */
    public static final class Holder {
        public static final ClientValidationErrorDialogAlt5 instance = new ClientValidationErrorDialogAlt5();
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

/*
 * Builds a new ErrorItem on every get call from the client-validation dialog title, body and
 * positive-button string resources, the no-results drawable and the "genericErrorItem" tag, so no
 * two callers share an item.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ClientValidationErrorDialog implements Factory {
    /**
     * instance is created once, when Holder is first touched, under the JVM's class-initialisation
     * lock.
     */
    public static final class Holder {
        public static final ClientValidationErrorDialog instance = new ClientValidationErrorDialog();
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

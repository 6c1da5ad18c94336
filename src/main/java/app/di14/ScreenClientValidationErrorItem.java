/*
 * Builds a new ErrorItem on every get call from the client-validation screen title and body
 * resources and the screen retry-button string, plus the no-results drawable and the
 * "genericErrorItem" tag, with an empty map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ScreenClientValidationErrorItem implements Factory {

    /**
     * instance is created once, when Holder is first accessed, under class-initialisation locking.
     */
    public static final class Holder {
        public static final ScreenClientValidationErrorItem instance = new ScreenClientValidationErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                Integer.valueOf(R.string.error_screen_client_validation_exception_title),
                Integer.valueOf(R.string.error_screen_client_validation_exception_body),
                Integer.valueOf(R.string.error_screen_retry_button_title),
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "genericErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

/*
 * Builds a fresh ErrorItem on each get from the server-error screen title and body resources, the
 * screen retry-button string and the no-results drawable, tagged "serverErrorItem" with an empty
 * map, null and Boolean.FALSE.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ServerErrorScreen implements Factory {

    /**
     * instance is created once, when Holder is first touched, under class-initialisation locking.
     */
    public static final class Holder {
        public static final ServerErrorScreen instance = new ServerErrorScreen();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                Integer.valueOf(R.string.error_screen_server_exception_title),
                Integer.valueOf(R.string.error_screen_server_exception_body),
                Integer.valueOf(R.string.error_screen_retry_button_title),
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "serverErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

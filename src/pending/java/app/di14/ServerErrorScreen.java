package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import providers.Factory;

/**
 * Screen variant of the server error, using the retry button text instead of the dialog button.
 */
public final class ServerErrorScreen implements Factory {

    public static final class Holder {
        public static final ServerErrorScreen instance = new ServerErrorScreen();
    }

    @Override
    public final Object get() {
        // A new ErrorItem is built on every call.
        return new ErrorItem(
                Integer.valueOf(R.string.error_screen_server_exception_title),
                Integer.valueOf(R.string.error_screen_server_exception_body),
                Integer.valueOf(R.string.error_screen_retry_button_title),
                null,
                "serverErrorItem",
                null,
                null,
                null,
                232,
                null
        );
    }
}

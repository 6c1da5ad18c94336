/*
 * Builds a fresh ErrorItem on each get whose only string resource is the lists server-error
 * message, with null first and third arguments, the no-results drawable and the "serverErrorItem"
 * tag.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ListsServerErrorItem implements Factory {

    /**
     * Lazily created singleton; class initialisation runs once.
     */
    public static final class Holder {
        public static final ListsServerErrorItem instance = new ListsServerErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                null,
                Integer.valueOf(R.string.lists_server_error_snackbar_message_title),
                null,
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "serverErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

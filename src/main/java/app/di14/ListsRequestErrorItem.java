/*
 * Returns a new ErrorItem per call with only a message string resource and the no-results drawable
 * set; the first and third arguments are null and the tag is "genericErrorItem".
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ListsRequestErrorItem implements Factory {
    /**
     * instance is created once, on first access to Holder.
     */
    public static final class Holder {
        public static final ListsRequestErrorItem instance = new ListsRequestErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                null,
                Integer.valueOf(R.string.lists_request_error_snackbar_message_title),
                null,
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "genericErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

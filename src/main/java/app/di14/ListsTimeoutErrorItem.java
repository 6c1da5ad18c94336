/*
 * Supplies a new ErrorItem per call holding the lists timeout message resource, the no-results
 * drawable and the "connectionErrorItem" tag, with null in the first and third positions.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ListsTimeoutErrorItem implements Factory {

    /**
     * instance exists only after Holder is first touched.
     */
    public static final class Holder {
        public static final ListsTimeoutErrorItem instance = new ListsTimeoutErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                null,
                Integer.valueOf(R.string.lists_timeout_error_snackbar_message_title),
                null,
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "connectionErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

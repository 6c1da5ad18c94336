/*
 * Supplies a new ErrorItem per call whose only string resource is the not-able-to-process message,
 * with the no-results drawable, null first and third arguments and the "genericErrorItem" tag.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class ProcessErrorItem implements Factory {

    /**
     * instance exists only after Holder is first touched, and is created exactly once.
     */
    public static final class Holder {
        public static final ProcessErrorItem instance = new ProcessErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(
                null,
                Integer.valueOf(R.string.create_new_list_error_not_able_process),
                null,
                Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results),
                "genericErrorItem",
                Collections.emptyMap(),
                null,
                Boolean.FALSE
        );
    }
}

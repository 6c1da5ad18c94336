/*
 * Returns a new ErrorItem per call carrying only the unreachable-internet message resource and the
 * no-results drawable, with null first and third arguments and the "connectionErrorItem" tag.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NoConnectionErrorItem implements Factory {

    /**
     * instance is created once, on first access to Holder.
     */
    public static final class Holder {
        public static final NoConnectionErrorItem instance = new NoConnectionErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(null, Integer.valueOf(R.string.create_new_list_error_not_reach_internet_connection), null, Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results), "connectionErrorItem", Collections.emptyMap(), null, Boolean.FALSE);
    }
}

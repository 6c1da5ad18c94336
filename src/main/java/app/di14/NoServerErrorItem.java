/*
 * Builds a fresh ErrorItem on each get with the unreachable-servers message resource, the
 * no-results drawable and the "serverErrorItem" tag, leaving the first and third arguments null.
 */
package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import java.util.Collections;
import dagger.internal.Factory;

public final class NoServerErrorItem implements Factory {

    /**
     * Singleton created lazily by class initialisation.
     */
    public static final class Holder {
        public static final NoServerErrorItem instance = new NoServerErrorItem();
    }

    @Override
    public final Object get() {
        return new ErrorItem(null, Integer.valueOf(R.string.create_new_list_error_not_reach_servers), null, Integer.valueOf(R.drawable.ic_icon_large_ic_l_no_results), "serverErrorItem", Collections.emptyMap(), null, Boolean.FALSE);
    }
}

package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import providers.Factory;

public final class NoConnectionErrorItem implements Factory {

    public static final class Holder {
        public static final NoConnectionErrorItem instance = new NoConnectionErrorItem();
    }

    @Override
    public final Object get() {
        // Only the body text is set; title and button stay null. A new item is built per call.
        return new ErrorItem(null, Integer.valueOf(R.string.create_new_list_error_not_reach_internet_connection), null, null, "connectionErrorItem", null, null, null, 237, null);
    }
}

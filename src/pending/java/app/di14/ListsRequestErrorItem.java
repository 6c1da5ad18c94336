package app.di14;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R;
import providers.Factory;

public final class ListsRequestErrorItem implements Factory {
    public static final class Holder {
        public static final ListsRequestErrorItem instance = new ListsRequestErrorItem();
    }

    @Override
    public final Object get() {
        // This item carries only the lists request error body; title and button are null, the tag
        // is genericErrorItem, and each call builds a new item.
        return new ErrorItem(
                null,
                Integer.valueOf(R.string.lists_request_error_snackbar_message_title),
                null,
                null,
                "genericErrorItem",
                null,
                null,
                null,
                237,
                null
        );
    }
}

package start;

import android.app.Activity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' SMS Retriever on a host without Play services: the client that the library gives
 * starts the retriever at once, as Play services does; the SMS that arrives then comes as the
 * broadcast that Play services sends, which the test sends itself.
 */
@Implements(SmsRetriever.class)
public class PlaySmsRetriever {

    @Implementation
    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient(activity) {
            @Override
            public Task<Void> startSmsRetriever() {
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> startSmsUserConsent(String senderAddress) {
                return Tasks.forResult(null);
            }
        };
    }
}

/*
 * Reacts to blob upload results. On success it logs the id and, when a callback is given, sends a
 * blob event carrying the id and an image/png mime type through the callback's assurance session.
 * On error it logs the message and hands it to the callback. The callback must be a
 * CartViewModel3, because both methods cast it.
 */
package assurance;

import java.util.HashMap;

public final class AssuranceBlobHelper {

    public interface BlobCallback {
    }

    public static void onBlobUploaded(final BlobCallback blobCallback, final String blobId) {
        oh0.o_2.a("Assurance", "AssuranceBlob", "Blob upload successfull for id:".concat(blobId));

        // Logging comes before this check, so a null callback still records the result.
        if (blobCallback == null) {
            return;
        }

        final CartViewModel3 assuranceCallBack = (CartViewModel3) blobCallback;
        final String blobUploadEventName = "blob";
        final HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("blobId", blobId);
        final String mimeType = "image/png";
        eventData.put("mimeType", mimeType);
        final GetIsTransitionFlowFinishedUseCase event = new GetIsTransitionFlowFinishedUseCase(blobUploadEventName, eventData);

        final AccountViewModel2 assuranceExtension = assuranceCallBack.accountViewModel;
        // With a session, a low-level status message goes out first and the blob event second.
        // Without one, the event is dropped and only a log line is written.
        if (assuranceExtension.assuranceSession != null) {
            assuranceExtension.assuranceSession.c(MessageLevel.LOW, "Screenshot taken");
            assuranceExtension.assuranceSession.d(event);
        } else {
            {
                final StringBuilder s = new StringBuilder()
                        .append("Assurance Session instance is null for ");
                s.append("AssurancePluginScreenshot");
                final String format = s.append(", Cannot send the".concat(" screenshot event.")).toString();
                oh0.o_2.d("Assurance", ("Assurance" + "Plugin" + "Screenshot"), format);
                return;
            }
        }
    }

    public static void onBlobError(final BlobCallback blobCallback, final String error) {
        oh0.o_2.b("Assurance", "AssuranceBlob", error);

        if (blobCallback == null) {
            return;
        }

        final CartViewModel3 assuranceCallBack = (CartViewModel3) blobCallback;
        assuranceCallBack.handleBlobError(error);
    }
}

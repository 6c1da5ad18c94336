/*
 * Posts a tag name and its keys as signed JSON to the screen tag endpoint and reports the outcome
 * as a SyncStatus. UploadDispatcher.dispatch builds it with a map of "tagName" and "keys" and runs
 * it on a single-thread executor. The base URL, handler and settings are read from that
 * dispatcher. A 200 response gives success and a 400 gives readOnly. Any other code or an
 * exception leaves unknown, and the error body is logged. The callback is delivered in the finally
 * block, so it runs once on the handler's thread whatever happened.
 */
package app.localization;

import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tracing.ApmHooks;

/**
 * Uploads the keys of a screen tag to the server.
 */
public final class TagUploadTask implements Runnable {
    public final UploadDispatcher dispatcher;
    public final Map payload;
    public final ListenerHolder.Callback2 callback;

    public TagUploadTask(UploadDispatcher dispatcher, HashMap payload, ListenerHolder.Callback2 callback) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.callback = callback;
    }

    @Override public void run() {
        UploadDispatcher d = this.dispatcher;
        String baseUrl = d.getBaseUrl();
        Handler handler = d.handler;
        AppSettings state = d.state;


        // In draft mode the path gains a branch segment holding the settings id before
        // "/screenTag". Otherwise the tag goes straight under the API-secret path.
        String url;
        if (!state.isDraftModeEnabled()) {
                url = (new StringBuilder()).append(baseUrl)
                .append("/v3/mobile-apps/sdk/")
                .append(state.getApiSecret())
                .append("/screenTag")
                .toString();
        } else {
            url = (new StringBuilder()).append(baseUrl)
                    .append("/v3/mobile-apps/sdk/")
                    .append(state.getApiSecret())
                    .append("/branch/")
                    .append(state.getSettingsId())
                    .append("/screenTag")
                    .toString();
        }

        // The map converts to a JSON object such as {"tagName":"home","keys":[...]}. The same
        // string is signed and sent, so the signature covers exactly the bytes in the body.
        JSONObject jsonPayload = new JSONObject(this.payload);
        // Integer division gives whole seconds. For example, 5999 ms becomes "5".
        long timestamp = Calendar.getInstance().getTimeInMillis() / 1000L;
        String ts = Long.toString(timestamp);
        String paramstring = jsonPayload.toString();
        Logger.debug("paramstring : %s", paramstring);
        // The request is signed with the timestamp on both sides of the payload
        String hmacstring = ts + paramstring + ts;
        // The signed string and the branch id go to hmacSha256Hex. The result is sent in the
        // "hmac" header, with the same ts in the "timestamp" header, so the receiver can rebuild
        // the input.
        String hmac = LanguageManager.hmacSha256Hex(hmacstring, state.getBranchId());

                // Stays unknown unless a 200 or 400 response is read, so exceptions and other
                // codes report unknown.
                SyncStatus method = SyncStatus.unknown;
        HttpURLConnection connection = null;

        try {
            // The connection is wrapped for Firebase performance monitoring and passed to
            // ApmHooks. The output stream and response code are also taken through ApmHooks so the
            // request is traced.
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            ApmHooks.prepare(urlConnection);
            connection = (HttpURLConnection) urlConnection;

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("timestamp", ts);
            connection.setRequestProperty("hmac", hmac);
            connection.setRequestProperty("X-Integration", d.getIntegrationId());

            // Output must be enabled before the body stream is opened, or writing the POST body
            // fails.
            connection.setDoOutput(true);

            OutputStream out = ApmHooks.getOutputStream(connection);
            out.write(paramstring.getBytes());
            out.flush();

            // Reading the response code completes the request and blocks this worker thread until
            // the server answers.
            int responseCode = ApmHooks.getResponseCode(connection);
            if (responseCode == 200) {
                method = SyncStatus.success;
                Logger.debug("uploadAllKeysWithTag finished OK");
            } else if (responseCode == 400) {
                // The server answers 400 when the branch is read-only, which callers can tell
                // apart from a generic failure.
                method = SyncStatus.readOnly;
                Logger.error("Failed to upload string ids with tag. The current branch is set to read-only.");
            } else {
                Logger.error("Failed to uploadAllKeysWithTag!");
                // For other codes the error body is read line by line and joined without
                // separators, then parsed as JSON to log its "message" field.
                InputStream errorStream = ApmHooks.getErrorStream(connection);
                BufferedReader readerError = new BufferedReader(new InputStreamReader(errorStream));

                StringBuilder errorResponse = new StringBuilder();
                String errorline;
                while ((errorline = readerError.readLine()) != null) {
                    errorResponse.append(errorline);
                }
                String errorMessageJson = errorResponse.toString();

                connection.disconnect();

                String errorMessage = null;
                JSONObject jsonErrorN = null;
                try {
                    // A body that is not JSON leaves jsonErrorN null, which the branch below logs
                    // as a raw response.
                    jsonErrorN = new JSONObject(errorMessageJson);
                } catch (Exception e) {
                    Logger.error("Error 166 - Exception while parsing response. (%s)", e.getLocalizedMessage(), e);
                }

                if (jsonErrorN == null) {
                    Logger.error("Error 167 - Failed to parse json response. (%s)", errorMessageJson);
                } else {
                    try {
                        // getString throws when "message" is missing, so errorMessage stays null
                        // and the log shows "No message found".
                        errorMessage = jsonErrorN.getString("message");
                    } catch (JSONException ex) {
                        Logger.debug("Error doesn't contain a message. (%s)", errorMessageJson);
                    }

                    Logger.error("Error 168 - Response ErrorMessage: %s - StatusCode: %d",
                            errorMessage == null ? "No message found" : errorMessage, responseCode);
                }

            }
            connection.disconnect();

        } catch (MalformedURLException e) {
            Logger.error("Error 169 - MalformedURLException %s", e, e);

        } catch (IOException e) {
            Logger.error("Error 170 - IOException %s", e, e);

        } catch (Exception e) {
            Logger.error("Error 171d - Exception %s", e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Copied into a final local so the anonymous Runnable can capture the status settled
            // above.
            final SyncStatus result = method;
            // Posting with zero delay moves the callback onto the handler's looper thread instead
            // of running it on the executor thread.
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    callback.onResult(result);
                }
            }, 0L);
        }
    }
}

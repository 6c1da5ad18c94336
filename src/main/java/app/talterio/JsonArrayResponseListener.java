/*
 * Turns a JSON array response into a list of BannerAd objects, one per element via
 * BannerAd.fromJson, and delivers it to a ListCallback with no exception. Any JSONException aborts
 * the conversion, so the callback never sees a partial list.
 */
package app.talterio;

import gambitsdk.BannerAd;
import app.deeplink.DeferredLinkCallback;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayResponseListener implements Response.Listener<JSONArray> {

    public final ListCallback callback;

    public JsonArrayResponseListener(DeferredLinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(final JSONArray response) {
        final ListCallback callback = this.callback;
        final ArrayList<BannerAd> result = new ArrayList<>();

        try {
            // getJSONObject throws JSONException if an element is not an object, which sends
            // control to the error branch.
            for (int i = 0; i < response.length(); i++) {
                JSONObject json = response.getJSONObject(i);
                BannerAd ad = BannerAd.fromJson(json);
                result.add(ad);
            }

            callback.deliver(result, null);
        } catch (JSONException ex) {
            // Code 2 is the same code toRequestError gives a Volley ParseError, so callers see one
            // code for both kinds of bad response data.
            callback.deliver(null, new RequestException(2));
        }
    }

}

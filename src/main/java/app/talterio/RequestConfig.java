package app.talterio;

import com.android.volley.RequestQueue;

public final class RequestConfig {

    public String baseUrl;

    /**
     * Shared by all clients: created by the first TalterioClient, then reused.
     */
    public static RequestQueue requestQueue;
}

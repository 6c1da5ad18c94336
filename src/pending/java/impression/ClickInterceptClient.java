/*
 * Intercepts URL loads in a web view, opening each in an external activity when the owning
 * impression view allows click-through.
 */
package impression;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client responsible for catching the clicks.
 */
public final class ClickInterceptClient extends WebViewClient {

    public final ImpressionView tracker;

    public ClickInterceptClient(ImpressionView tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (tracker.clickThroughEnabled) {
            String url = request.getUrl().toString();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            tracker.getContext().startActivity(intent);
        }
        // Returning true in both cases stops the web view from loading the URL itself.
        return true;
    }
}

/*
 * Loads the bytes behind an image URL for Glide through an asynchronous HTTP call and hands them
 * back as an InputStream. loadData builds the request from the URL and its headers, stores Glide's
 * callback and enqueues the call with this object as the HttpCallback. onResponse or onFailure
 * then reports to that stored callback. cancel can abort the call in flight, and cleanup closes
 * the stream and body and drops the callback, so it belongs after delivery has finished.
 */
package app.network.okhttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import datasource.SupportNavigatorProvider;

import http.HttpCall;
import http.HttpCallback;
import http.HttpRequest;
import http.HttpResponse;
import http.HttpResponseBody;

import httpcall.ActiveCall;

import httperrors.HttpStatusException;

import imageurl.ImageUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import monitoring.CallTracker;

import streams.SizedInputStream;

import util.Checks;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, HttpCallback {
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * volatile so cancel sees the call that loadData assigned, even from another thread.
     */
    public volatile HttpCall call;
    public HttpResponseBody responseBody;
    public final HttpCall.Factory callFactory;
    public SizedInputStream contentStream;
    public final ImageUrl glideUrl;

    public OkHttpStreamFetcher(HttpCall.Factory callFactory, ImageUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void onFailure(ActiveCall call, IOException e) {
        CallTracker.onCallFailed(call, e);
        try {
            // Level 3 is Log.DEBUG, matching the Log.d call below.
            if (Log.isLoggable("OkHttpFetcher", 3)) {
                Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
            }
            callback.onLoadFailed(e);
        } catch (Throwable throwable) {
            String marker = CallTracker.marker;
            throw throwable;
        }
    }

    @Override
    public final void onResponse(ActiveCall call, HttpResponse response) {
        CallTracker.onCallResponse(call, response);
        try {
            responseBody = response.body;
            // An unsuccessful response reports an HttpStatusException carrying its code and
            // message instead of data.
            if (response.isSuccessful()) {
                HttpResponseBody body = responseBody;
                Checks.checkNotNull(body);
                // The content length travels with the stream; the body and stream are kept in
                // fields so cleanup can close them.
                long contentLength = body.contentLength();
                InputStream stream = responseBody.byteStream();
                SizedInputStream sizedStream = contentStream = new SizedInputStream(stream, contentLength);
                this.callback.onDataReady(sizedStream);
            } else {
                callback.onLoadFailed(new HttpStatusException(response.code, response.message, null));
            }
        } catch (Throwable throwable) {
            String marker = CallTracker.marker;
            throw throwable;
        }
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once so the check and the cancel use the same call; null means
        // loadData has not run yet.
        HttpCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void cleanup() {
        try {
            InputStream inputStream = contentStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
            // closing the stream is best effort
        }
        // The stream is closed before the body; clearing callback drops the reference to Glide's
        // request.
        HttpResponseBody body = responseBody;
        if (body != null) {
            body.close();
        }
        callback = null;
    }

    @Override
    public final SupportNavigatorProvider getDataSource() {
        // Reports the data as coming from a remote source.
        return SupportNavigatorProvider.REMOTE;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(this.glideUrl.toUrlString());
        for (Map.Entry<String, String> entry : this.glideUrl.headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        HttpRequest request = builder.build();
        // The callback is stored before the call is enqueued so a quick response finds it set.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        CallTracker.enqueue(this.call, this);
    }
}

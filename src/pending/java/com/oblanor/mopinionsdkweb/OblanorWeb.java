/*
 * Shows a web form full-screen: onCreate reads the form URL and a JSON "stream" description from
 * the launching Intent, colors and titles the toolbar from that JSON, then loads the URL in a
 * JavaScript-enabled WebView that exposes this activity to the page as "OblanorSDK". The page
 * reports form opened, sent and hidden through the three JavascriptInterface methods, and each of
 * them goes through dispatchEvent to the success or error callback held in the static weak
 * references. Hiding the form clears the listener in the shared ListenerHolder and finishes the
 * activity. onDestroy clears that listener only when the orientation matches the one recorded at
 * the end of onCreate.
 */
package com.oblanor.mopinionsdkweb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapter.MiscHelpers;

import tasks.EventHolder;

import resources.ResourcesCompatHelper;

import webform.FormEventListener;
import webform.JavascriptResultCallback;
import webform.ListenerHolder;
import webform.MopinionWebViewClient;
import webform.NavigationClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OblanorWeb extends AppCompatActivity implements FormEventListener {

	/**
	 * Comes from the Intent's "url" extra, and onCreate may append a screenToken parameter before
	 * loading it.
	 */
	public String url;
	/**
	 * Raw JSON text from the "stream" extra, read for the title, theme and custom header colors;
	 * unparsable text is treated as an empty object.
	 */
	public String stream;
	public String metaData;
	public boolean useScreenshotData;

	/**
	 * Constant true, so onCreate always sets up and styles the toolbar.
	 */
	public final boolean showToolbar = true;

	/**
	 * Static, so it is shared by every instance; dispatchEvent reads it at each event, and a null
	 * reference or a cleared referent both count as no callback.
	 */
	public static WeakReference<events.SuccessCallback> successCallbackRef;
	public static WeakReference<events.ErrorCallback> errorCallbackRef;

	public String screenToken = "";
	/**
	 * Recorded at the end of onCreate so that onDestroy can compare against it.
	 */
	public int initialOrientation = 0;
	/**
	 * Single shared holder whose listener is set to null when the form is hidden and in onDestroy.
	 */
	public final ListenerHolder listenerHolder = ListenerHolder.instance;
	public final Oblanor oblanor = new Oblanor(this, "", true);

	/**
	 * Assigned in onCreate, so evaluateScript must not run before onCreate has reached that point.
	 */
	public WebView webView;

	/**
	 * Forwards a DOM event to OblanorSDK.<jsNameListener>. The JS replace renames only the first
	 * "key" to "formKey", and dispatchEvent reads that name.
	 */
	public static String buildListenerScript(String eventName, String jsNameListener) {
		// For example, eventName "formSent" with jsNameListener "formSentListener" registers a DOM
		// listener that ends by calling OblanorSDK.formSentListener(str) with the JSON-encoded
		// event detail.
		return MiscHelpers.concatFive("document.addEventListener('", eventName, "', function(data){ var str = JSON.stringify(data.detail); " +
				"str = str.replace('\"key\":','\"formKey\":'); OblanorSDK." , jsNameListener, "(str); });");
	}

	/**
	 * Called from page JavaScript on a WebView thread, not the main thread; it dispatches
	 * FORM_CLOSED before clearing the listener and finishing, so callbacks see the event while the
	 * activity still exists.
	 */
	@Override
	@JavascriptInterface
	public void formHiddenListener(String str) {
		this.dispatchEvent(events.FormEvent.FORM_CLOSED, str);
		this.listenerHolder.listener = null;
		this.finish();
	}

	@Override
	@JavascriptInterface
	public void formLoadedListener(String str) {
		this.dispatchEvent(events.FormEvent.FORM_OPEN, str);
	}

	@Override
	@JavascriptInterface
	public void formSentListener(String str) {
		this.dispatchEvent(events.FormEvent.FORM_SENT, str);
	}

	/**
	 * Does nothing unless a live success callback exists. Otherwise it parses the payload and
	 * stores the whole JSONObject, its "formKey" and its "formName" in the event's data map, then
	 * calls onEvent. Any exception on the way is recorded in the event's error list, logged, and
	 * reported through onError, or through onEvent when no error callback is alive.
	 */
	public final void dispatchEvent(events.FormEvent formEvent, String str) {
		events.SuccessCallback successCb = null;
		if (successCallbackRef != null) successCb = successCallbackRef.get();

		events.ErrorCallback errorCb = null;
		if (errorCallbackRef != null) errorCb = errorCallbackRef.get();

		if (successCb != null) {
			EventHolder eventHolder = new EventHolder(20);
			try {
				// Parsing is skipped only for a FORM_CLOSED event with a null payload, which goes
				// straight to onEvent with an empty event.
				if (formEvent != events.FormEvent.FORM_CLOSED || str != null) {
					JSONObject formCloseData = new JSONObject(str);

					String dataKey = events.EventDataKey.DATA_JSONOBJECT.id();
					events.EventData eventData = (events.EventData) eventHolder.event;
					// The data map is created on first use, and the same check is repeated before
					// each put.
					if (eventData.data == null) {
						eventData.data = new HashMap<>();
					}
					((events.EventData) eventHolder.event).data.put(dataKey, formCloseData);

					// getString throws JSONException when "formKey" is missing, so a payload like
					// {"formName":"A"} keeps the stored JSONObject but takes the error path.
					String formKey = formCloseData.getString("formKey");
					String formKeyId = events.EventDataKey.FORM_KEY.id();
					eventData = (events.EventData) eventHolder.event;
					if (eventData.data == null) {
						eventData.data = new HashMap<>();
					}
					((events.EventData) eventHolder.event).data.put(formKeyId, formKey);

					String formName = formCloseData.getString("formName");
					String formNameId = events.EventDataKey.FORM_NAME.id();
					eventData = (events.EventData) eventHolder.event;
					if (eventData.data == null) {
						eventData.data = new HashMap<>();
					}
					((events.EventData) eventHolder.event).data.put(formNameId, formName);
				}

				// Runs only after all three values are stored, so a successful callback always
				// finds them.
				successCb.onEvent();

			} catch (Exception e) {
				String exception = e.toString();
				events.EventData eventData = (events.EventData) eventHolder.event;
				if (eventData.errors == null) {
					eventData.errors = new ArrayList<>();
				}
				((events.EventData) eventHolder.event).errors.add(exception);
				this.oblanor.log("EventCallback error", exception, true);

				// Without a live error callback the success callback is still notified, so one of
				// the two callbacks is called on every failure.
				if (errorCb != null) {
					errorCb.onError();
				} else {
					successCb.onEvent();
				}

			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		this.url = intent.getStringExtra("url");
		this.stream = intent.getStringExtra("stream");
		this.metaData = intent.getStringExtra("metaData");
		this.useScreenshotData = intent.getBooleanExtra("useScreenshotData", false);

		this.setContentView(R.layout.oblanor_activity_web_view);

		if (this.useScreenshotData) {
			this.listenerHolder.getClass();
		}

		this.oblanor.logDebug("open web view...");

		JSONObject stream;
		try {
			stream = new JSONObject(this.stream);
		} catch (JSONException e) {
			Log.e("JSON error in stream", e.toString());
			stream = new JSONObject();
		}
		Log.d("stream object", stream.toString());

		JSONObject streamProps;
		try {
			streamProps = stream.getJSONObject("properties");
		} catch (JSONException e) {
			Log.d("JSON error in props", e.toString());
			streamProps = new JSONObject();
		}

		String title;
		try {
			title = streamProps.getString("title");
		} catch (JSONException e) {
			Log.d("JSON error in title", e.toString());
			title = "";
		}

		String theme;
		try {
			// "theme" and "themeCustom" are read from the top level of the stream, while "title"
			// comes from its "properties" object.
			theme = stream.getString("theme");
		} catch (JSONException e) {
			Log.d("JSON error in theme", e.toString());
			theme = "";
		}

		JSONObject streamThemeCustom;
		try {
			streamThemeCustom = stream.getJSONObject("themeCustom");
		} catch (JSONException e) {
			Log.d("JSON error in custom theme", e.toString());
			streamThemeCustom = new JSONObject();
		}

		String textColor;
		try {
			textColor = streamThemeCustom.getString("headerTextColor");
		} catch (JSONException e) {
			Log.d("JSON error in header text color", e.toString());
			textColor = "";
		}

		String backgroundColor;
		try {
			backgroundColor = streamThemeCustom.getString("headerBgColor");
		} catch (JSONException e) {
			Log.d("JSON error in header background color", e.toString());
			backgroundColor = "";
		}

		if (this.showToolbar) {
			Toolbar toolbar = this.findViewById(R.id.oblanor_web_toolbar);
			this.setSupportActionBar(toolbar);
			this.getSupportActionBar().n(true);
			this.getSupportActionBar().o();
			this.getSupportActionBar().p();

			int backgroundColorInt;
			// A color string that Color.parseColor rejects is reset to "", so the theme color
			// applies instead of crashing on the second parse.
			if (!backgroundColor.equals("")) {
				try {
					Color.parseColor(backgroundColor);
				} catch (IllegalArgumentException e) {
					Log.d("Invalid header background color", e.toString());
					backgroundColor = "";
				}
			}
			if (!backgroundColor.equals("")) {
				// The value must be in a format Color.parseColor accepts, e.g. "#1E88E5";
				// otherwise the theme color is used instead.
				backgroundColorInt = Color.parseColor(backgroundColor);
			}
			else {
				// theme is never null here because of the "" fallback. For example, "LeafyGreen"
				// with no headerBgColor selects the leafyGreen color, and an empty or unknown name
				// falls through to materialBlue.
				switch (theme) {
					case "Redtastic":
						backgroundColorInt = this.getResources().getColor(R.color.redtastic);
						break;
					case "IndigoDream":
						backgroundColorInt = this.getResources().getColor(R.color.indigo);
						break;
					case "PinkPanther":
						backgroundColorInt = this.getResources().getColor(R.color.pinkPanther);
						break;
					case "PurpleRain":
						backgroundColorInt = this.getResources().getColor(R.color.purpleRain);
						break;
					case "LeafyGreen":
						backgroundColorInt = this.getResources().getColor(R.color.leafyGreen);
						break;
					case "SnowWhite":
						backgroundColorInt = this.getResources().getColor(R.color.white);
						break;
					case "isLoading":
						backgroundColorInt = this.getResources().getColor(R.color.grey300);
						break;
					default:
						backgroundColorInt = this.getResources().getColor(R.color.materialBlue);
						break;
				}
			}

			toolbar.setBackgroundColor(backgroundColorInt);

			ThreadLocal<TypedValue> tempTypedValue = ResourcesCompatHelper.tempTypedValue;
			// Back-arrow icon, which is tinted with the header text color before it is set on the
			// action bar.
			Drawable drawable = ResourcesCompatHelper.DrawableResourceLoader.getDrawable(this.getResources(), R.drawable.abc_ic_ab_back_material, this.getTheme());
			int textColorInt;
			if (!textColor.equals("")) {
				try {
					Color.parseColor(textColor);
				} catch (IllegalArgumentException e) {
					Log.d("Invalid header text color", e.toString());
					textColor = "";
				}
			}
			if (!textColor.equals("")) {
				textColorInt = Color.parseColor(textColor);
			}
			else {
				// Only the "isLoading" and "SnowWhite" themes get the black text color; all other
				// themes get white.
				if (theme.equals("isLoading") || theme.equals("SnowWhite")) {
					textColorInt = this.getResources().getColor(R.color.textColorBlack);
				} else {
					textColorInt = this.getResources().getColor(R.color.white);
				}
			}
			// SRC_ATOP recolors only the arrow's opaque pixels, so the icon shape is kept.
			drawable.setColorFilter(textColorInt, PorterDuff.Mode.SRC_ATOP);
			this.getSupportActionBar().r(drawable);

			TextView textView = toolbar.findViewById(R.id.oblanor_toolbar_title);
			textView.setText(title);
			if (!textColor.equals("")) {
				textColorInt = Color.parseColor(textColor);
			}
			else {
				if (theme.equals("isLoading") || theme.equals("SnowWhite")) {
					textColorInt = this.getResources().getColor(R.color.textColorBlack);
				} else {
					textColorInt = this.getResources().getColor(R.color.white);
				}
			}
			// Uses the same text color as the arrow, so the title and the back icon always match.
			textView.setTextColor(textColorInt);

			NavigationClickListener navigationClickListener = new NavigationClickListener(this);
			toolbar.setNavigationOnClickListener(navigationClickListener);
		}

		this.webView = findViewById(R.id.oblanor_webView);
		// JavaScript must be on for the page to call the OblanorSDK interface methods.
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setUseWideViewPort(true);
		this.webView.getSettings().setDomStorageEnabled(true);
		// The name must stay "OblanorSDK" to match the calls built in buildListenerScript.
		this.webView.addJavascriptInterface(this, "OblanorSDK");

		// The parameter is joined with "&", which assumes the URL already has a query string: with
		// url "form?id=1" and token "abc" the result is "form?id=1&screenToken=abc".
		if (!this.screenToken.equals("")) {
			this.url += "&" + "screenToken" + "=" + screenToken;
		}

		this.oblanor.log("Form URL", this.url, false);

		// Set before loadUrl, so the client also handles the first page load.
		this.webView.setWebViewClient(new MopinionWebViewClient(this));
		this.webView.loadUrl(this.url);

		this.initialOrientation = this.getResources().getConfiguration().orientation;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// If the orientation differs from the one at creation, the shared listener is left in
		// place.
		if (this.getResources().getConfiguration().orientation == this.initialOrientation) {
			this.listenerHolder.listener = null;
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	/**
	 * evaluateJavascript must be called on the main thread, and each result is passed to a new
	 * JavascriptResultCallback bound to this activity.
	 */
	public final void evaluateScript(String scriptSpec) {
		this.webView.evaluateJavascript(scriptSpec, new JavascriptResultCallback(this));
	}
}

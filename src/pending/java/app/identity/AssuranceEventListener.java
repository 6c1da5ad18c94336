/*
 * Routes extension events by the int mode fixed at construction. Mode 0 hands the event to the
 * identity extension's r method. Mode 1 sends a one-time AVID sync event when the event carries a
 * non-blank aid. Any other mode starts an Assurance session, either by launching the quick-connect
 * screen or from the session id and env parameters of a start-session deeplink. Refused input ends
 * at a guard that returns, usually after passing a message to o_2, rather than by throwing.
 */
package app.identity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.binding.combine.CommonUtils;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.assurance.AssuranceExtension;
import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;
import com.adobe.marketing.mobile.assurance.r_2;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import assurance.f0_2;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import oh0.o_2;
import oh0.p_2;
import oh0.v_2;
import oh0.w_2;

public final class AssuranceEventListener implements ExtensionEventListener {
    public final int mode;
    public final Extension extension;

    /**
     * The mode decides the cast in hear(). Modes 0 and 1 need an IdentityExtension and any other
     * mode needs an AssuranceExtension, or the cast throws ClassCastException.
     */
    public AssuranceEventListener(Extension extension, int i) {
        this.mode = i;
        this.extension = extension;
    }

    @Override
    public void hear(Event event) {
        switch (mode) {
            case 0:
                ((IdentityExtension) extension).r(event);
                return;
            case 1:
                IdentityExtension extension = (IdentityExtension) this.extension;
                extension.getClass();
                Map<String, Object> eventData = event.e;
                // Nothing happens when there is no event data, and the same holds for a blank aid
                // or a null persistence object.
                if (eventData != null) {
                    String string = th0.b_2.i("aid", null, eventData);
                    if (!CommonUtils.isNullOrBlank(string)) {
                        p_2 persistence = extension.d;
                        if (persistence != null) {
                            w_2 store = (w_2) persistence;
                            // The marker key is written before the event is built, so once it is
                            // present later events with an aid return here and no second sync is
                            // sent. The opt-out branch of IdentityEventListener passes this same
                            // key to persistence.
                            if (!store.a.contains("ADOBEMOBILE_AID_SYNCED")) {
                                store.b("ADOBEMOBILE_AID_SYNCED", true);
                                HashMap hashMap = new HashMap();
                                // For example, aid "X" gives visitoridentifiers {AVID: "X"}, sent
                                // with the unknown authentication state, forcesync false and
                                // issyncevent true.
                                hashMap.put("AVID", string);
                                HashMap hashMap2 = new HashMap();
                                hashMap2.put("visitoridentifiers", hashMap);
                                hashMap2.put("authenticationstate", VisitorID.AuthenticationState.UNKNOWN.getValue());
                                hashMap2.put("forcesync", Boolean.FALSE);
                                hashMap2.put("issyncevent", Boolean.TRUE);
                                Event.Builder builder = new Event.Builder("AVID Sync", "com.adobe.eventType.identity", "com.adobe.eventSource.requestIdentity");
                                builder.d(hashMap2);
                                Event a = builder.a();
                                extension.a.c(a);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any mode other than 0 or 1, for example 2 or -1, lands here.
                AssuranceExtension extension2 = (AssuranceExtension) this.extension;
                extension2.getClass();
                Map<String, Object> eventData2 = event.e;
                boolean z = th0.b_2.f("quickConnect", eventData2);
                com.adobe.marketing.mobile.assurance.j_2 sessionManager = extension2.c;
                // A true quickConnect flag wins: startSessionURL is then never examined, even if
                // the event carries one.
                if (z) {
                    // The static flag is cleared before the guards below, so it stays false even
                    // when the start is then refused.
                    AssuranceExtension.e = false;
                    v_2.a_2.a.getClass();
                    Application application = null;
                    Reference reference = qh0.a_2.d;
                    // Reference.get() returns null once its referent is cleared. A null
                    // Application skips the block and falls to the debug-builds message below.
                    Application application2 = (Application) (reference != null ? reference.get() : null);
                    if (application2 != null) {
                        HashSet<String> hashSet = f0_2.a;
                        // quick connect is offered on debuggable builds only
                        if ((application2.getApplicationContext().getApplicationInfo().flags & 2) != 0) {
                            application = application2;
                        }
                        // application stays null for a non-debuggable app, which also leads to
                        // that message.
                        if (application != null) {
                            qh0.a_2 lifecycleState = qh0.a_2.j;
                            Activity foregroundActivity = lifecycleState.b();
                            // The quick-connect screen is started from the foreground activity, so
                            // the flow stops without one.
                            if (foregroundActivity == null) {
                                o_2.a("Assurance", "AssuranceExtension", "No foreground activity to launch quick flow.");
                                return;
                            }
                            // A non-null sessionManager.f refuses a second start here, as it does
                            // in the deeplink path.
                            if (sessionManager.f != null) {
                                o_2.a("Assurance", "AssuranceExtension", "Unable to start Assurance session. Session already exists");
                                return;
                            }
                            // The intent uses the Application as its context but is started from
                            // the foreground activity.
                            Intent intent = new Intent(application, AssuranceQuickConnectActivity.class);
                            intent.addFlags(65536);
                            intent.addFlags(131072);
                            foregroundActivity.startActivity(intent);
                            return;
                        }
                    }
                    String sensitiveData = "startSession() API is available only on debug builds.";
                    o_2.d("Assurance", "AssuranceExtension", sensitiveData);
                    return;
                }
                // A missing startSessionURL yields the "" default, which is blank, so the event
                // ends in the else branch below.
                String obj = th0.b_2.i("startSessionURL", "", eventData2);
                if (!CommonUtils.isNullOrBlank(obj)) {
                    AssuranceExtension.e = false;
                    // The checks run in this order so that f is read only on a non-null session
                    // manager.
                    if (sessionManager == null) {
                        o_2.d("Assurance", "AssuranceExtension", "Unable to start Assurance session. Make sure Assurance Extension is registered before startSession() is called.");
                        return;
                    } else if (sessionManager.f != null) {
                        o_2.a("Assurance", "AssuranceExtension", "Unable to start Assurance session. Session already exists");
                        return;
                    } else if (CommonUtils.isNullOrBlank(obj)) {
                        o_2.d("Assurance", "AssuranceExtension", "Unable to start Assurance session. Obtained null or empty deeplink url");
                        return;
                    } else {
                        Uri uri = Uri.parse(obj);
                        String queryParameter = null;
                        HashSet<String> hashSet2 = f0_2.a;
                        if (uri != null) {
                            String queryParameter2 = uri.getQueryParameter("adb_validation_sessionid");
                            if (!CommonUtils.isNullOrBlank(queryParameter2)) {
                                try {
                                    // The id is kept only if it parses as a UUID and prints back
                                    // identically. An upper-case id, which UUID.toString()
                                    // lower-cases, is rejected, and so is anything that makes
                                    // fromString throw IllegalArgumentException.
                                    if (UUID.fromString(queryParameter2).toString().equals(queryParameter2)) {
                                        queryParameter = queryParameter2;
                                    }
                                } catch (IllegalArgumentException unused) {
                                }
                            }
                        }
                        // A rejected or absent id leaves queryParameter null, and the full
                        // deeplink goes into the message.
                        if (CommonUtils.isNullOrBlank(queryParameter)) {
                            o_2.d("Assurance", "AssuranceExtension", String.format("Unable to start Assurance session. The assurance sessionId obtained deeplink is invalid. Deeplink : %s", new Object[]{obj}));
                            return;
                        }
                        String queryParameter3 = uri.getQueryParameter("env");
                        // A blank or absent env parameter falls back to PROD; any other value is
                        // passed to dh0.g_2.get.
                        dh0.g_2 assuranceEnvironment = CommonUtils.isNullOrBlank(queryParameter3) ? dh0.g_2.PROD : dh0.g_2.get(queryParameter3);
                        // This call is reached only with a session manager present, no existing
                        // session, and a session id in canonical UUID form.
                        sessionManager.a(queryParameter, assuranceEnvironment, null, null, r_2.a_2.PIN);
                        o_2.c("Assurance", "AssuranceExtension", "Received sessionID. Initializing Assurance session. %s", queryParameter);
                        return;
                    }
                } else {
                    o_2.d("Assurance", "AssuranceExtension", "Unable to process start session event. Could find start session URL or quick connect flag in the event");
                    return;
                }
        }
    }
}

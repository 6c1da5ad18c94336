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
import com.adobe.marketing.mobile.assurance.AssuranceConstants;
import com.adobe.marketing.mobile.assurance.AssuranceSessionOrchestrator;
import com.adobe.marketing.mobile.assurance.AssuranceUtil;
import com.adobe.marketing.mobile.assurance.SessionAuthorizingPresentation;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.services.AppContextService;
import com.adobe.marketing.mobile.services.internal.context.App;
import com.adobe.marketing.mobile.util.DataReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.services.ServiceProvider;
import com.adobe.marketing.mobile.services.SharedPreferencesNamedCollection;

/**
 * Modes 0 and 1 cast the extension to IdentityExtension; other modes cast it to
 * AssuranceExtension. Passing the wrong kind fails with ClassCastException inside hear().
 */
public final class AssuranceEventListener implements ExtensionEventListener {
    public final int mode;
    public final Extension extension;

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
                Map<String, Object> eventData = event.getEventData();
                if (eventData != null) {
                    // The AID is synced at most once. Once ADOBEMOBILE_AID_SYNCED is stored, later
                    // events are skipped even if their aid differs. A blank aid or missing
                    // persistence also skips the sync.
                    String string = DataReader.optString(eventData, "aid", null);
                    if (!CommonUtils.isNullOrBlank(string)) {
                        NamedCollection persistence = extension.d;
                        if (persistence != null) {
                            SharedPreferencesNamedCollection store = (SharedPreferencesNamedCollection) persistence;
                            if (!store.contains("ADOBEMOBILE_AID_SYNCED")) {
                                // The marker is written before the event is dispatched, so the
                                // sync is never attempted twice.
                                store.setBoolean("ADOBEMOBILE_AID_SYNCED", true);
                                HashMap hashMap = new HashMap();
                                hashMap.put("AVID", string);
                                HashMap hashMap2 = new HashMap();
                                hashMap2.put("visitoridentifiers", hashMap);
                                hashMap2.put("authenticationstate", VisitorID.AuthenticationState.UNKNOWN.getValue());
                                hashMap2.put("forcesync", Boolean.FALSE);
                                hashMap2.put("issyncevent", Boolean.TRUE);
                                Event.Builder builder = new Event.Builder("AVID Sync", "com.adobe.eventType.identity", "com.adobe.eventSource.requestIdentity");
                                builder.setEventData(hashMap2);
                                Event a = builder.build();
                                extension.getApi().dispatch(a);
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
                AssuranceExtension extension2 = (AssuranceExtension) this.extension;
                extension2.getClass();
                Map<String, Object> eventData2 = event.getEventData();
                // quickConnect wins: when it is set, startSessionURL is not read.
                boolean z = DataReader.optBoolean(eventData2, "quickConnect", false);
                AssuranceSessionOrchestrator sessionManager = extension2.c;
                if (z) {
                    // Cleared on both start paths before any check, so it stays false even when
                    // the start is refused.
                    AssuranceExtension.e = false;
                    ServiceProvider.getInstance().getClass();
                    Application application = null;
                    AppContextService appContextService = ServiceProvider.getInstance().getAppContextService();
                    Application application2 = appContextService.getApplication();
                    if (application2 != null) {
                        HashSet<String> hashSet = AssuranceUtil.VALID_CONNECTION_PARAMETER_NAMES;
                        // quick connect is offered on debuggable builds only
                        if ((application2.getApplicationContext().getApplicationInfo().flags & 2) != 0) {
                            // Bit 0x2 is ApplicationInfo.FLAG_DEBUGGABLE. Without it application
                            // stays null and only the debug-build message is logged.
                            application = application2;
                        }
                        if (application != null) {
                            App lifecycleState = App.INSTANCE;
                            Activity foregroundActivity = lifecycleState.getCurrentActivity();
                            // The quick connect screen needs a foreground activity to launch from.
                            if (foregroundActivity == null) {
                                Log.debug("Assurance", "AssuranceExtension", "No foreground activity to launch quick flow.");
                                return;
                            }
                            // Only one session may exist, so a non-null active session refuses a new start.
                            if (sessionManager.getActiveSession() != null) {
                                Log.debug("Assurance", "AssuranceExtension", "Unable to start Assurance session. Session already exists");
                                return;
                            }
                            Intent intent = new Intent(application, AssuranceQuickConnectActivity.class);
                            // 65536 is FLAG_ACTIVITY_NO_ANIMATION and 131072 is
                            // FLAG_ACTIVITY_REORDER_TO_FRONT. An already open quick connect screen
                            // is brought forward instead of stacked again.
                            intent.addFlags(65536);
                            intent.addFlags(131072);
                            foregroundActivity.startActivity(intent);
                            return;
                        }
                    }
                    // Reached when no Application reference is held or the build is not
                    // debuggable.
                    String sensitiveData = "startSession() API is available only on debug builds.";
                    Log.warning("Assurance", "AssuranceExtension", sensitiveData);
                    return;
                }
                // A missing URL defaults to empty, and a blank URL goes to the final else.
                String obj = DataReader.optString(eventData2, "startSessionURL", "");
                if (!CommonUtils.isNullOrBlank(obj)) {
                    AssuranceExtension.e = false;
                    // A null session manager means the extension was never registered, so nothing
                    // can be started.
                    if (sessionManager == null) {
                        Log.warning("Assurance", "AssuranceExtension", "Unable to start Assurance session. Make sure Assurance Extension is registered before startSession() is called.");
                        return;
                    } else if (sessionManager.getActiveSession() != null) {
                        Log.debug("Assurance", "AssuranceExtension", "Unable to start Assurance session. Session already exists");
                        return;
                    } else if (CommonUtils.isNullOrBlank(obj)) {
                        Log.warning("Assurance", "AssuranceExtension", "Unable to start Assurance session. Obtained null or empty deeplink url");
                        return;
                    } else {
                        Uri uri = Uri.parse(obj);
                        String queryParameter = null;
                        HashSet<String> hashSet2 = AssuranceUtil.VALID_CONNECTION_PARAMETER_NAMES;
                        if (uri != null) {
                            // The id must be a canonical UUID: it must parse and read back
                            // identically. For example, 123e4567-e89b-12d3-a456-426614174000
                            // passes, but the same id in upper case fails because toString yields
                            // lower case. An unparsable id is caught and also rejected.
                            String queryParameter2 = uri.getQueryParameter("adb_validation_sessionid");
                            if (!CommonUtils.isNullOrBlank(queryParameter2)) {
                                try {
                                    if (UUID.fromString(queryParameter2).toString().equals(queryParameter2)) {
                                        queryParameter = queryParameter2;
                                    }
                                } catch (IllegalArgumentException unused) {
                                }
                            }
                        }
                        if (CommonUtils.isNullOrBlank(queryParameter)) {
                            Log.warning("Assurance", "AssuranceExtension", String.format("Unable to start Assurance session. The assurance sessionId obtained deeplink is invalid. Deeplink : %s", new Object[]{obj}));
                            return;
                        }
                        String queryParameter3 = uri.getQueryParameter("env");
                        // An absent or blank env means PROD. Any other value is mapped by
                        // AssuranceEnvironment.get.
                        AssuranceConstants.AssuranceEnvironment assuranceEnvironment = CommonUtils.isNullOrBlank(queryParameter3) ? AssuranceConstants.AssuranceEnvironment.PROD : AssuranceConstants.AssuranceEnvironment.get(queryParameter3);
                        sessionManager.createSession(queryParameter, assuranceEnvironment, null, null, SessionAuthorizingPresentation.Type.PIN);
                        Log.trace("Assurance", "AssuranceExtension", "Received sessionID. Initializing Assurance session. %s", queryParameter);
                        return;
                    }
                } else {
                    Log.warning("Assurance", "AssuranceExtension", "Unable to process start session event. Could find start session URL or quick connect flag in the event");
                    return;
                }
        }
    }
}

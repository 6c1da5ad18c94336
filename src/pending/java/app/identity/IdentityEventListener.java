/*
 * Handles identity extension events by the mode set at construction. Mode 0 passes the event to
 * the extension's r method. Mode 1 answers events flagged updatesharedstate. Any other mode
 * applies configuration data: it may replace the stored IdentityData and updates privacy. When the
 * privacy status changes, opt-out clears fields e, f, h, i and l, while any other status triggers
 * n(event, false) if e is blank.
 */
package app.identity;

import app.binding.combine.CommonUtils;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import java.util.Map;

import oh0.o_2;
import oh0.p_2;
import oh0.t_2;
import oh0.v_2;
import oh0.w_2;

public final class IdentityEventListener implements ExtensionEventListener {
    public final int mode;
    public final IdentityExtension extension;

    public IdentityEventListener(IdentityExtension extension, int i) {
        this.mode = i;
        this.extension = extension;
    }

    @Override
    public void hear(Event event) {
        switch (mode) {
            case 0:
                extension.r(event);
                return;
            case 1:
                IdentityExtension extension = this.extension;
                extension.getClass();
                Map<String, Object> data = event.e;
                // Only data for which th0.b_2.f reports updatesharedstate leads to the call with
                // q(); otherwise the event is dropped.
                if (data != null && th0.b_2.f("updatesharedstate", data)) {
                    extension.a.b(event, extension.q());
                    return;
                }
                return;
            default:
                IdentityExtension extension2 = this.extension;
                extension2.getClass();
                Map<String, Object> eventData = event.e;
                if (eventData != null) {
                    // IdentityData is replaced only when experienceCloud.org is non-blank, so
                    // configuration without it keeps the previous c.
                    if (!CommonUtils.isNullOrBlank(th0.b_2.i("experienceCloud.org", null, eventData))) {
                        extension2.c = new IdentityData(eventData);
                    }
                    MobilePrivacyStatus other = PrivacyConstants.DEFAULT_PRIVACY;
                    // A missing global.privacy falls back to the value string of
                    // PrivacyConstants.DEFAULT_PRIVACY.
                    MobilePrivacyStatus fromString = MobilePrivacyStatus.fromString(th0.b_2.i("global.privacy", other.getValue(), eventData));
                    t_2 privacyManager = extension2.b;
                    privacyManager.d(fromString);
                    MobilePrivacyStatus mobilePrivacyStatus = MobilePrivacyStatus.OPT_OUT;
                    // This early opt-out step is skipped when the data contains audience.server,
                    // and u runs only if the new IdentityData also reports OPT_OUT.
                    if (fromString.equals(mobilePrivacyStatus) && !eventData.containsKey("audience.server")) {
                        IdentityData identityData = new IdentityData(eventData);
                        if (((MobilePrivacyStatus) identityData.privacyStatus).equals(mobilePrivacyStatus)) {
                            extension2.u(identityData);
                        }
                    }
                    MobilePrivacyStatus other2 = PrivacyConstants.DEFAULT_PRIVACY;
                    MobilePrivacyStatus mobilePrivacyStatus2 = MobilePrivacyStatus.fromString(th0.b_2.i("global.privacy", other2.getValue(), eventData));
                    // The status is computed again from the same data and compared with m. If they
                    // are equal, everything below is skipped: for example, an opt-out
                    // configuration that arrives while m is already OPT_OUT only does the steps
                    // above.
                    if (!(extension2.m == mobilePrivacyStatus2)) {
                        extension2.m = mobilePrivacyStatus2;
                        o_2.c("Identity", "IdentityExtension", "processPrivacyChange : Processed privacy change request. New privacy status is: (%s).", mobilePrivacyStatus2.getValue());
                        MobilePrivacyStatus mobilePrivacyStatus3 = extension2.m;
                        ExtensionApi extensionApi = extension2.a;
                        // On opt-out, the AID sync key handed to persistence is the key
                        // AssuranceEventListener checks before it sends an AVID sync.
                        if (mobilePrivacyStatus3 == mobilePrivacyStatus) {
                            extension2.e = null;
                            extension2.f = null;
                            extension2.h = null;
                            extension2.i = null;
                            extension2.l = null;
                            p_2 persistence = extension2.d;
                            if (persistence != null) {
                                ((w_2) persistence).a("ADOBEMOBILE_AID_SYNCED");
                            }
                            extension2.w(null);
                            extension2.t();
                            extensionApi.b(event, extension2.q());
                        } else if (CommonUtils.isNullOrBlank(extension2.e) && extension2.n(event, false)) {
                            extensionApi.b(event, extension2.q());
                        }
                        // A new t_2 is built for b only on this changed-status path, and only when
                        // b is null.
                        if (extension2.b == null) {
                            oh0.c_2 moduleHolder = v_2.a_2.a.c.b("com.adobe.module.identity");
                            extension2.b = new t_2(moduleHolder, new IdentityCallback(extension2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

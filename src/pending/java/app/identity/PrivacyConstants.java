/*
 * Holds the privacy status used when configuration carries none.
 */
package app.identity;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

public final class PrivacyConstants {

    public static final MobilePrivacyStatus DEFAULT_PRIVACY = MobilePrivacyStatus.UNKNOWN;

}

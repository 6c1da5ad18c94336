/*
 * Holds the int resource ID of one raw resource, as Resources.openRawResource expects.
 */
package be.dralera.feature.sms.verification;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

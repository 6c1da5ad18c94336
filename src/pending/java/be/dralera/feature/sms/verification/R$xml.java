/*
 * Holds the int resource ID of one XML resource, as Resources.getXml expects.
 */
package be.dralera.feature.sms.verification;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}

/*
 * Holds one raw resource ID, readable as a stream through Resources.openRawResource.
 */
package be.dralera.feature.telvivia;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

/*
 * Raw resource identifiers; 2131886085 and 2131886097 are entries 5 and 17.
 */
package be.dralera.data.personal.offers;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
}

/*
 * Maps two raw names to compile-time int constants, 2131886085 and 2131886097.
 */
package be.dralera.feature.digital.receipts;

public final class R$raw {

    public static final int firebase_common_keep = 2131886085;

    public static final int places_keep = 2131886097;
}

/*
 * Integer identifiers for raw resources; each is a compile-time constant.
 */
package be.dralera.feature.ibiza.terms;

public final class R$raw {
    public static final int firebase_common_keep = 0x7f120005;
    public static final int places_keep = 0x7f120011;
}

/*
 * Holds identifiers for raw resources. For example, 2131886085 is 0x7F120005, meaning type byte
 * 0x12 and entry 5.
 */
package be.dralera.feature.membership.details;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
}

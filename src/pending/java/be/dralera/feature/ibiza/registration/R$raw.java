/*
 * Names raw resources with int identifiers, as compile-time constants copied into callers.
 */
package be.dralera.feature.ibiza.registration;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
}

/*
 * Holds a single raw-resource identifier as a compile-time int constant, read by name.
 */
package be.dralera.feature.digital.wallet;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

/*
 * Holds one int constant, 2131886085, higher than the value in R$plurals.
 */
package be.dralera.feature.map;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

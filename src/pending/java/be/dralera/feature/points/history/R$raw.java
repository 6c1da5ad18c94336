/*
 * Holds one constant, the firebase_common_keep raw identifier, as a compile-time int.
 */
package be.dralera.feature.points.history;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

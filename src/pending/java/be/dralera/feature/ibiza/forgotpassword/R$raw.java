/*
 * Holds one raw identifier, a constant copied into the code that reads it.
 */
package be.dralera.feature.ibiza.forgotpassword;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
}

/*
 * Holds one raw resource identifier, which javac inlines wherever it is read.
 */
package be.dralera.feature.discounts;

public final class R$raw  {
        public static final int firebase_common_keep = 2131886085;
    }

/*
 * Holds a single int identifier, which javac copies into readers at compile time.
 */
package be.dralera.feature.discounts;

/**
 * XML files.
 */
public final class R$xml {
        public static final int image_share_filepaths = 2132148225;
    }

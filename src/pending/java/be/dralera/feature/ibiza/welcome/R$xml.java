/*
 * Holds the int ID of one XML resource, in type block 0x7f16.
 */
package be.dralera.feature.ibiza.welcome;

public final class R$xml {

        public static final int image_share_filepaths = 0x7f160001;
    }

/*
 * Exposes a single int constant, 0x7f160001, which callers inline when they are compiled.
 */
package be.dralera.feature.address;

public final class R$xml {

        public static final int image_share_filepaths=0x7f160001;
    }

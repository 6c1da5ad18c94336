/*
 * A single compile-time int constant, 2132148225, copied into every class that reads it.
 */
package be.dralera.synomex.domain;

public final class R$xml {

    public static final int image_share_filepaths = 2132148225;

}

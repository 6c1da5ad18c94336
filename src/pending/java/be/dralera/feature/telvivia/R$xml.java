/*
 * Holds one XML resource ID, readable as a parser through Resources.getXml.
 */
package be.dralera.feature.telvivia;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}

/*
 * One int id of an XML resource, usable with Resources.getXml.
 */
package be.dralera.feature.ibiza.viewhousehold;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
}

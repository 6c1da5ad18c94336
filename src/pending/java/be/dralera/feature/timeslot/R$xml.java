/*
 * Holds the int resource ID for one XML resource, readable with Resources.getXml as an
 * XmlResourceParser.
 */
package be.dralera.feature.timeslot;

public final class R$xml {
  public static final int image_share_filepaths = 2132148225;
}

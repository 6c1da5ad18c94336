/*
 * One compile-time int ID for an XML resource, inlined by javac.
 */
package be.dralera.feature.session;

public final class R$xml {
  public static final int image_share_filepaths = 0x7f160001;
}

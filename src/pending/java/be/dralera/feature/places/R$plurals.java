/*
 * Holds one plurals resource id, set inline as a compile-time constant.
 */
package be.dralera.feature.places;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f110000;
}

/*
 * Holds one int constant naming a plurals resource, copied into callers when they compile.
 */
package be.dralera.data.checkout;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;
}

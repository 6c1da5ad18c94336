/*
 * Holds two compile-time int keys for raw entries, 2131886085 and 2131886097.
 */
package be.dralera.feature.synomex.shopping;

public final class R$raw {
  public static final int firebase_common_keep = 2131886085;

  public static final int places_keep = 2131886097;
}

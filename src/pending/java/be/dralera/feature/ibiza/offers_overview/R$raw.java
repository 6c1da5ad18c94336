/*
 * Holds int identifiers for two raw resources as compile-time constants.
 */
package be.dralera.feature.ibiza.offers_overview;

public final class R$raw {
  public static final int firebase_common_keep = 2131886085;

  public static final int places_keep = 2131886097;
}

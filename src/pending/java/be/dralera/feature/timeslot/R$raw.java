/*
 * Holds int resource IDs for two raw resources, readable as streams through
 * Resources.openRawResource.
 */
package be.dralera.feature.timeslot;

public final class R$raw {
  public static final int firebase_common_keep = 2131886085;

  public static final int places_keep = 2131886097;
}

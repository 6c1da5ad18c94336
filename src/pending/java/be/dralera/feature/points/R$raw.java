package be.dralera.feature.points;

/**
 * Raw resources, read as byte streams through Resources.openRawResource with these ids.
 */
public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
  }

/*
 * Holds raw resource identifiers as compile-time int constants, each naming an unprocessed
 * packaged file.
 */
package be.dralera.feature.campaign.details;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
    public static final int savings_card_full_animation = 2131886099;
}

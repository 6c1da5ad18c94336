/*
 * Holds identifiers for XML resources. The three scene files take consecutive IDs, 2132148226 to
 * 2132148228, in basic, personal, premium order.
 */
package be.dralera.feature.membership.details;

public final class R$xml {
    public static final int image_share_filepaths = 2132148225;
    public static final int membership_details_basic_scene = 2132148226;
    public static final int membership_details_personal_scene = 2132148227;
    public static final int membership_details_premium_scene = 2132148228;
}

/*
 * Names three raw resources with int constants ranging from 2131886085 to 2131886099.
 */
package be.dralera.feature.ibiza.savings;

public final class R$raw {
    public static final int firebase_common_keep = 2131886085;
    public static final int places_keep = 2131886097;
    public static final int savings_card_full_animation = 2131886099;
}

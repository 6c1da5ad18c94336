/*
 * Holds one user's full account profile, including contact details, company data, alert
 * preferences and loyalty-program state. Only phonePrefix and homeNumberCode are var, so only they
 * can be reassigned after construction.
 */
package account

import app.birthday.BirthdayData

/**
 * Nullable Booleans carry a third, unset state besides true and false.
 */
data class FullUserInfo(
    val name: String,
    val firstName: String,
    val lastName: String,
    val titleCode: String,
    val email: String,
    val loyaltyCard: String?,
    val customerType: String,
    var phonePrefix: String,
    val phoneNumber: String,
    val homeNumber: String,
    var homeNumberCode: String,
    val vatNumber: String,
    val companyName: String,
    val birthday: BirthdayData?,
    val smsAlert: Boolean,
    val emailAlert: Boolean,
    val isNewLoyaltyMember: Boolean?,
    val termsAndConditionsApproved: Boolean?,
    val ibizaLoyaltyProfile: String?,
    val physicalCardRequested: Boolean,
    val loyaltyProgramCountry: String?,
    val isDiplaMember: Boolean?,
    val selviVikOptChecked: Boolean?
)

package account

/**
 * The profile changes a user asks for, as the account forms collect them. A null field means "not
 * changed" and an empty string means "clear it"; UserUpdateRequestMapper settles both against the
 * stored FullUserInfo. The birthday is the form's dd/MM/yyyy text.
 */
data class JsonConverter(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val titleCode: String?,
    val phoneNumber: String?,
    val phonePrefix: String?,
    val vatNumber: String?,
    val companyName: String?,
    val homeNumber: String?,
    val homeNumberCode: String?,
    val birthday: String?,
    val smsAlert: Boolean?,
    val emailAlert: Boolean? = null,
    val password: String? = null,
    val ibizaLoyaltyProfile: String? = null,
)

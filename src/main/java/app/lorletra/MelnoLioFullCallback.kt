package app.lorletra

/**
 * Full 3dSecure client callback interface
 */
interface MelnoLioFullCallback : MelnoLioCallback {
    /**
     * Receives the challenge outcome, with its details still in encoded form.
     */
    fun onChallengeResult(authorizationResult: String, encodedAuthorizationResultDetails: String)

    fun onChallengeCompleted()
}

// Stand-in for the AWS Mobile Client (Cognito sign-in), a sign-in service that is not rebuilt: the app always runs as a guest with anonymous credentials.
package com.amazonaws.mobile.client

import android.content.Context
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AnonymousAWSCredentials

/**
 * initialize answers at once with the guest state; no configuration file is read and no identity
 * pool is asked. The credentials it provides are anonymous, so gateway requests go unsigned.
 */
class AWSMobileClient private constructor() : AWSCredentialsProvider {

    fun initialize(context: Context, callback: Callback<UserStateDetails>) {
        callback.onResult(UserStateDetails(UserState.GUEST))
    }

    override fun getCredentials(): AWSCredentials = AnonymousAWSCredentials()

    override fun refresh() = Unit

    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance(): AWSMobileClient = instance
    }
}

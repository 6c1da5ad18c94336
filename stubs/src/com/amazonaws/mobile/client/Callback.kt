// Stand-in for the AWS Mobile Client (Cognito sign-in), a sign-in service that is not rebuilt: the answer of an asynchronous client call.
package com.amazonaws.mobile.client

interface Callback<R> {
    fun onResult(result: R)

    fun onError(e: Exception)
}

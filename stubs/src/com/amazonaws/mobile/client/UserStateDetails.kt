// Stand-in for the AWS Mobile Client (Cognito sign-in), a sign-in service that is not rebuilt: the user's sign-in state after initialize.
package com.amazonaws.mobile.client

class UserStateDetails(val userState: UserState)

enum class UserState {
    GUEST
}

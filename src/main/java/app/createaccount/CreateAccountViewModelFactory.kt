/*
 * Remote data source interface typed to CreateAccountHolder, adding no members.
 */
package app.createaccount

import data.RemoteDataSource

interface CreateAccountViewModelFactory : RemoteDataSource<CreateAccountHolder>

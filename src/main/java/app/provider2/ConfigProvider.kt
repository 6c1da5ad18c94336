/*
 * Interface pairing getters for an AuthService and a LoginStore.
 */
package app.provider2

import app.di.providers2.AuthService
import app.di.providers2.LoginStore

interface ConfigProvider {
	fun getRemoteConfig(): AuthService
	fun getLocalStore(): LoginStore
}

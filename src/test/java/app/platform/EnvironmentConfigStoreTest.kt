package app.platform

import android.app.Application
import app.data2.JsonReader2
import app.storage.KeyValueStorageImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import securestorage.SecureLock
import securestorage.SecureStore

/**
 * The environment the app talks to: release unless an environment was chosen, and a chosen one
 * read back from the encrypted store on the next launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentConfigStoreTest {

    // A fresh store over the same preference file, as each launch builds one.
    private fun launchStore(): EnvironmentConfigStore {
        val context = RuntimeEnvironment.getApplication()
        SecureStore.createStore(context, "testSecuredPrefsStore", "testSecuredPrefsStorekeyPrefix", "seed".toByteArray(), SecureLock())
        return EnvironmentConfigStore(KeyValueStorageImpl(SecureStore.getStore()), JsonReader2(Gson(), context.resources))
    }

    @Test
    fun withNoChoiceTheReleaseEnvironmentIsUsed() {
        assertEquals("release", launchStore().getEnvironment().name)
    }

    @Test
    fun aChosenEnvironmentIsReadBackOnTheNextLaunch() {
        val local = launchStore().getEnvironments().getValue("local")
        launchStore().setEnvironment(local)
        assertEquals(local, launchStore().getEnvironment())
    }
}

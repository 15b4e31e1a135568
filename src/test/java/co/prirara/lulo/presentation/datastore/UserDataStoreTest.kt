/*
 * Checks that the app keeps one settings store for each signed-in profile. Repeated calls under
 * one sign-in return the identical instance, and signing in as another seed account returns a
 * different one.
 */
package co.prirara.lulo.presentation.datastore

import co.prirara.lulo.App
import co.prirara.lulo.HostRunner
import co.prirara.lulo.signIn
import co.prirara.lulo.stub.backend.LuloBackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class UserDataStoreTest {

    @Test
    fun eachSignedInProfileHasItsOwnSettingsStore() {
        val app = App.instance()
        signIn(LuloBackendStub.SEED_EMAILS[3])
        val mateos = runBlocking { app.userDataStore() }
        assertSame(mateos, runBlocking { app.userDataStore() })
        signIn(LuloBackendStub.SEED_EMAILS[0])
        assertNotSame(mateos, runBlocking { app.userDataStore() })
    }
}

/*
 * Builds a Glide request through GlideApp and checks that the avatar() extension sets a
 * transformation. It also checks that the app's registry holds an OkHttpUrlLoader for GlideUrl
 * models.
 */
package co.prirara.lulo.presentation.glide

import android.app.Application
import co.prirara.lulo.extension.avatar
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideAppTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * GlideApp.tearDown drops the Glide singleton after each test, so the next test starts with a
     * freshly built registry.
     */
    @After
    fun tearDown() = GlideApp.tearDown()

    @Test
    fun glideRunsTheAppModuleAndHandsOutGlideRequests() {
        // Throws ClassCastException unless Glide found the generated module and its factory.
        val request = GlideApp.with(context).load("http://127.0.0.1/photo.jpg").avatar()
        assertTrue(request.isTransformationSet)

        val loaders = GlideApp.get(context).registry.getModelLoaders(GlideUrl("http://127.0.0.1/photo.jpg"))
        assertTrue(loaders.any { it is OkHttpUrlLoader })
    }
}

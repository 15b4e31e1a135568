/*
 * Makes Glide load GlideUrl models through an OkHttp client instead of its default HTTP stack. The
 * @GlideModule annotation lets Glide find this module.
 */
package co.prirara.lulo.presentation.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import okhttp3.OkHttpClient
import okhttp3.Protocol

@GlideModule
class LuloGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The client uses HTTP/2 where the server supports it and falls back to HTTP/1.1, which
        // OkHttp requires in this list.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1,Protocol.HTTP_2))
            .build()
        // replace removes any earlier GlideUrl-to-InputStream loaders, so URL loads go through
        // this factory.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient))
        super.registerComponents(context, glide, registry)
    }

}

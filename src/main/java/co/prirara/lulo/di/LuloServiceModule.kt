/*
 * Builds the network stack as singletons and wires it into a chain. A Gson with custom enum
 * handling feeds the Retrofit converter. One OkHttpClient is shared by Retrofit and the socket.io
 * client. The finished Retrofit instance produces the LuloApi implementation. Dagger works out the
 * build order from the provider parameters, so each provider only receives objects built by an
 * earlier one.
 */
package co.prirara.lulo.di

import co.prirara.lulo.Constants
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloCallAdapterFactory
import co.prirara.lulo.data.api.LuloGraphQLCallAdapterFactory
import co.prirara.lulo.data.api.deserializer.GiftTypeEnumDeserializer
import co.prirara.lulo.data.api.deserializer.MessageTypeEnumDeserializer
import co.prirara.lulo.data.api.deserializer.OnlineStatusEnumDeserializer
import co.prirara.lulo.data.api.deserializer.PurchaseItemTypeEnumDeserializer
import co.prirara.lulo.data.api.deserializer.SexEnumDeserializer
import co.prirara.lulo.isDev
import co.prirara.lulo.type.GiftTypeEnum
import co.prirara.lulo.type.MessageTypeEnum
import co.prirara.lulo.type.OnlineStatusEnum
import co.prirara.lulo.type.PurchaseItemTypeEnum
import co.prirara.lulo.type.SexEnum
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class LuloServiceModule {

    @Singleton
    @Provides
    fun providesGson(): Gson {
        // Gson uses these registered adapters whenever it reads one of the five enum types, in
        // place of its default matching on constant names. Pretty printing only changes how JSON
        // is written out.
        return GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(
                TypeToken.get(SexEnum::class.java).type,
                SexEnumDeserializer()
            )
            .registerTypeAdapter(
                TypeToken.get(OnlineStatusEnum::class.java).type,
                OnlineStatusEnumDeserializer()
            )
            .registerTypeAdapter(
                TypeToken.get(PurchaseItemTypeEnum::class.java).type,
                PurchaseItemTypeEnumDeserializer()
            )
            .registerTypeAdapter(
                TypeToken.get(MessageTypeEnum::class.java).type,
                MessageTypeEnumDeserializer()
            )
            .registerTypeAdapter(
                TypeToken.get(GiftTypeEnum::class.java).type,
                GiftTypeEnumDeserializer()
            )
            .create()
    }

    @Singleton
    @Provides
    fun providesGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Singleton
    @Provides
    fun providesLuloGraphQLCallAdapterFactory(): LuloGraphQLCallAdapterFactory {
        return LuloGraphQLCallAdapterFactory.create()
    }

    @Singleton
    @Provides
    fun providesLuloCallAdapterFactory(): LuloCallAdapterFactory {
        return LuloCallAdapterFactory.create()
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Body-level logging prints full request and response bodies, so it is attached only when
        // isDev() is true. As a network interceptor it also sees redirects and the headers OkHttp
        // adds.
        if (isDev()) {
            builder.addNetworkInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun providesRetrofit(
        luloCallAdapterFactory: LuloCallAdapterFactory,
        luloGraphQLCallAdapterFactory: LuloGraphQLCallAdapterFactory,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit tries call adapter factories in the order they were added. The plain Lulo
        // factory therefore gets the first chance at each method's return type, and the GraphQL
        // one only sees types the first declines.
        return Retrofit.Builder()
            .baseUrl(Constants.LuloService.LULO_API_BASE_URL)
            .addCallAdapterFactory(luloCallAdapterFactory)
            .addCallAdapterFactory(luloGraphQLCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun providesLuloApi(retrofit: Retrofit): LuloApi {
        return retrofit.create(LuloApi::class.java)
    }


    @Singleton
    @Provides
    fun providesLuloWebSocket(okHttpClient: OkHttpClient) : Socket {
        // These two calls change the socket.io client's process-wide defaults. Any other socket
        // created through IO also runs on this OkHttpClient, including its dev logging.
        IO.setDefaultOkHttpCallFactory(okHttpClient)
        IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
        val opts = IO.Options()
        opts.secure = true
        // Restricting transports to websocket skips the HTTP long-polling handshake. IO.socket
        // only creates the socket, and a caller still has to connect it.
        opts.transports = arrayOf("websocket")
        opts.callFactory = okHttpClient
        opts.webSocketFactory = okHttpClient
        return IO.socket(Constants.LuloService.LULO_WEB_SOCKET_URL,
            opts)
    }
}

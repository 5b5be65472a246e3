/*
 * Turns an annotated interface into a Retrofit proxy through one shared NetModule. createApi reads
 * the base URL from the NameTag annotation and builds an OkHttpClient from the given interceptors.
 * It then wraps that client in a Retrofit with a Gson converter. Each call builds a new client and
 * Retrofit; only the logging interceptor is reused across them.
 */
package app.net.module

import android.text.TextUtils
import app.init.AppInit
import app.annotation.tag.NameTag
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class NetModule private constructor(){
    private val logInterceptor =
        HttpLoggingInterceptor {
            Timber.tag("MZ_HTTP").d(it)
        }.apply {
            // BODY level logs headers and full bodies under the MZ_HTTP tag.
            level = HttpLoggingInterceptor.Level.BODY
        }

    companion object {
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetModule()
        }
    }

    fun <T> createApi(cls: Class<T>, interceptors: Array<Interceptor> = emptyArray()): T {
        // An interface without NameTag fails here with IllegalAccessException rather than at
        // request time.
        val nameTag = cls.getAnnotation(NameTag::class.java)
            ?: throw IllegalAccessException("api interface must add BaseUrl Annotation")
        val baseUrl = nameTag.value
        if (TextUtils.isEmpty(baseUrl)) {
            throw IllegalArgumentException("BaseUrl value must not null or empty")
        }
        return createRetrofit(baseUrl, createClient(interceptors)).create(cls)
    }

    fun createClient(interceptors: Array<Interceptor>): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
           connectTimeout(10,TimeUnit.SECONDS)
               .readTimeout(10,TimeUnit.SECONDS)
               .writeTimeout(10,TimeUnit.SECONDS)
            // Caller interceptors run in array order, before the logger.
            for (interceptor in interceptors) {
                addInterceptor(interceptor)
            }
            // The logger is added last and only when AppInit.isDebug() returns true, so it sees
            // requests after every caller interceptor has changed them.
            if (AppInit.isDebug()){
                addInterceptor(logInterceptor)
            }
        }
        return builder.build()
    }

    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create())
            client(client)
        }
        return builder.build()
    }
}

/*
 * Checks that NetModule.createApi builds a Retrofit client whose base address comes from the
 * interface's NameTag, and that it rejects interfaces whose tag is missing or empty.
 */
package app.net.module

import app.annotation.tag.ApiService
import app.annotation.tag.NameTag
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetModuleTest {

    /** An interface on this machine with one call (the app's ApiService declares none). */
    @NameTag("http://localhost/overtime/")
    interface LocalApi {
        @GET("records")
        fun records(): Call<ResponseBody>
    }

    /**
     * An interface with no NameTag at all makes createApi throw IllegalAccessException.
     */
    interface UntaggedApi

    /**
     * A tag that is present but empty makes createApi throw IllegalArgumentException instead.
     */
    @NameTag("")
    interface EmptyTagApi

    @Test
    fun apiClientTakesItsBaseAddressFromTheNameTag() {
        // The caller's interceptor sees the request first and answers it, so nothing leaves the machine.
        val seen = mutableListOf<String>()
        // The interceptor never calls proceed, so the chain ends here and the request is answered
        // with a 200 and an empty JSON array.
        val answer = Interceptor { chain ->
            seen += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("[]".toResponseBody()).build()
        }
        // The interceptor array goes in createApi's second argument. execute runs the call
        // synchronously on the test thread.
        val response = NetModule.instance.createApi(LocalApi::class.java, arrayOf(answer)).records().execute()
        // The relative path records is resolved against the tag's base address, and exactly one
        // request is seen.
        assertEquals(listOf("http://localhost/overtime/records"), seen)
        assertEquals("[]", response.body()!!.string())

        // The app's own interface builds; one without a tag, or with an empty one, is refused.
        assertTrue(NetModule.instance.createApi(ApiService::class.java) is ApiService)
        assertEquals(IllegalAccessException::class.java, runCatching { NetModule.instance.createApi(UntaggedApi::class.java) }.exceptionOrNull()?.javaClass)
        assertEquals(IllegalArgumentException::class.java, runCatching { NetModule.instance.createApi(EmptyTagApi::class.java) }.exceptionOrNull()?.javaClass)
    }
}

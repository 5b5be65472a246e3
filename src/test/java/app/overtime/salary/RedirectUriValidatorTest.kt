/*
 * Checks isInvalidRedirectUri: null, empty, host-less and nested redirect_uri values are invalid,
 * while an absolute URI with a host and other parameters is valid.
 */
package app.overtime.salary

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectUriValidatorTest {

    @Test
    fun emptyHostlessOrNestedRedirectIsInvalid() {
        assertTrue(RedirectUriValidator.isInvalidRedirectUri(null))
        assertTrue(RedirectUriValidator.isInvalidRedirectUri(""))
        // A single slash after the scheme leaves no authority, so this URI has no host.
        assertTrue(RedirectUriValidator.isInvalidRedirectUri("app:/callback"))
        assertTrue(RedirectUriValidator.isInvalidRedirectUri(
            "https://a.example/cb?redirect_uri=https://b.example"))
    }

    @Test
    fun uriWithHostAndNoNestedRedirectIsValid() {
        assertFalse(RedirectUriValidator.isInvalidRedirectUri("https://a.example/cb?code=1"))
    }
}

/*
 * Decides whether a redirect URI string is unusable: it is rejected when empty, when it carries
 * its own redirect_uri query parameter, or when it parses without a host.
 */
package app.overtime.salary;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RedirectUriValidator {
    
	@Nullable
	private static String getRedirectUriParam(@NonNull Uri uri) {
		// Opaque URIs have no query component to read, and Android's getQueryParameter throws on
		// them, so null is returned instead.
		return uri.isOpaque() ? null : uri.getQueryParameter("redirect_uri");
	}

	// Returns true if the redirect_uri is not valid.
	public static boolean isInvalidRedirectUri(@Nullable String redirectUri) {
		if (TextUtils.isEmpty(redirectUri)) {
			return true;
		}

		final Uri redirectUriObj = Uri.parse(redirectUri);
		final String host = redirectUriObj.getHost();

		// redirectUri must not contain a redirect_uri of its own.
		final String nestedRedirect = getRedirectUriParam(redirectUriObj);
		if (!TextUtils.isEmpty(nestedRedirect)) {
			return true;
		}

		if (TextUtils.isEmpty(host)) {
			return true;
		}

		return false;
	}
}

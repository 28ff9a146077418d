/*
 * Rebuilds a URI from its scheme, authority and path so that spaces in path segments get
 * percent-encoded. The query and fragment are not carried over.
 */
package quarono.android.kiosk.util;

import android.net.Uri;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.util.List;

public class UriUtils {
    private static final Logger log = XLogger.INSTANCE;

    private UriUtils() {}

    public static Uri getUriWithWhitespaceEncoded(String uriString) {
        Uri uri = Uri.parse(uriString);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        List<String> pathSegments = uri.getPathSegments();

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(scheme);
        uriBuilder.encodedAuthority(authority);

        for (String segment : pathSegments) {
            // getPathSegments returns decoded segments. Those with a space are re-encoded by
            // appendPath, so "a b" becomes "a%20b", while the others are appended unchanged.
            if (segment.contains(" ")) {
                uriBuilder.appendPath(segment);
            } else {
                uriBuilder.appendEncodedPath(segment);
            }
        }

        return uriBuilder.build();
    }
}

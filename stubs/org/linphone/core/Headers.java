// Stands in for the Linphone SDK class org.linphone.core.Headers (not the real SDK; written from the app's callers).
package org.linphone.core;

/** SIP headers of a REFER. Only named in CoreListener callbacks, which never fire here. */
public class Headers {
    Headers() {
    }
}

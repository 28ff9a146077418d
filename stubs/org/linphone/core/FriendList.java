// Stands in for the Linphone SDK class org.linphone.core.FriendList (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A contact list. Only named in CoreListener callbacks, which never fire here. */
public class FriendList {
    FriendList() {
    }
}

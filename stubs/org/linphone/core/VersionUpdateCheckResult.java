// Stands in for the Linphone SDK class org.linphone.core.VersionUpdateCheckResult (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum VersionUpdateCheckResult {
    UpToDate, NewVersionAvailable, Error
}

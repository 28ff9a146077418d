/*
 * Six named refresh states with no data or behaviour attached.
 */
package app.sip.config;

public enum RefreshStatus {
    None,
    Progress,
    Ok,
    Cleared,
    Failed,
    Refreshing
}

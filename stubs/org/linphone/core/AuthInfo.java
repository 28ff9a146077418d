// Stands in for the Linphone SDK class org.linphone.core.AuthInfo (not the real SDK; written from the app's callers).
package org.linphone.core;

/** Credentials the core answers a registrar's challenge with (made by Factory.createAuthInfo). */
public class AuthInfo {
    private final String username;
    private final String userid;
    private final String password;
    private final String ha1;
    private final String realm;
    private final String domain;

    AuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        this.username = username;
        this.userid = userid;
        this.password = password;
        this.ha1 = ha1;
        this.realm = realm;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getRealm() {
        return realm;
    }

    public String getDomain() {
        return domain;
    }

    /** True when these credentials can answer for user@domain (a null domain matches any). */
    boolean matches(String user, String forDomain) {
        return username != null && username.equals(user)
                && (domain == null || forDomain == null || domain.equalsIgnoreCase(forDomain))
                && (password != null || ha1 != null);
    }
}

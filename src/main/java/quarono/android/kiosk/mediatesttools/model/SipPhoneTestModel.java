/*
 * Plain mutable bean with a getter and setter per field and no checks: strings default to null and
 * autoAnswerEnabled to false, and every setter stores its argument as given, empty strings and
 * null included.
 */
package quarono.android.kiosk.mediatesttools.model;

/**
 * The SIP test page's account and call settings as typed: a field stays null until its text field
 * is edited (SipViewModel's watchers) or filled from the stored preferences.
 */
public class SipPhoneTestModel {
    private String username;
    private String password;
    private String domain;
    private String userID;
    /**
     * target has no text field in the options layout binding, while the four account fields have
     * one each.
     */
    private String target;
    private boolean autoAnswerEnabled;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isAutoAnswerEnabled() {
        return autoAnswerEnabled;
    }

    public void setAutoAnswerEnabled(boolean autoAnswerEnabled) {
        this.autoAnswerEnabled = autoAnswerEnabled;
    }
}

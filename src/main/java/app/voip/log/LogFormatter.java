/*
 * Formats Linphone objects as line-per-field text blocks for logs, and gates debug output on a
 * stored preference. logIfDebug reads DEV_LOG from the shared AppPreferences and only then invokes
 * the lazy message, so message building costs nothing while debug logging is off. The describe
 * methods return blocks with no trailing newline, which callers embed inside larger messages.
 * describeSubscriptionNotificationDetails and the message classes reuse describeErrorInfo for
 * their error sections.
 */
package app.voip.log;

import app.logging.AppLogger;

import app.logging.level.InfoLogCategory;

import app.settings.AppPreferences;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import org.linphone.core.ErrorInfo;
import org.linphone.core.Event;
import org.linphone.core.NatPolicy;

public abstract class LogFormatter {

    // Logs the message only when the DEV_LOG preference is enabled.
    public static void logIfDebug(CoreEventListener listener, Function0 message) {
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs.getBoolean("DEV_LOG", false)) {
            // The supplier result is cast to String, so the cast fails if invoke returns any other
            // type; the listener and the "Main Listener" tag name the source of the entry.
            AppLogger.log(listener, (String) message.invoke(), InfoLogCategory.INSTANCE, null, "Main Listener", 4);
        }
    }

    public static String describeSubscriptionNotificationDetails(Event event) {
        // A missing error info prints a placeholder instead of a nested block.
        ErrorInfo errorInfo = event.getErrorInfo();
        String errorInfoDetails = errorInfo != null ? describeErrorInfo(errorInfo) : "No Error Info available";

        StringBuilder notificationDetails = new StringBuilder();
        // Every field ends with a newline except the last, so a caller can append its own
        // separator directly.
        notificationDetails.append("- Name: ").append(event.getName()).append("\n");
        // The From, To, Resource and Remote Contact addresses are dereferenced directly, so each
        // must be present on the event.
        notificationDetails.append("- From: ").append(event.getFrom().asStringUriOnly()).append("\n");
        notificationDetails.append("- To: ").append(event.getTo().asStringUriOnly()).append("\n");
        notificationDetails.append("- Resource: ").append(event.getResource().asStringUriOnly()).append("\n");
        notificationDetails.append("- Remote Contact: ").append(event.getRemoteContact().asStringUriOnly()).append("\n");
        notificationDetails.append("- Subscription State: ").append(event.getSubscriptionState()).append("\n");
        notificationDetails.append("- Publish State: ").append(event.getPublishState()).append("\n");
        notificationDetails.append("- Reason: ").append(event.getReason()).append("\n");
        notificationDetails.append("- Error Info: ").append(errorInfoDetails);

        return notificationDetails.toString();
    }

    public static String describeErrorInfo(ErrorInfo errorInfo) {
        StringBuilder errorDetails = new StringBuilder();
        // Phrase, protocol and warnings are replaced with readable placeholders when null.
        errorDetails.append("- Phrase: ").append(errorInfo.getPhrase() != null ? errorInfo.getPhrase() : "No Phrase").append("\n");
        errorDetails.append("- Protocol: ").append(errorInfo.getProtocol() != null ? errorInfo.getProtocol() : "Unknown Protocol").append("\n");
        errorDetails.append("- Protocol Code: ").append(errorInfo.getProtocolCode()).append("\n");
        errorDetails.append("- Reason: ").append(errorInfo.getReason()).append("\n");
        // A non-positive retry delay such as 0 prints Not Applicable, while 30 prints "30
        // seconds".
        errorDetails.append("- Retry After: ").append(errorInfo.getRetryAfter() > 0 ? errorInfo.getRetryAfter() + " seconds" : "Not Applicable").append("\n");
        errorDetails.append("- Warnings: ").append(errorInfo.getWarnings() != null ? errorInfo.getWarnings() : "No Warnings").append("\n");

        // Recurses into the nested error, so a chain of two errors yields two blocks, the inner
        // one placed after Sub Error Info. Recursion stops at the first missing sub-error, which
        // prints None.
        ErrorInfo subErrorInfo = errorInfo.getSubErrorInfo();
        String subErrorInfoDetails = subErrorInfo != null ? describeErrorInfo(subErrorInfo) : "None";
        errorDetails.append("- Sub Error Info: ").append(subErrorInfoDetails);

        return errorDetails.toString();
    }

    public static String describeNatPolicy(NatPolicy natPolicy) {
        StringBuilder natPolicyDetails = new StringBuilder();
        // Flags print as true or false, while the server, username and NAT addresses fall back to
        // Not Configured when absent.
        natPolicyDetails.append("- ICE Enabled: ").append(natPolicy.isIceEnabled()).append("\n");
        natPolicyDetails.append("- STUN Enabled: ").append(natPolicy.isStunEnabled()).append("\n");
        natPolicyDetails.append("- STUN Server: ").append(natPolicy.getStunServer() != null ? natPolicy.getStunServer() : "Not Configured").append("\n");
        natPolicyDetails.append("- STUN Server Username: ").append(natPolicy.getStunServerUsername() != null ? natPolicy.getStunServerUsername() : "Not Configured").append("\n");
        natPolicyDetails.append("- TURN Enabled: ").append(natPolicy.isTurnEnabled()).append("\n");
        natPolicyDetails.append("- TURN UDP Transport: ").append(natPolicy.isUdpTurnTransportEnabled()).append("\n");
        natPolicyDetails.append("- TURN TCP Transport: ").append(natPolicy.isTcpTurnTransportEnabled()).append("\n");
        natPolicyDetails.append("- TURN TLS Transport: ").append(natPolicy.isTlsTurnTransportEnabled()).append("\n");
        natPolicyDetails.append("- UPNP Enabled: ").append(natPolicy.isUpnpEnabled()).append("\n");
        natPolicyDetails.append("- NAT V4 Address: ").append(natPolicy.getNatV4Address() != null ? natPolicy.getNatV4Address() : "Not Configured").append("\n");
        // The last field has no trailing newline, matching the other describe methods.
        natPolicyDetails.append("- NAT V6 Address: ").append(natPolicy.getNatV6Address() != null ? natPolicy.getNatV6Address() : "Not Configured");

        return natPolicyDetails.toString();
    }
}

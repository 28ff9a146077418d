/*
 * Lazily builds log text for incoming SIP publish, notify and subscribe events, selected by kind.
 * Notify messages get a multi-line report that combines LogFormatter's event description with a
 * description of the content and the names of its parts. Publish and subscribe get a single line
 * that relies on the objects' string forms. The listener-taking constructor always produces the
 * notify form, while the other takes kind explicitly.
 */
package app.voip.log;

import app.sip.listener.MainCoreListener;

import kotlin.jvm.functions.Function0;

import java.util.StringJoiner;

import org.linphone.core.Content;
import org.linphone.core.Event;

/**
 * Log message for received SIP publish, notify and subscribe events.
 */
public final class SipEventLogMessage implements Function0 {
    public final int kind;
    public final Event event;
    public final Content content;
    public final String uri;

    // Notify received
    public SipEventLogMessage(MainCoreListener mcl, Event notifyEvent, Content notifiedContent,
                              String notifiedName) {
        kind = 1;
        event = notifyEvent;
        content = notifiedContent;
        // The notification name is kept in the uri field, which the notify text prints as
        // Notification Name.
        uri = notifiedName;
    }

    // kind 0: publish received, 1: notify received, otherwise subscribe received
    public SipEventLogMessage(Event sipEvent, String eventUri, Content eventContent, int kind) {
        this.kind = kind;
        event = sipEvent;
        uri = eventUri;
        content = eventContent;
    }


    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 1 -> {
                String eventDescription = LogFormatter.describeSubscriptionNotificationDetails(this.event);
                String contentDescription;
                // A null content prints a placeholder; otherwise each nullable text field is
                // replaced by a placeholder before printing.
                if (this.content != null) {
                    String utf8Text = this.content.getUtf8Text();
                    if (utf8Text == null) utf8Text = "No text available";

                    // Part names are joined with a comma and a space, and unnamed parts show as
                    // Unnamed. Part a plus one unnamed part gives "a, Unnamed", and no parts give
                    // an empty string.
                    Content[] parts = this.content.getParts();
                    StringJoiner partsJoiner = new StringJoiner(", ");
                    for (Content part : parts) {
                        String name = part.getName();
                        if (name == null) name = "Unnamed";
                        partsJoiner.add(name);
                    }
                    String partNames = partsJoiner.toString();

                    contentDescription = "- Type: " + this.content.getType() + "\n" +
                            "- Subtype: " + this.content.getSubtype() + "\n" +
                            "- Encoding: " + (this.content.getEncoding() != null ? this.content.getEncoding() : "None") + "\n" +
                            "- Name: " + (this.content.getName() != null ? this.content.getName() : "Unnamed") + "\n" +
                            "- Size: " + this.content.getSize() + " bytes\n" +
                            "- File Path: " + (this.content.getFilePath() != null ? this.content.getFilePath() : "Not a file") + "\n" +
                            "- Is File: " + this.content.isFile() + "\n" +
                            "- Is Encrypted: " + this.content.isFileEncrypted() + "\n" +
                            "- Is Text: " + this.content.isText() + "\n" +
                            "- UTF-8 Text: " + utf8Text + "\n" +
                            "- Parts: " + partNames;
                } else {
                    contentDescription = "No content available";
                }
                // The event block is appended right after the Event label, so its first field
                // shares that line.
                yield "Notify received:\n" +
                        "- Event: " + eventDescription + "\n" +
                        "- Notification Name: " + this.uri + "\n" +
                        "- Content:\n" + contentDescription;
            }
            // Although the default branch comes before case 0, switch cases match by value, so
            // kind 0 still reaches the publish wording; 2 or any other value gives subscribe.
            default ->
                    "Subscribe received: event=" + this.event + ", subscribeUri=" + this.uri + ", content=" + this.content;
            case 0 ->
                "Publish received: event=" + this.event + ", publishUri=" + this.uri + ", content=" + this.content;
        };
    }
}

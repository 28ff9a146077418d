/*
 * Lazily formats one of two one-line log messages, an IMEE user registration or a call encryption
 * change. The constructor sets kind to 0 or 1, and the shared fields hold the values for that
 * message.
 */
package app.voip.log;

import kotlin.jvm.functions.Function0;

import org.linphone.core.Call;

public final class SimpleLogMessage implements Function0 {

    public final int kind;
    public final boolean flag;
    public final String text;
    public final Object subject;

    // IMEE user registration
    public SimpleLogMessage(String ime, String uri, boolean registered) {
        kind = 0;
        subject = uri;
        flag = registered;
        text = ime;
    }

    // Call encryption change
    public SimpleLogMessage(Call call, boolean encry, String encrypType) {
        kind = 1;
        subject = call;
        flag = encry;
        text = encrypType;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            // Any kind other than 0 takes the encryption wording, with subject printed through the
            // call's string form.
            case 0 -> "IMEE user registration: registered=" + this.flag + ", imeeId=" + this.text + ", uri=" + this.subject;
            default -> "Call encryption changed: call=" + this.subject + ", enabled=" + this.flag + ", encryptionType=" + this.text;
        };
    }
}

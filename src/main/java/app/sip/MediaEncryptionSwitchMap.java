/*
 * The array is indexed by ordinal and sized to all constants, so every MediaEncryption ordinal is
 * in range; a constant not set in the static block maps to 0.
 */
package app.sip;

import org.linphone.core.MediaEncryption;

/** The call settings' index of each Linphone media encryption: None 1, SRTP 2, ZRTP 3, DTLS 4. */
public final class MediaEncryptionSwitchMap {
    public static final int[] $SwitchMap$org$linphone$core$MediaEncryption = new int[MediaEncryption.values().length];

    static {
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.None.ordinal()] = 1;
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.SRTP.ordinal()] = 2;
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.ZRTP.ordinal()] = 3;
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.DTLS.ordinal()] = 4;
    }
}

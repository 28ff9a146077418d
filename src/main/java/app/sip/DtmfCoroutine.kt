/*
 * delay suspends without blocking the thread; with no core, stopDtmf is skipped.
 */
package app.sip

import kotlinx.coroutines.delay

/**
 * Ends the DTMF tone PhoneController started with playDtmf(digit, -1), which plays until stopped:
 * the tone lasts 200 ms.
 */
suspend fun SipAudioManager.dtmfCoroutine() {
    delay(200)
    coreManager.core?.stopDtmf()
}

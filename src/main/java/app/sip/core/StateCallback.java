/*
 * Progress callback: onProgress reports an int step and onFinished marks completion.
 */
package app.sip.core;

public interface StateCallback {
    void onProgress(int i);

    void onFinished();
}

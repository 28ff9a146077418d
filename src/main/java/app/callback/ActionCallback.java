/*
 * A single-method interface, so callers can pass a lambda as the confirm action.
 */
package app.callback;

/**
 * What a confirm dialog does when its positive button is pressed.
 */
public interface ActionCallback {
    void onConfirm();
}

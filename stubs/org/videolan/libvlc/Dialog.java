// Stand-in for org.videolan.libvlc.Dialog of LibVLC 3.x (libvlc-all): the dialogs (errors, logins,
// questions, progress) that the native engine asks the app to show. The stand-in engine raises
// none, so the callbacks given to setCallbacks are never called.
package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.ILibVLC;

public abstract class Dialog {
    public interface Callbacks {
        void onDisplay(ErrorMessage dialog);

        void onDisplay(LoginDialog dialog);

        void onDisplay(QuestionDialog dialog);

        void onDisplay(ProgressDialog dialog);

        void onCanceled(Dialog dialog);

        void onProgressUpdate(ProgressDialog dialog);
    }

    public static class ErrorMessage extends Dialog {
    }

    public static class LoginDialog extends Dialog {
    }

    public static class QuestionDialog extends Dialog {
    }

    public static class ProgressDialog extends Dialog {
    }

    Dialog() {
    }

    public void dismiss() {
    }

    public static void setCallbacks(ILibVLC libVLC, Callbacks callbacks) {
    }
}

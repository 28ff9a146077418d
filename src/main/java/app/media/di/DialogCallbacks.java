package app.media.di;

import Y4.h_2;

import org.videolan.libvlc.Dialog;
import org.videolan.libvlc.LibVLC;

/**
 * Every dialog except a question is ignored; only the argument check runs.
 */
public final class DialogCallbacks implements Dialog.Callbacks {
    /**
     * The constructor does not set this field; it must be assigned elsewhere before use.
     */
    public LibVLC libVlc;
    public final PlayerConfigFactory manager;

    public DialogCallbacks(PlayerConfigFactory manager) {
        this.manager = manager;
    }

    @Override
    public final void onCanceled(Dialog dialog) {
        h_2.f(dialog, "dialog");
    }

    @Override
    public final void onDisplay(Dialog.ErrorMessage errorMessage) {
        h_2.f(errorMessage, "errorMessage");
    }

    @Override
    public final void onDisplay(Dialog.LoginDialog loginDialog) {
        h_2.f(loginDialog, "loginDialog");
    }

    @Override
    public final void onDisplay(Dialog.ProgressDialog progressDialog) {
        h_2.f(progressDialog, "progressDialog");
    }

    @Override
    public final void onDisplay(Dialog.QuestionDialog questionDialog) {
        h_2.f(questionDialog, "questionDialog");
        // Question dialogs are dismissed at once, so none stays open waiting for an answer.
        questionDialog.dismiss();
    }

    @Override
    public final void onProgressUpdate(Dialog.ProgressDialog progressDialog) {
        h_2.f(progressDialog, "progressDialog");
    }
}

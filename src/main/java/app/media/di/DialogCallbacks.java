/*
 * Handles LibVLC dialog callbacks by checking each argument for null and otherwise doing nothing,
 * except that question dialogs are dismissed at once.
 */
package app.media.di;

import kotlin.jvm.internal.Intrinsics;

import org.videolan.libvlc.Dialog;
import org.videolan.libvlc.LibVLC;

public final class DialogCallbacks implements Dialog.Callbacks {
    /**
     * The constructor does not set libVLC, so it stays null until other code assigns it.
     */
    public LibVLC libVLC;
    public final PlayerConfigFactory manager;

    public DialogCallbacks(PlayerConfigFactory manager) {
        this.manager = manager;
    }

    @Override
    public final void onCanceled(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public final void onDisplay(Dialog.ErrorMessage errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public final void onDisplay(Dialog.LoginDialog loginDialog) {
        Intrinsics.checkNotNullParameter(loginDialog, "loginDialog");
    }

    @Override
    public final void onDisplay(Dialog.ProgressDialog progressDialog) {
        Intrinsics.checkNotNullParameter(progressDialog, "progressDialog");
    }

    @Override
    public final void onDisplay(Dialog.QuestionDialog questionDialog) {
        Intrinsics.checkNotNullParameter(questionDialog, "questionDialog");
        // Dismissing here means a question from LibVLC is never left waiting for the user; the
        // dialog closes unanswered.
        questionDialog.dismiss();
    }

    @Override
    public final void onProgressUpdate(Dialog.ProgressDialog progressDialog) {
        Intrinsics.checkNotNullParameter(progressDialog, "progressDialog");
    }
}

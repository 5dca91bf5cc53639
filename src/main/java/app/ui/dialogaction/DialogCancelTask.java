/*
 * Shared runnable that cancels whatever dialog is held in MessageDialog's static field when it
 * runs.
 */
package app.ui.dialogaction;

public final class DialogCancelTask implements Runnable {

    public static final DialogCancelTask instance = new DialogCancelTask();

    @Override
    public final void run() {
        MessageDialog.dialog.cancel();
    }
}

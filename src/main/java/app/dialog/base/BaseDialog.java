/*
 * Empty marker type that lets builders hand back dialogs abstractly.
 */
package app.dialog.base;

public interface BaseDialog {
}

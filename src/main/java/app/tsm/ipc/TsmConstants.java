package app.tsm.ipc;

/**
 * Settings of the TSM client layer.
 */
public final class TsmConstants {
    /** Read by TsmServiceConnection when the service connects, as the decompile left it. */
    public static int ipcType;
}

/*
 * Holds one static on/off flag, false until setEnabled changes it.
 */
package app.logs;

public final class ToggleState {
    public static final ToggleState INSTANCE = new ToggleState();
    public static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}

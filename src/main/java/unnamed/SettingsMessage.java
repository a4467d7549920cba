/*
 * Holds the fields of an lb4-based message: a bit field, a nested s74 and three text fields that
 * start empty. When the class loads, it creates one default instance and registers it through
 * lb4.d. Method i answers lb4's numbered requests, mostly by returning that default or objects
 * built over it.
 */
package unnamed;

public final class SettingsMessage extends lb4 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private s74 nested_;
    private byte memoizedIsInitialized;
    private String firstText_ = "";
    private String secondText_ = "";
    private String thirdText_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        lb4.d(SettingsMessage.class, settingsMessage);
    }

    public SettingsMessage() {
        // Starts at 2, which is neither of the values 0 and 1 that i can later store.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // unnamed.lb4
    public final Object i(int i, lb4 other) {
        // Requests count from 1. After subtracting one, 0 returns the cached byte, 2 an ic4 over
        // DEFAULT_INSTANCE, 3 a new SettingsMessage, 4 a v54 over DEFAULT_INSTANCE and 5
        // DEFAULT_INSTANCE itself. Any other value stores 0 for a null other and 1 otherwise, then
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new v54(DEFAULT_INSTANCE);
            }
            return new SettingsMessage();
        }
        return new ic4(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }
}

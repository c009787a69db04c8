/*
 * Describes one remote command as a plain mutable record: each static factory builds a new
 * instance, sets the type plus only the fields that kind of command needs, and leaves the rest at
 * null or zero. Callers read the public fields directly.
 */
package panasonic.smart.tv.remote.control.manager;

public class AndroidCommand {
    public String text;
    public String value;
    public byte[] bytes;
    public CommandType type;
    public int keyId;
    public int configValue1;
    public int configValue2;
    public int configValue3;

    public static AndroidCommand initWithTypeAndKey(CommandType type, int keyId) {
        AndroidCommand androidCommand = new AndroidCommand();
        androidCommand.type = type;
        androidCommand.keyId = keyId;
        return androidCommand;
    }

    public static AndroidCommand initWithType(CommandType type) {
        AndroidCommand androidCommand = new AndroidCommand();
        androidCommand.type = type;
        return androidCommand;
    }

    public static AndroidCommand initWithTypeAndText(CommandType type, String text, String value) {
        AndroidCommand androidCommand = new AndroidCommand();
        androidCommand.type = type;
        androidCommand.text = text;
        androidCommand.value = value;
        return androidCommand;
    }

    /**
     * The array is stored by reference, so later changes by the caller show through.
     */
    public static AndroidCommand initWithTypeAndBytes(CommandType type, byte[] bytes) {
        AndroidCommand androidCommand = new AndroidCommand();
        androidCommand.type = type;
        androidCommand.bytes = bytes;
        return androidCommand;
    }

    /**
     * The type argument is stored as given; it is not forced to VOICE_CONFIG.
     */
    public static AndroidCommand initVoiceConfig(CommandType type, int val1, int val2, int val3) {
        AndroidCommand androidCommand = new AndroidCommand();
        androidCommand.type = type;
        androidCommand.configValue1 = val1;
        androidCommand.configValue2 = val2;
        androidCommand.configValue3 = val3;
        return androidCommand;
    }

    /**
     * Package-private, so only classes in this package can name the constants.
     */
    enum CommandType {KEY_PRESS, TEXT, START_VOICE, STOP_VOICE, SEND_VOICE, VOICE_CONFIG}
}

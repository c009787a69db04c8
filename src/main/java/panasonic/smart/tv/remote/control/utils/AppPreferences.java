/*
 * Wraps one private SharedPreferences file named SmartTVCast behind a process-wide instance. The
 * first getInstance call fixes the context used to open the file, and contexts passed later are
 * ignored. Every saveData overload writes one key with commit, which writes synchronously on the
 * calling thread. Each getter returns its default when the key is absent.
 */
package panasonic.smart.tv.remote.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance;
    private SharedPreferences sharedPreferences;

    /**
     * Not synchronized; the instance is created on the first call and reused after that.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    private AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("SmartTVCast", Context.MODE_PRIVATE);
    }

    public void saveData(String key, String value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }

    public String getString(String key) {
        if (sharedPreferences != null) {
            // A missing key reads as an empty string, which SamsungWebSocket takes to mean no
            // saved token.
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    public String getString(String key, String valueDefault) {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, valueDefault);
        }
        return "";
    }

    public void saveData(String key, Boolean isbool) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putBoolean(key, isbool);
        prefsPrivateEditor.commit();
    }

    /**
     * A missing key reads as false, and the result is boxed as a Boolean.
     */
    public Boolean getBoolean(String key) {
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, false);
        }
        return false;
    }

    public Boolean getBoolean(String key, Boolean def) {
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, def);
        }
        return false;
    }

    public int getInt(String key, int def) {
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, def);
        }
        return 0;
    }

    public long getLong(String key, long def) {
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, def);
        }
        return 0L;
    }

    /**
     * The long and int overloads store with putLong and putInt, so reading a key back with the
     * other numeric getter throws ClassCastException.
     */
    public void saveData(String key, long data) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putLong(key, data);
        prefsPrivateEditor.commit();
    }

    public void saveData(String key, int data) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putInt(key, data);
        prefsPrivateEditor.commit();
    }
}

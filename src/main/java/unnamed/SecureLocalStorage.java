/*
 * Stores ConfigKey values as strings in the app's default SharedPreferences, with a
 * ConcurrentHashMap in front as a read cache. Each key's StorageKind picks the form on disk: plain
 * text, Base64 of the UTF-8 bytes, or ciphertext from the inherited encrypt and decrypt, saved
 * with its IV under the key plus "_iv". Reads try BackendOverride, then the cache, then the
 * preferences, and cache what they find; writes update the cache first and then the preferences.
 * Booleans are kept as the strings "true" and "false", and migrate runs a one-time wipe guarded by
 * a flag in the same preferences.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class SecureLocalStorage extends KeystoreCrypto {
   @NotNull
   public final Context appContext;
   public final SharedPreferences prefs;
   @NotNull
   public final ConcurrentHashMap<String, String> memoryCache = new ConcurrentHashMap<>();
   @NotNull
   public static final String PREFS_NAME = "SecureLocalStorage";
   @NotNull
   public static final String IV_SUFFIX = "_iv";
   @NotNull
   public static final String TRUE_VALUE = "true";
   @NotNull
   public static final String FALSE_VALUE = "false";
   @NotNull
   public static final String MIGRATION_FLAG = "migrated4_4_1";
   @NotNull
   public static final SecureLocalStorage.Companion Companion = new SecureLocalStorage.Companion((DefaultConstructorMarker)null);

   public SecureLocalStorage(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.appContext = context;
      // Default shared preferences are app-wide, so clear and the listeners also touch entries
      // written by other code.
      this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
   }

   // Bit 2 of the mask means the default value was omitted.
   public static String getWithDefault(SecureLocalStorage storage, ConfigKey key, String defaultValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultValue = "";
      }

      return storage.get(key, defaultValue);
   }

   // Bit 2 of the mask means the default value was omitted.
   public static boolean getBooleanWithDefault(SecureLocalStorage storage, ConfigKey key, boolean defaultValue, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultValue = false;
      }

      return storage.getBoolean(key, defaultValue);
   }

   @NotNull
   public final String get(@NotNull ConfigKey key, @NotNull String defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      // The backend setting (BackendOverride) wins over any stored host and its default.
      String overridden = BackendOverride.hostFor(key);
      if (overridden != null) {
         return overridden;
      }
      String result = this.getFromMemory(key.getKey());
      if (result != null) {
         return result;
      } else {
         String value = null;
         StorageKind kind = key.getStorageKind();
         switch(kind) {
         default:
            value = this.readPlain(key.getKey());
            break;
         case Base64:
            // A malformed stored string makes Base64.decode throw IllegalArgumentException, which
            // is not caught for this kind.
            value = this.readBase64(key.getKey());
            break;
         case Keystore:
            // Failures in reading, Base64 decoding or decrypting are printed and leave value null,
            // so the caller gets defaultValue.
            try {
               CipherPayload enc = this.readEncrypted(key.getKey());
               if (enc != null) {
                  value = this.decrypt(key.getKey(), enc, defaultValue);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Only found values are cached; a missing key goes to the preferences on every call and
         // still yields defaultValue.
         if (value != null) {
            this.cache(key.getKey(), value);
         }

         if (value != null) {
            result = value;
         } else {
            result = defaultValue;
         }

         return result;
      }
   }

   /** The stored value, or "" when there is none. */
   @NotNull
   public final String get(@NotNull ConfigKey key) {
      return this.get(key, "");
   }

   /** The stored flag, false when there is none. */
   public final boolean getBoolean(@NotNull ConfigKey key) {
      return this.getBoolean(key, false);
   }

   public final boolean getBoolean(@NotNull ConfigKey key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Example: with nothing stored and default true, get returns "true" and the result is true;
      // only the exact text "true" counts, so a stored "TRUE" reads as false.
      String raw = this.get(key, defaultValue ? TRUE_VALUE : FALSE_VALUE);
      return Intrinsics.areEqual(raw, TRUE_VALUE);
   }

   public final void put(@NotNull ConfigKey key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // The cache is written before the preferences, so if encrypt throws or returns null, get
      // still returns the value for this instance but nothing is persisted.
      this.cache(key.getKey(), value);
      StorageKind kind = key.getStorageKind();
      switch(kind) {
      default:
         this.writePlain(key.getKey(), value);
         break;
      case Base64:
         this.writeBase64(key.getKey(), value);
         break;
      case Keystore:
         try {
            CipherPayload payload = this.encrypt(key.getKey(), value);
            if (payload != null) {
               this.writeEncrypted(key.getKey(), payload);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public final void putBoolean(@NotNull ConfigKey key, boolean value) {
      this.put(key, value ? TRUE_VALUE : FALSE_VALUE);
   }

   public final void remove(@NotNull ConfigKey key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.memoryCache.remove(key.getKey());
      this.prefs.edit().remove(key.getKey()).apply();
      // Keystore keys also have an IV entry under key + "_iv"; it is dropped here so no orphan IV
      // remains.
      if (key.getStorageKind() == StorageKind.Keystore) {
         this.prefs.edit().remove(key.getKey() + IV_SUFFIX).apply();
      }

   }

   public final void clear() {
      this.memoryCache.clear();
      // Removes every entry in the default preferences, including the migration flag and all IV
      // entries.
      this.prefs.edit().clear().apply();
   }

   /**
    * Listeners see raw preference keys, including the "_iv" entries of Keystore values.
    */
   public final void registerListener(@NotNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.prefs.registerOnSharedPreferenceChangeListener(listener);
   }

   public final void unregisterListener(@NotNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
   }

   public final String getFromMemory(String key) {
      return this.memoryCache.get(key);
   }

   public final void cache(String key, String value) {
      this.memoryCache.put(key, value);
   }

   public final String readPlain(String key) {
      return this.prefs.getString(key, (String)null);
   }

   public final void writePlain(String key, String value) {
      this.prefs.edit().putString(key, value).apply();
   }

   public final String readBase64(String key) {
      String raw = this.prefs.getString(key, (String)null);
      String decoded;
      if (raw != null) {
         byte[] bytes = Base64.decode(raw, Base64.DEFAULT);
         Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
         Charset charset = StandardCharsets.UTF_8;
         Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
         decoded = new String(bytes, charset);
      } else {
         decoded = null;
      }

      return decoded;
   }

   public final void writeBase64(String key, String value) {
      SharedPreferences.Editor editor = this.prefs.edit();
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
      // Flag 0 equals Base64.DEFAULT, matching the decode in readBase64.
      editor.putString(key, Base64.encodeToString(value.getBytes(charset), 0)).apply();
   }

   public final CipherPayload readEncrypted(String key) {
      String ivEncoded = this.prefs.getString(key + IV_SUFFIX, (String)null);
      String cipherText = this.prefs.getString(key, (String)null);
      // Both the IV and the ciphertext must be present; either one missing reads as no value.
      if (ivEncoded != null && cipherText != null) {
         byte[] iv = Base64.decode(ivEncoded, Base64.DEFAULT);
         byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
         Intrinsics.checkNotNull(data);
         Intrinsics.checkNotNull(iv);
         return new CipherPayload(data, iv);
      } else {
         return null;
      }
   }

   public final void writeEncrypted(String key, CipherPayload payload) {
      byte[] cipherText = payload.getCipherText();
      byte[] iv = payload.getIv();
      // Two separate apply calls, so a listener can observe the new ciphertext before its IV is
      // written.
      this.prefs.edit().putString(key, Base64.encodeToString(cipherText, Base64.DEFAULT)).apply();
      this.prefs.edit().putString(key + IV_SUFFIX, Base64.encodeToString(iv, Base64.DEFAULT)).apply();
   }

   public final void migrate() {
      if (!this.prefs.getBoolean(MIGRATION_FLAG, false)) {
         // The token is read raw, bypassing its StorageKind, and before clear, which would erase
         // it.
         CharSequence token = this.prefs.getString(ConfigKey.Token.getKey(), "");
         this.clear();
         // The flag is set after clear, since clear would remove it too; once it is true, migrate
         // does nothing again.
         this.prefs.edit().putBoolean(MIGRATION_FLAG, true).apply();
         boolean empty;
         if (token != null && token.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if (!empty) {
            // A non-empty old token leads to the expired-token alert being stored after the wipe;
            // a null or empty one does not.
            this.putBoolean(ConfigKey.ExpiredTokenAlert, true);
         }

      }
   }

   /**
    * Holds no state. The DefaultConstructorMarker constructor only forwards to the empty one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

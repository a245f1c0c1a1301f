package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.app.Person;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Describes a person by name, icon, URI, key and bot/importance flags, convertible to and from
 * {@link Person}, {@link Bundle} and {@link PersistableBundle}.
 */
public class SenderPerson {

    /**
     * Calls to android.app.Person, which exists from API 28, are kept in this class so the outer
     * class can load without them.
     */
    @RequiresApi(28)
    public static class PersonHelper {

        @DoNotInline
        public static SenderPerson fromPerson(final Person person) {
            // The icon is converted only when present; name, URI, key and flags are copied as they
            // are.
            return new SenderPerson.Builder().setName2(person.getName())
                    .setIcon2(person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null)
                    .setUri2(person.getUri())
                    .setKey2(person.getKey())
                    .setBot2(person.isBot())
                    .setImportant2(person.isImportant())
                    .build3();
        }

        @DoNotInline
        public static Person toPerson(final SenderPerson senderPerson) {
            return new Person.Builder()
                    .setName(senderPerson.getName())
                    .setIcon(senderPerson.getIcon() != null ? senderPerson.getIcon().toIcon() : null)
                    .setUri(senderPerson.getUri())
                    .setKey(senderPerson.getKey())
                    .setBot(senderPerson.isBot())
                    .setImportant(senderPerson.isImportant())
                    .build();
        }
    }

    /**
     * putBoolean and getBoolean on PersistableBundle need API 22, hence this level.
     */
    @RequiresApi(22)
    public static class PersistableBundleHelper {

        @DoNotInline
        public static SenderPerson fromPersistableBundle(PersistableBundle bundle) {
            // The persistable form stores no icon, so the result always has a null icon. Missing
            // booleans read as false.
            return new SenderPerson.Builder()
                    .setName2(bundle.getString(KEY_NAME))
                    .setUri2(bundle.getString(KEY_URI))
                    .setKey2(bundle.getString(KEY_KEY))
                    .setBot2(bundle.getBoolean(KEY_IS_BOT))
                    .setImportant2(bundle.getBoolean(KEY_IS_IMPORTANT))
                    .build3();
        }

        @DoNotInline
        public static PersistableBundle toPersistableBundle(SenderPerson senderPerson) {
            final PersistableBundle bundle = new PersistableBundle();
            // A PersistableBundle holds plain strings, so a styled name is flattened with toString
            // and its spans are lost.
            bundle.putString(KEY_NAME,
                    senderPerson.name != null ? senderPerson.name.toString() : null);
            bundle.putString(KEY_URI, senderPerson.uri);
            bundle.putString(KEY_KEY, senderPerson.key);
            bundle.putBoolean(KEY_IS_BOT, senderPerson.isBot);
            bundle.putBoolean(KEY_IS_IMPORTANT, senderPerson.isImportant);
            return bundle;
        }
    }

    @Nullable
    public IconCompat icon;
    @Nullable
    public CharSequence name;
    @Nullable
    public String key;
    @Nullable
    public String uri;
    public boolean isBot;
    public boolean isImportant;

    /**
     * Later builder changes do not affect this object. The icon object is shared with the builder,
     * not copied.
     */
    public SenderPerson(Builder builder) {
        name = builder.name;
        icon = builder.icon;
        uri = builder.uri;
        key = builder.key;
        isBot = builder.isBot;
        isImportant = builder.isImportant;
    }

    /**
     * The Bundle and PersistableBundle forms share these keys. Renaming one means bundles written
     * under the old key no longer restore that field.
     */
    public final static String KEY_IS_BOT = "isBot";
    public final static String KEY_IS_IMPORTANT = "isImportant";
    public final static String KEY_ICON = "icon";
    public final static String KEY_NAME = "name";
    public final static String KEY_KEY = "key";
    public final static String KEY_URI = "uri";



    /**
     * Extracts notification-style friendly {@link SenderPerson} from a
     * {@link Person} object.
     * @param person the Person object.
     */
    @RequiresApi(28)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public static SenderPerson fromPerson(@NonNull Person person) {
        return PersonHelper.fromPerson(person);
    }

    /**
     * Restores a SenderPerson from a {@link Bundle}.
     */
    @NonNull
    public static SenderPerson fromBundle(@NonNull Bundle bundle) {
        // A missing icon sub-bundle leaves the icon null instead of failing. Missing booleans read
        // as false.
        IconCompat icon = null;
        Bundle iconBundle = bundle.getBundle(KEY_ICON);
        if (iconBundle != null) {
            icon = IconCompat.createFromBundle(iconBundle);
        }
        return new SenderPerson.Builder()
                .setName2(bundle.getCharSequence(KEY_NAME))
                .setIcon2(icon)
                .setUri2(bundle.getString(KEY_URI))
                .setKey2(bundle.getString(KEY_KEY))
                .setBot2(bundle.getBoolean(KEY_IS_BOT))
                .setImportant2(bundle.getBoolean(KEY_IS_IMPORTANT))
                .build3();
    }

    /**
     * Restores a {@link SenderPerson} from a {@link PersistableBundle}.
     * @param bundle the bundle to de-serialize from.
     * @return the SenderPerson represented by the bundle.
     */
    @RequiresApi(22)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public static SenderPerson fromPersistableBundle(@NonNull PersistableBundle bundle) {
        return PersistableBundleHelper.fromPersistableBundle(bundle);
    }

    /**
     * Get a Builder holding a copy of this person's properties.
     */
    @NonNull
    public Builder toBuilder() {
        // The new builder starts from this person's values; building from it yields an equal
        // person.
        return new Builder(this);
    }

    /**
     * Get the icon for this person
     */
    @Nullable
    public IconCompat getIcon() {
        return icon;
    }

    /**
     * Get the key of this person.
     */
    @Nullable
    public String getKey() {
        return key;
    }

    /**
     * Get the name of this person
     */
    @Nullable
    public CharSequence getName() {
        return name;
    }

    /**
     * Get the URI for this person
     */
    @Nullable
    public String getUri() {
        return uri;
    }

    /**
     * Returns whether this person is a machine.
     */
    public boolean isBot() {
        return isBot;
    }

    /**
     * Returns whether this person is an "important" person.
     */
    public boolean isImportant() {
        return isImportant;
    }

    /**
     * Returns the URI if set, else "name:" followed by the name if set, else an empty string.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public String getDisplayName() {
        // The URI takes precedence over the name. With URI "u1" and name "n1" the result is "u1";
        // with only name "n1" it is "name:n1".
        if (uri != null) {
            return uri;
        } else if (name != null) {
            return "name:" + name;
        } else {
            return "";
        }
    }

    /**
     * Converts this SenderPerson object to a {@link android.app.Person}.
     * @return the Person object.
     */
    @RequiresApi(28)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public Person toPerson() {
        return PersonHelper.toPerson(this);
    }

    /**
     * Returned a flattened Bundle representation with primitive objects that can
     * be persisted to disk. The icon is not included.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @RequiresApi(22)
    public PersistableBundle toPersistableBundle() {
        return PersistableBundleHelper.toPersistableBundle(this);
    }

    /**
     * Returns a Bundle representation of this SenderPerson.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(KEY_NAME, name);
        // With no icon a null sub-bundle is stored, which fromBundle reads back as no icon.
        bundle.putBundle(KEY_ICON, icon != null ? icon.toBundle() : null);
        bundle.putString(KEY_URI, uri);
        bundle.putString(KEY_KEY, key);
        bundle.putBoolean(KEY_IS_BOT, isBot);
        bundle.putBoolean(KEY_IS_IMPORTANT, isImportant);
        return bundle;
    }

    /**
     * Builder class for {@link SenderPerson} objects.
     */
    public static class Builder {
        @Nullable
        public CharSequence name;
        @Nullable
        public IconCompat icon;
        @Nullable
        public String uri;
        @Nullable
        public String key;
        public boolean isBot;
        public boolean isImportant;

        public Builder() {
            super();
        }

        public Builder(SenderPerson senderPerson) {
            name = senderPerson.name;
            icon = senderPerson.icon;
            uri = senderPerson.uri;
            key = senderPerson.key;
            isBot = senderPerson.isBot;
            isImportant = senderPerson.isImportant;
        }

        /**
         * Build a SenderPerson object containing the properties set for this Builder.
         */
        @NonNull
        public SenderPerson build3() {
            // Each call creates a new SenderPerson, so one builder can produce several people.
            return new SenderPerson(this);
        }

        /**
         * Set this person as a bot.
         */
        @NonNull

            public Builder setBot2(boolean bot) {
            isBot = bot;
            return this;
        }

        /**
         * Set the icon for this person.
         */
        @NonNull
        public Builder setIcon2(@Nullable IconCompat icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Set this person as important.
         */
        @NonNull

            public Builder setImportant2(boolean important) {
            isImportant = important;
            return this;
        }

        /**
         * Set a key for this person.
         */
        @NonNull

            public Builder setKey2(@Nullable String key) {
            this.key = key;
            return this;
        }

        /**
         * Set a name for this person.
         */
        @NonNull

            public Builder setName2(@Nullable CharSequence name) {
            this.name = name;
            return this;
        }

        /**
         * Set a URI for this person.
         */
        @NonNull

            public Builder setUri2(@Nullable String uri) {
            this.uri = uri;
            return this;
        }
    }

    /**
     * When either side has a key, only the keys decide. Two people with the same key but different
     * names are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SenderPerson)) {
            return false;
        }
        final SenderPerson that = (SenderPerson) obj;
        final String thisKey = getKey();
        final String thatKey = that.getKey();
        // If one side has a key and the other does not, Objects.equals returns false.
        if (thisKey != null || thatKey != null) {
            return Objects.equals(thisKey, thatKey);
        } else {
            // Names are compared as strings, so styled and plain text with the same characters
            // match.
            return Objects.equals(Objects.toString(getName()),
                    Objects.toString(that.getName()))
                    && Objects.equals(getUri(), that.getUri())
                    && Objects.equals(isBot(), that.isBot())
                    && Objects.equals(isImportant(), that.isImportant());
        }
    }

    @Override
    public int hashCode() {
        final String key = getKey();
        // Like equals, a present key alone decides the hash; otherwise the other fields are
        // combined.
        return key != null ? key.hashCode()
                : Objects.hash(getName(), getUri(), isBot(), isImportant());
    }
}

/*
 * Models an image row of the settings form, used for the company photo and stamp, that holds a
 * changeable icon and name and tells its subscribers when they change. update accepts an Image, a
 * text that the factory's resolver parses into an Image, or a NamedValue. clear resets the icon to
 * EmptyImageSource, and both update and clear report through the row's own Subscription.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditableTextField implements AvatarAware, Visible, Subscribable, Clearable, EnabledItem, Updatable, Named, Enableable, FieldBuilder {
    public final String key;
    public final CompanySettingsFactory factory;
    public final Subscribable.Subscription subscription;

    @NotNull
    public String name;

    @NotNull
    public Image icon;

    /**
     * Set to true in the constructor, and no method changes it.
     */
    public final boolean enabled;

    /**
     * Each type check is separate, so an object that is both a CharSequence and a NamedValue sets
     * both the icon and the name. Subscribers are told only when notify is true, and a null or
     * unmatched value changes nothing.
     */
    @Override
    public void update(@Nullable Object newValue, boolean notify) {
        if (newValue instanceof Image) setIcon((Image) newValue);
        if (newValue instanceof CharSequence)
            setIcon(CompanySettingsFactory.getImageResolver(factory).parse(newValue.toString()));
        if (newValue instanceof NamedValue) setName(((NamedValue) newValue).getName());
        if (notify) notifyChanged();
    }

    @NotNull
    @Override
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        return this.subscription.subscribe(subscription);
    }

    @NotNull
    @Override
    public Image getAvatar() {
        return this.icon;
    }

    /**
     * A null avatar is replaced with EmptyImageSource so the icon is never null; the name starts
     * empty until an update sets it.
     */
    public EditableTextField(Image avatar, String str, CompanySettingsFactory factory2) {
        this.key = str;
        this.factory = factory2;
        this.subscription = SubscriptionFactory.create();
        this.name = "";
        this.icon = avatar != null ? avatar : EmptyImageSource.INSTANCE;
        this.enabled = true;
    }

    public void setIcon(@NotNull Image image) {
        this.icon = image;
    }

    /**
     * Unlike update, clear notifies subscribers every time.
     */
    @Override
    public void clear() {
        setIcon(EmptyImageSource.INSTANCE);
        notifyChanged();
    }

    @NotNull
    @Override
    public String getKey() {
        return this.key;
    }

    @NotNull
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /** The row's icon is its avatar. */
    @NotNull
    @Override
    public Image getIcon() {
        return this.icon;
    }

    @Override
    public void setAvatar(@NotNull Image avatar) {
        setIcon(avatar);
    }

    public void setName(@NotNull String str) {
        this.name = str;
    }

    @Override
    public void notifyChanged() {
        subscription.notifyChanged();
    }
}

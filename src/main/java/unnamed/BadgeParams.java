/*
 * Holds the settings for drawing a numeric badge: the count, colours, shape flags, text styling,
 * padding and visibility. Each setter stores one value and returns the same instance, so calls can
 * be chained. Each getter returns the stored value unchanged. Nothing here validates a value or
 * derives one value from another. The fields are public, so code can also write them directly
 * without going through the setters.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class BadgeParams {
	/**
	 * Starts as null and stays null until setBackgroundDrawable is called, which is why the getter
	 * is marked Nullable.
	 */
	public Drawable backgroundDrawable;
	public int number;
	public int badgeColor;
	public int position;
	public int textStyle;
	/**
	 * Stored independently of fixedRadius and fixedRadiusSize; this class never reconciles the
	 * three values.
	 */
	public float radius;

	public boolean fixedRadius;
	public float fixedRadiusSize;
	public boolean limitValue;
	public boolean roundBadge;
	public boolean ovalAfterFirst;
	public boolean showCounter;
	public int badgeTextColor;

	public float padding;
	public float textWidth;
	public float badgeTextSize;

	/**
	 * Defaults to 0 like every int field here and is never checked against number; limitValue is a
	 * separate flag that is stored alongside it.
	 */
	public int maxCharacterCount;
	public int badgeBackground;
	/**
	 * Defaults to false, so a newly created params object reports itself as not visible until
	 * setVisible(true) is called.
	 */
	public boolean visible;
	public Typeface badgeTextFont;

	/**
	 * Example: new BadgeParams().setNumber(5).setVisible(true) returns that same object with
	 * number 5 and visible true.
	 */
	public BadgeParams setNumber(int number) {
		this.number = number;
		return this;
	}

	/**
	 * Only the count goes back to 0; visibility, colours, sizes and flags keep their current
	 * values.
	 */
	public void reset() {
		number = 0;
	}

	public boolean isVisible() {
		return visible;
	}

	public BadgeParams setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public BadgeParams setTextStyle(int textStyle) {
		this.textStyle = textStyle;
		return this;
	}

	public BadgeParams setRoundBadge(boolean roundBadge) {
		this.roundBadge = roundBadge;
		return this;
	}

	public BadgeParams setTextWidth(float textWidth) {
		this.textWidth = textWidth;
		return this;
	}

	public BadgeParams setBadgeTextSize(float badgeTextSize) {
		this.badgeTextSize = badgeTextSize;
		return this;
	}

	public BadgeParams setRadius(float radius) {
		this.radius = radius;
		return this;
	}

	public BadgeParams setFixedRadius(boolean fixedRadius) {
		this.fixedRadius = fixedRadius;
		return this;
	}

	public BadgeParams setFixedRadiusSize(float fixedRadiusSize) {
		this.fixedRadiusSize = fixedRadiusSize;
		return this;
	}

	public BadgeParams setOvalAfterFirst(boolean ovalAfterFirst) {
		this.ovalAfterFirst = ovalAfterFirst;
		return this;
	}

	public BadgeParams setShowCounter(boolean showCounter) {
		this.showCounter = showCounter;
		return this;
	}

	public BadgeParams setLimitValue(boolean limitValue) {
		this.limitValue = limitValue;
		return this;
	}

    public BadgeParams setPadding(float padding) {
		this.padding = padding;
		return this;
	}

    public BadgeParams setMaxCharacterCount(int maxCharacterCount) {
		this.maxCharacterCount = maxCharacterCount;
		return this;
	}

    public BadgeParams setPosition(int position) {
		this.position = position;
		return this;
	}

	public BadgeParams setBackgroundDrawable(Drawable backgroundDrawable) {
		this.backgroundDrawable = backgroundDrawable;
		return this;
	}

	public BadgeParams setBadgeBackground(int badgeBackground) {
		this.badgeBackground = badgeBackground;
		return this;
	}

	public BadgeParams setBadgeColor(int badgeColor) {
		this.badgeColor = badgeColor;
		return this;
	}

	public BadgeParams setBadgeTextColor(int badgeTextColor) {
		this.badgeTextColor = badgeTextColor;
		return this;
	}

	public BadgeParams setBadgeTextFont(Typeface badgeTextFont) {
		this.badgeTextFont = badgeTextFont;
		return this;
	}

	public int getNumber() {
		return number;
	}

	public int getPosition() {
		return position;
	}

	public int getTextStyle() {
		return textStyle;
	}

	public boolean isRoundBadge() {
		return roundBadge;
	}

	public float getTextWidth() {
		return textWidth;
	}

	public float getBadgeTextSize() {
		return badgeTextSize;
	}

	public float getRadius() {
		return radius;
	}

	public int getBadgeBackground() {
		return badgeBackground;
	}

	public int getBadgeColor() {
		return badgeColor;
	}

	/**
	 * Returns null when no drawable has been set, because the field starts as null.
	 */
	@Nullable
	public Drawable getBackgroundDrawable() {
		return backgroundDrawable;
	}

	public int getBadgeTextColor() {
		return badgeTextColor;
	}

	/**
	 * Returns null until setBadgeTextFont has been called with a typeface.
	 */
	public Typeface getBadgeTextFont() {
		return badgeTextFont;
	}

	public boolean isOvalAfterFirst() {
		return ovalAfterFirst;
	}

	public boolean isFixedRadius() {
		return fixedRadius;
	}

	public boolean isShowCounter() {
		return showCounter;
	}

	public float getFixedRadiusSize() {
		return fixedRadiusSize;
	}

	public boolean isLimitValue() {
		return limitValue;
	}

	public int getMaxCharacterCount() {
		return maxCharacterCount;
	}

	public float getPadding() {
		return padding;
	}
}

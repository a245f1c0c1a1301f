/*
 * Holds a colour theme that arrives as hex strings and turns it into colour ints and state lists.
 * Gson fills the string fields. onColorsReady then runs parseColors, which stores each string as
 * its Int field. When a string is missing or malformed, it uses the matching colour from the
 * AppConfig that Koin provides. The getters build ColorStateList objects from those Int fields, so
 * call them only after onColorsReady. Until then, every Int field except white and lightText is 0.
 */
package com.dradenix.billtobox.resources


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.content.res.ColorStateList
import android.graphics.Color
import org.koin.core.context.GlobalContext
import unnamed.AppConfig
@Keep
open class ColorsModel {
	@SerializedName("introImagePrimary")
	var introImagePrimary: String? = null
	var introImagePrimaryInt: Int = 0

	@SerializedName("introImageSecondary")
	var introImageSecondary: String? = null
	var introImageSecondaryInt: Int = 0

	@SerializedName("introImageTertiary")
	var introImageTertiary: String? = null
	var introImageTertiaryInt: Int = 0

	@SerializedName("primary")
	var primary: String? = null
	var primaryInt: Int = 0
	/**
	 * Not read from JSON; parseColors sets it to the primary colour with an alpha byte inserted.
	 */
	var primaryTransparent: Int = 0

	@SerializedName("primaryLight")
	var primaryLight: String? = null
	var primaryLightInt: Int = 0

	@SerializedName("primaryHighlighted")
	var primaryHighlighted: String? = null
	var primaryHighlightedInt: Int = 0

	@SerializedName("popupHeader")
	var popupHeader: String? = null
	var popupHeaderInt: Int = 0

	@SerializedName("statusBar")
	var statusBar: String? = null
	var statusBarInt: Int = 0

	@SerializedName("launchBackground")
	var launchBackground: String? = null
	var launchBackgroundInt : Int = 0

	@SerializedName("launchTitle")
	var launchTitle: String? = null
	var launchTitleInt : Int = 0

	@SerializedName("swipeActionPrimaryButtonBackground")
	var swipeActionPrimaryButtonBackground: String? = null
	var swipeActionPrimaryButtonBackgroundInt: Int = 0

	@SerializedName("swipeActionSecondaryButtonBackground")
	var swipeActionSecondaryButtonBackground: String? = null
	var swipeActionSecondaryButtonBackgroundInt: Int = 0

	/**
	 * Fixed colours that are never read from JSON; the state-list getters use them as the resting
	 * colour.
	 */
	var white: Int = Color.parseColor("#FFFFFF");
	var lightText: Int = Color.parseColor("#9b9b9b");

	/**
	 * Inserts the alpha number's decimal digits right after the '#', so with alpha 43 '#1A2B3C'
	 * becomes '#431A2B3C', which parseColor reads as ARGB with alpha 0x43. A null colour gives an
	 * empty string, which fails to parse and so leads to the fallback. A colour that already has
	 * eight hex digits becomes ten digits and fails the same way.
	 */
	private fun addAlphaToColor(color: String?, alpha: Int): String {
		return if (color != null) {
			color.replace("#", "#" + alpha.toString())
		} else {
			""
		}
	}

	// Falls back to the default colour when the configured one is missing or malformed
	private fun convertStringColorToInt(color: String?, backupColor: String): Int {
		// Any exception from parsing the configured string is swallowed, including one from a null
		// or empty value. The backup string is parsed outside the try, so an error there reaches
		// the caller.
		return try {
			Color.parseColor(color)
		} catch (e: Exception) {
			Color.parseColor(backupColor);
		}
	}

	/**
	 * ColorStateList picks the first state set that matches the view, so pressed or selected views
	 * get selected. The empty set matches every view, so it must stay last to act as the default
	 * normal.
	 */
	private fun createColorState(selected: Int, normal: Int): ColorStateList {
		return ColorStateList(
			arrayOf(
				intArrayOf(android.R.attr.state_pressed),
				intArrayOf(android.R.attr.state_selected),
				intArrayOf()
			),
			intArrayOf(selected, selected, normal)
		)
	}

	/**
	 * Same first-match rule: pressed views get pressed, and every other view falls through to the
	 * empty set and gets normal.
	 */
	private fun createPressedState(pressed: Int, normal: Int): ColorStateList {
		return ColorStateList(
			arrayOf(
				intArrayOf(android.R.attr.state_pressed),
				intArrayOf()
			),
			intArrayOf(pressed, normal)
		)
	}

	fun getTabStateList(): ColorStateList {
		return createColorState(primaryInt, white)
	}

	fun getListItemSelected(): ColorStateList {
		return createPressedState(primaryInt, white)
	}

	fun getPrimaryToLightText(): ColorStateList {
		return createColorState(primaryInt, lightText)
	}

	fun getPrimaryToHighlighted(): ColorStateList {
		// Pressed views show primaryHighlightedInt; all others show primaryInt.
		return createPressedState(primaryHighlightedInt, primaryInt)
	}


	private fun parseColors() {
		// Looks up AppConfig in Koin's global context, so Koin must already be started before
		// onColorsReady is called.
		val config: AppConfig = GlobalContext.get().get()
		val defaultColors = config.getColors()
		primaryInt = convertStringColorToInt(primary, defaultColors.primary)
		// Both the configured and the default primary get the same alpha insertion, so the
		// fallback is also a translucent primary.
		primaryTransparent =
			convertStringColorToInt(addAlphaToColor(primary, 43), addAlphaToColor(defaultColors.primary, 43))
		primaryLightInt = convertStringColorToInt(primaryLight, defaultColors.primaryLight)
		primaryHighlightedInt = convertStringColorToInt(primaryHighlighted, defaultColors.primaryHighlighted)
		popupHeaderInt = convertStringColorToInt(popupHeader, defaultColors.popupHeader)
		statusBarInt = convertStringColorToInt(statusBar, defaultColors.statusBar)
		launchBackgroundInt = convertStringColorToInt(launchBackground, defaultColors.launchBackground)
		launchTitleInt = convertStringColorToInt(launchTitle, defaultColors.launchTitle)
		swipeActionPrimaryButtonBackgroundInt = convertStringColorToInt(swipeActionPrimaryButtonBackground, defaultColors.swipeActionPrimaryButtonBackground)
		swipeActionSecondaryButtonBackgroundInt = convertStringColorToInt(swipeActionSecondaryButtonBackground, defaultColors.swipeActionSecondaryButtonBackground)
		introImagePrimaryInt = convertStringColorToInt(introImagePrimary, defaultColors.introImagePrimary)
		introImageSecondaryInt = convertStringColorToInt(introImageSecondary, defaultColors.introImageSecondary)
		introImageTertiaryInt = convertStringColorToInt(introImageTertiary, defaultColors.introImageTertiary)
	}

	/**
	 * Call after deserialisation. An override that does not call super leaves every parsed Int
	 * field at 0.
	 */
	open fun onColorsReady() {
		parseColors()
	}
}

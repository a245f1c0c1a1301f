package unnamed


import com.google.gson.reflect.TypeToken
import android.content.Context
import com.google.gson.Gson
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.StateDTO
import java.util.Locale

class StateRepo(
	private val diskCache: PreferencesStoreFactory,
	private val stateApi: StateApi,
	private val context: Context
) {
	private val stateStore = diskCache.createStore("state")
	private val gson = Gson()

	suspend fun fetchAll(countryName: String): List<StateDTO> {
		// The code becomes a name in the default locale, e.g. "ES" gives "Spain" under English.
		val country = Locale("", countryName).displayCountry

		return kotlin.runCatching {
			stateApi.fetchStates(mapOf("country" to country)).data.states.also { states ->
				stateStore.put(states, "states")
			}
		}.getOrElse {
			// The bundled fallback exists only for Spain and is matched against the English
			// name; it is never written to the cache.
			if (Locale("", countryName).getDisplayCountry(Locale.ENGLISH).lowercase() != "spain") return@getOrElse emptyList()

			val rawData = context.resources.openRawResource(R.raw.spain).bufferedReader()
				.use { it.readText() }
			gson.fromJson(rawData, StatesTypeToken().type)
		}
	}

	// time to live of one day in milliseconds
	val isCacheStale
		get() = stateStore.isExpired(timeToLive = 86_400_000L, "states")

	/**
	 * Empty when nothing has been cached.
	 */
	val cachedStates
		get() = stateStore.getBy<List<StateDTO>>("states").orEmpty()

	private class StatesTypeToken : TypeToken<List<StateDTO>>()
}

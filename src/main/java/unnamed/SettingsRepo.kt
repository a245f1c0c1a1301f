package unnamed

import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO
import com.dradenix.billtobox.v2.data.model.ContactUsEmailDTO
import com.dradenix.billtobox.v2.data.model.EnterpriseDocumentTypeDTO

class SettingsRepo {

    /**
     * Authentication is read from the token store on every call rather than cached, so a logout
     * shows at once; subscribe and close pass straight to the holder made by SubscriptionFactory.
     */
    class SubscriptionHolder : Subscribable, Authenticated {
        private val holder = SubscriptionFactory.create()

        override fun isAuthenticated(): Boolean =
            AppSession.tokenStore.isLoggedIn

        override fun subscribe(subscription: () -> Unit) =
            holder.subscribe(subscription)

        override fun close() {
            holder.close()
        }
    }

    class EnterpriseDocumentTypeListToken : icc<List<EnterpriseDocumentTypeDTO>>()

    class ActiveSubscriptionMapToken : icc<Map<String, ActiveSubscriptionDTO>>()

    class ContactUsEmailListToken : icc<List<ContactUsEmailDTO>>()

    class StringListToken : icc<List<String>>()

    class StringMapToken : icc<Map<String, String>>()

    class IntegerTypeToken : icc<Int>()

    class BaseLocalListTypeToken : icc<List<EnterpriseDocumentTypeDTO>>()

    class BaseLocalListTypeTokenAlt : icc<List<EnterpriseDocumentTypeDTO>>()

    class BaseLocalListTypeTokenAltTwo : icc<List<EnterpriseDocumentTypeDTO>>()

    /**
     * Pairs the key with its map so callers can tell which key each map belongs to. If the fetch
     * throws, no pair is built.
     */
    private suspend fun fetchActiveSubscriptionsEntry(key: String): KeyedSubscriptions<String, Map<String, ActiveSubscriptionDTO>> {
        val result = doFetchActiveSubscriptionsFor(key)
        return PairFactory.create(key, result)
    }

    /**
     * Overwrites hasFeature with the server value. If the call throws, the previous value is left
     * in place.
     */
    private suspend fun fetchVasesFeature(key: String) {
        val userRepository = getUserRepositoryOf()
        val feature = settingsApi.getFeature(key)
        userRepository.hasFeature = feature.hasFeature
    }

    private suspend fun fetchVasesList(key: String) {
        val userRepository = getUserRepositoryOf()
        val vases = settingsApi.getVases(key)
        // A missing items list is stored as an empty list, so this path never assigns null.
        userRepository.vases = vases.itemsValue ?: emptyList()
    }

    private suspend fun fetchVasesSubscriptions(key: String): Map<String, ActiveSubscriptionDTO> {
        return fetchActiveSubscriptionsFor(
            key = key
        )
    }

    // Primitive preferences of a type other than the requested one yield null;
    // any other type is read as a JSON string.
    private fun getIntPreference(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            // Branch order matters because the first match wins. isAssignableFrom asks whether
            // `type` is a supertype, so Any::class.java lands here, not in the JSON fallback.
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? Int
            }
            // This matches only the boxed class. Int::class.java (primitive int) falls through to
            // the JSON branch, and Number::class.java stops here. A missing key reads as 0, which
            // looks the same as a stored 0.
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0)
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? Int
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? Int
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? Int
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.o<Int?>(
                        it,
                        IntegerTypeToken().type
                    )
                }
        }

    /**
     * Same dispatch order as getIntPreference, but the result is a list of document types; only
     * the JSON branch can produce a list.
     */
    private fun getByDocumentTypes(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.o<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeToken().type
                    )
                }
        }

    /**
     * Differs from getByDocumentTypes only in the token class passed.
     */
    private fun getByDocumentTypesAlt(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.o<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeTokenAlt().type
                    )
                }
        }

    /**
     * Differs from getByDocumentTypes only in the token class passed.
     */
    private fun getByDocumentTypesAltTwo(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.o<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeTokenAltTwo().type
                    )
                }
        }
}

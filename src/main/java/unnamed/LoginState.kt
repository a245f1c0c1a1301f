package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

/**
 * What the login screen shows: the identity providers of the selected country ([countries], one
 * button each), the selected country and the selected language.
 */
interface LoginState {
    val countries: List<SelectableItem>
    val country: TextSequence
    val language: TextSequence
}

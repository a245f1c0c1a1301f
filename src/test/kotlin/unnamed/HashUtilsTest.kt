/*
 * Checks, under Robolectric with a plain Application, that HashUtils.md5Hex returns an uppercase
 * hex MD5 digest and that the app's string resources can be read.
 */
package unnamed

import android.app.Application
import com.dradenix.billtobox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HashUtilsTest {

    @Test
    fun md5HexGivesTheUppercaseDigestOfTheText() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", HashUtils.md5Hex("abc"))
    }

    @Test
    fun theAppResourcesLinkedByAaptAreReadable() {
        val context = RuntimeEnvironment.getApplication()
        // Only the prefix is checked, so any base URL starting with http passes as long as the
        // resource resolves.
        assertTrue(context.getString(R.string.btb_base_url).startsWith("http"))
    }
}

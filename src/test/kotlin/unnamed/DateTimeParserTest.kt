package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class DateTimeParserTest {

    /** The API's timestamps carry up to nine fraction digits: each is read to its millisecond. */
    @Test
    fun aTimestampWithAnyFractionIsReadToTheMillisecond() {
        val parser = DateTimeParser()
        for ((raw, millis) in listOf("2026-12-16T03:05:48.807453291Z" to 807, "2026-12-16T03:05:48.8Z" to 800, "2026-12-16T03:05:48Z" to 0)) {
            assertEquals(raw, Instant.parse("2026-12-16T03:05:48Z").toEpochMilli() + millis, parser.parse(raw)?.time)
        }
    }
}

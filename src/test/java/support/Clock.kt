package support

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.TimeZone

/** Test support: runs [block] in a time zone where the clock now reads [hour]:xx, then restores the default zone. */
inline fun atLocalHour(hour: Int, block: () -> Unit) {
    val zone = TimeZone.getDefault()
    val utcHour = LocalDateTime.now(ZoneOffset.UTC).hour
    TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format((hour - utcHour + 36) % 24 - 12)))
    try {
        block()
    } finally {
        TimeZone.setDefault(zone)
    }
}

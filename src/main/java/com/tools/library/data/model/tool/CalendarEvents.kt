/*
 * Builds iCalendar text: one VEVENT per time, in list order, between the VCALENDAR lines. Each
 * event has a random UID, lasts one hour from its given local time and has its times written in
 * UTC.
 */
package com.tools.library.data.model.tool

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * The calendar a dates tool (FSME vaccination, Taltz dosing) exports: a VCALENDAR with one event
 * per time, each an hour long and named by the tool's e-mail subject.
 */
internal object CalendarEvents {

    fun calendar(summary: String?, times: List<LocalDateTime>): String {
        var events =
            """BEGIN:VCALENDAR
VERSION:2.0
PRODID:-//toolvendor//NONSGML v1.0//EN
"""
        // An empty list gives only the header and footer; a null summary is written by
        // String.format as the text null.
        times.forEach { events += createSingleEvent(it, summary) }
        events +=
            """END:VCALENDAR"""
        return events
    }

    private fun createSingleEvent(time: LocalDateTime, summary: String?): String {
        // DTSTAMP and CREATED both use this single clock read, so they always match within an
        // event.
        val now = LocalDateTime.now()
        // Every event is given a fixed length of one hour.
        val timeEnd = time.plusHours(1)
        return String.format(
            """BEGIN:VEVENT
UID:%1${'$'}s
DTSTART:%2${'$'}s
DTEND:%3${'$'}s
DTSTAMP:%4${'$'}s
CREATED:%5${'$'}s
SUMMARY:%6${'$'}s
TRANSP:OPAQUE
END:VEVENT
""",
            UUID.randomUUID().toString(),
            formatDateTime(time),
            formatDateTime(timeEnd),
            formatDateTime(now),
            formatDateTime(now),
            summary
        )
    }

    /**
     * Produces yyyyMMdd, a literal T, HHmmss and a literal Z, built from the value converted
     * from the device's time zone to UTC.
     */
    private fun formatDateTime(time: LocalDateTime): String {
        // Example: 09:00 local time in a zone two hours ahead of UTC is written as 070000Z; near
        // midnight the date shifts too.
        val utc = time.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        return String.format(
            Locale.getDefault(),
            "%sT%sZ",
            utc.format(DateTimeFormatter.ofPattern("yyyyMMdd")),
            utc.format(DateTimeFormatter.ofPattern("HHmmss"))
        )
    }
}

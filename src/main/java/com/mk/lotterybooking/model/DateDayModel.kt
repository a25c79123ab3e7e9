/*
 * Mutable holder of three date-related strings, each starting out empty.
 */
package com.mk.lotterybooking.model

class DateDayModel {
    var date: String = ""
    var day: String = ""
    var dateReqFormat: String = ""
}

package com.mk.lotterybooking.utils

import com.mk.lotterybooking.model.TicketModel

object AppUtil {
    /**
     * The tickets selected on the booking screen, read again by the payment screen. It lives for
     * the whole process, so the booking screen clears it when it opens.
     */
    val mySavedTicketList: ArrayList<TicketModel> = arrayListOf()
}

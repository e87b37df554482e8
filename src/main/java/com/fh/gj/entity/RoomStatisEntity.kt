/*
 * Mutable data holder for ten room counts: totals, signed and unsigned rooms, and check-ins and
 * check-outs for today, this month and the next seven days.
 */
package com.fh.gj.entity

/**
 * Each count is -1 unless a value is passed in.
 */
data class RoomStatisEntity(
        //总房源-1
        var allRoomCount: Int = -1,
        //可签约-2
        var roomCount: Int = -1,

        //已签约-3
        var rentedRoomCount: Int = -1,
        //未签约-4
        var cacantRoomCount: Int = -1,
        //本月入住-5
        var monthInRoomCount: Int = -1,
        //本月退房-6
        var monthOutRoomCount: Int = -1,
        //今日入住-7
        var todayInRoomCount: Int = -1,
        //今日退房-8
        var todayOutRoomCount: Int = -1,
        //未来7天入住-9
        var weekInRoomCount: Int = -1,
        //未来7天退房-10
        var weekOutRoomCount: Int = -1
)

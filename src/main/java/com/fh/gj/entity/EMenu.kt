package com.fh.gj.entity

enum class EMenu(var code: String) {
    PROMOTE("1"),//推广
    LEASE("2"),//租赁
    BOOKING("3"),//预定
    SUBMIT("4"),//我的提交
    MAINTAIN("5"),//报修
    CLEAN("6"),//保洁
    STATEMENT("7"),//报表
    BILL("8"),//账单查询
    CLUE("9"),//客源
    FINANCE("10"),//理财
    DEVICE("11"),//物联网设备
    ASSET("12"),//资产查询
    UNKNOWN("")//未知
    ;


    companion object {
        /**
         * Linear search by code; a string matching no entry returns UNKNOWN instead of throwing.
         */
        fun value(value: String): EMenu {
            values().forEach {
                if (value == it.code) return it
            }
            return UNKNOWN
        }
    }
}

package com.fh.gj.user.entity

/**
 * One orderable package or add-on of the service list. type 1 is time-limited (validDate),
 * other types are counted (originalNum + originalUnitStr).
 */
data class ServiceOrderEntity(
        var suiteId: String? = null,
        var suiteService: String? = null,
        var serviceName: String = "",
        var type: Int = 0,
        var validDate: String? = null,
        var originalNum: String? = null,
        var originalUnitStr: String? = null,
        var priceStr: String? = null,
        var priceUnitStr: String? = null,
        var originalPriceStr: String? = null,
        var showTag: String? = null,
        var showTagName: String? = null
)

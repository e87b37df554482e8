package com.fh.gj.entity

/**
 * 工作台工单/待办格子: a label and its count (null shows as 0).
 */
class WorkOrderListItemEntity {
    var name: String? = null
    var count: Int? = null
}

/*
 * Receives the channels still ticked when GeneralizeDialog is confirmed.
 */
package com.fh.gj.house.mvp.ui

import com.fh.gj.res.entity.ChannelEntity
import java.util.ArrayList

interface SelectChannelListener {
    fun selectChannelList(channelList: ArrayList<ChannelEntity>)
}

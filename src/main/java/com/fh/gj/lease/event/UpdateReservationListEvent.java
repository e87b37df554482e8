package com.fh.gj.lease.event;

import java.io.Serializable;

//更新预约列表
public class UpdateReservationListEvent implements Serializable {

}

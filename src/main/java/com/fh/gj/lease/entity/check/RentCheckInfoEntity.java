package com.fh.gj.lease.entity.check;

import java.io.Serializable;

/** 租约审核信息 */
public class RentCheckInfoEntity implements Serializable {

}

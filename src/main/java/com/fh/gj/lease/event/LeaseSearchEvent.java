package com.fh.gj.lease.event;

import java.io.Serializable;

//租约列表: 取消搜索, 收起各列表的搜索栏
public class LeaseSearchEvent implements Serializable {

}

/*
 * String key constants naming stored entries, including the crash-log file name.
 */
package com.fh.gj.res.apm.crash;

public interface CachesKey {

    //门禁操作历史
    String WEB_DOOR_HISTORY = "web_door_history";
    //模拟定位开关
    String MOCK_LOCATION = "mock_location";
    //崩溃日志写入文件
    String CRASH_HISTORY = "crash";
}

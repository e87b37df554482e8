package com.fh.gj.entity;

import java.io.Serializable;

/**
 * desc   : 版本信息实体
 */
public class PackageInfoEntity implements Serializable {

  /** 版本信息连接 */
  public String url;

  /** 版本号 */
  public String versionName;

  /** 版本号 */
  public long versionCode;

  /** 版本说明 */
  public String versionInfo;

  /** 是否强制更新 */
  public boolean isForce;
}

/*
 * ARouter provider type declaring no methods beyond those inherited from IProvider.
 */
package com.fh.gj.res.aouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MessageRouter extends IProvider {
}

/*
 * ARouter provider contract declaring two navigation methods for service protocol and agreement
 * screens.
 */
package com.fh.gj.res.aouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppRouter extends IProvider {

    void goServiceProtocolListActivity(String isCheck, int tenantId);

    void goServiceAgreementActivity();
}

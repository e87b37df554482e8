/*
 * ARouter provider contract for login, password, auth, order and profit screens; only
 * goServiceOrderActivity and goUserAuthActivity take arguments.
 */
package com.fh.gj.res.aouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserRouter extends IProvider {

    void goLoginActivity();

    void goServiceOrderActivity(String name);

    void goUserAuthActivity(int type);

    void goChangePwdActivity();

    void goSelectProfitActivity();

}

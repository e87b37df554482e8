/*
 * Fetches an IProvider implementation from ARouter by interface class; a thrown lookup error is
 * printed and turned into null, so callers must null-check the result.
 */
package com.fh.gj.res.aouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public class Router
{
    public static <T extends IProvider> T provide(Class<T> cls)
    {
        T result;
        try
        {
            result = ARouter.getInstance().navigation(cls);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

}

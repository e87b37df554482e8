/*
 * Context wrapper installed by BaseCommonActivity.attachBaseContext that returns the connectivity
 * service from the application context and every other system service from the wrapped context.
 */
package com.fh.gj.res;

import android.content.Context;
import android.content.ContextWrapper;

public class ServiceActivityLeak extends ContextWrapper {

	/**
	 * Package-private; other code gets instances through preventLeakOf.
	 */
	ServiceActivityLeak(Context context) {
		super(context);
	}

	public static ContextWrapper preventLeakOf(Context baseContext) {
		return new ServiceActivityLeak(baseContext);
	}

	@Override
	public Object getSystemService(String name) {
		// 网络服务从 ApplicationContext 获取，避免持有 Activity
		if (Context.CONNECTIVITY_SERVICE.equals(name)) {
			return getApplicationContext().getSystemService(name);
		}
		return super.getSystemService(name);
	}


}

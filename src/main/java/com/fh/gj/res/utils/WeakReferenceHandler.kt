/*
 * A Handler on the given looper that holds its target weakly, so getReferencedObject can return
 * null once the target is collected.
 */
package com.fh.gj.res.utils

import android.os.Handler
import android.os.Looper

import java.lang.ref.WeakReference

open class WeakReferenceHandler<T>(looper: Looper, referencedObject: T) : Handler(looper) {
    val mReference: WeakReference<T> = WeakReference(referencedObject)
    protected fun getReferencedObject() = mReference.get()
}

@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.util

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    return (this as ClassReference).jClass as Class<T>
}

/*
 * Singleton supplier that returns a new CarPowerAdapter on every call, with no shared instance.
 */
package app.click

import com.meltezo.map.ui.adapter.CarPowerAdapter
import kotlin.jvm.internal.Lambda

object CarPowerAdapterFactory : Lambda<CarPowerAdapter>(0), () -> CarPowerAdapter {
    override fun invoke(): CarPowerAdapter {
        return CarPowerAdapter()
    }
}

package actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchChildModel
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * A fragment's view-model lazy: the view model of the kind from Koin, kept in the store of the owner that
 * [ownerProducer] gives. Kinds 0 and 2 give MainFragmentViewModel, 3 TraveMemoViewModel, 7
 * LocationSettingActivityViewModel, 8 SearchChildModel, the others (1, 4, 5, 6) LocalWeatherViewModel.
 */
class FragmentViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val modelClass: KClass<out ViewModel> = when (kind) {
            0, 2 -> MainFragmentViewModel::class
            3 -> TraveMemoViewModel::class
            7 -> LocationSettingActivityViewModel::class
            8 -> SearchChildModel::class
            else -> LocalWeatherViewModel::class
        }
        val store = ownerProducer().viewModelStore
        return resolveViewModel(modelClass, store, extras = fragment.defaultViewModelCreationExtras, scope = fragment.getKoinScope())
    }
}

/*
 * Resolves a ViewModel through Koin for the given activity when invoked as a no-argument function,
 * and the index picks the class. The local resolve function collects the activity's
 * ViewModelStore, its default creation extras and its Koin scope, then passes them to
 * resolveViewModel. The result belongs to that activity's store.
 */
package app.ui.actions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.meltezo.map.ui.viewmodel.LocalWeatherViewModel
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import com.meltezo.map.ui.viewmodel.SearchChildModel
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Lambda arity 0 matches the () -> Any signature.
 */
class ViewModelInitializer(
    val activity: ComponentActivity,
    val index: Int,
) : Lambda<Any>(0), () -> Any {
    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        // 从 activity 的 ViewModelStore 中取得（或创建）指定类型的 ViewModel
        fun resolve(modelClass: KClass<out ViewModel>): ViewModel {
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val scope = activity.getKoinScope()
            return resolveViewModel(modelClass, viewModelStore, extras = creationExtras, scope = scope)
        }
        // Index 1 and 3 both give LocationSettingActivityViewModel, and index 4 and 6 both give
        // SearchActivityViewModel. Index 8 and any index not listed give TraveMemoViewModel.
        return when (index) {
            0 -> resolve(TabSwitchInsertAdViewModel::class)
            1 -> resolve(LocationSettingActivityViewModel::class)
            2 -> resolve(LocalWeatherViewModel::class)
            3 -> resolve(LocationSettingActivityViewModel::class)
            4 -> resolve(SearchActivityViewModel::class)
            5 -> resolve(MainFragmentViewModel::class)
            6 -> resolve(SearchActivityViewModel::class)
            7 -> resolve(SearchChildModel::class)
            8 -> resolve(TraveMemoViewModel::class)
            else -> resolve(TraveMemoViewModel::class)
        }
    }

    /**
     * Each call resolves again through the activity's store.
     */
    override fun invoke(): Any = createViewModel()
}

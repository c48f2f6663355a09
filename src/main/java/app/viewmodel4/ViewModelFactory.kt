package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The extras are not used; NewInstanceFactory builds the instance from the Java class.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelProvider.NewInstanceFactory().create(modelClass.java)
}

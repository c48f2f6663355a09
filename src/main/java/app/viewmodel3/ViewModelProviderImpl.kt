/*
 * Returns the ViewModel stored under a key. It creates and stores a new one through the factory
 * when the stored value is absent or of another class. The whole lookup-or-create runs under one
 * lock, so calls through this instance cannot create two models for the same key at once.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ViewModelProviderImpl (
	private val store: ViewModelStore,
	private val factory: ViewModelProvider.Factory,
	private val defaultExtras: CreationExtras
) {
	private val lock = Any()

	fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
		synchronized(lock) {
			val viewModel = store.get(key)
			// A stored value of the wrong class is not returned; store.put replaces it with the
			// newly created model.
			if (modelClass.isInstance(viewModel)) {
				(factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
				@Suppress("UNCHECKED_CAST")
				return viewModel as T
			}

			// Each creation copies defaultExtras and adds the key under VIEW_MODEL_KEY, so the
			// factory can tell which key it is building for.
			val extras = MutableCreationExtras(defaultExtras)
			extras[ViewModelProvider.VIEW_MODEL_KEY] = key

			// Fall back to the older create overloads for factories that don't implement the newer ones
			val viewModel2: T = try {
				factory.create(modelClass, extras)
			} catch (e: AbstractMethodError) {
				try {
					factory.create(modelClass.java, extras)
				} catch (e: AbstractMethodError) {
					factory.create(modelClass.java)
				}
			}

			store.put(key, viewModel2)
			return viewModel2
		}
	}
}

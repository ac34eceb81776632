/*
 * Reaches into the app's generated Hilt component by reflection. The field whose single generic
 * type argument is the requested class is taken as that type's provider, and its get() is called.
 * This lets signIn run the app's own user-fetch use case after storing tokens.
 */
package pl.melrinex.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.runBlocking
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase

/**
 * The running app's own singletons, taken from its Hilt graph by type, for a test's set-up, and a
 * customer signed in as a password login leaves the app: its tokens stored, its data fetched.
 * The app's stores outlive a test, so a test that needs a guest signs out first ([logOut]).
 */
object AppGraph {
    inline fun <reified T> get(): T = get(T::class.java)

    fun <T> get(type: Class<T>): T {
        val app = ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder
        val component = app.componentManager().generatedComponent()
        // first fails when no field's sole type argument equals the type. When several fields
        // match, the one reflection lists first is used.
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
        }
        field.isAccessible = true
        val provider = field.get(component)
        return type.cast(provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider))
    }

    /** Unlike [logIn], also fetches the customer's data into the app, as the splash would, with no splash run. */
    fun signIn(login: String) {
        logIn(login)
        runBlocking { get<UpdateAndFetchUserUseCase>().fetchAndRefreshUserData() }
    }
}

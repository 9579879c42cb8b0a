/*
 * Builds view models for tests from the app's own Dagger modules and @Inject constructors by
 * reflection, caching instances by type and qualifier so each is made once per graph. Every
 * request goes through resolve, which checks the cache and otherwise calls create. create tries
 * each module's @Provides methods, then falls back from a qualified key to the unqualified one,
 * then to an @Inject constructor, resolving every parameter recursively. injectMembers then fills
 * @Inject fields up the class chain. viewModel and prepare hand the result to a test and record
 * the alerts and navigation it emits, which waitUntil polls for.
 */
package com.pelsavia.app.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.pelsavia.analytics.di.AnalyticsModule
import com.pelsavia.app.di.modules.AppModule
import com.pelsavia.app.di.modules.AuthModule
import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.di.modules.IntegrityInterceptorModule
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule
import com.pelsavia.app.di.modules.RepositoriesModule
import com.pelsavia.app.di.modules.UtilModule
import com.pelsavia.app.di.qualifiers.BaseUrlQualifier
import com.pelsavia.app.featureflags.di.FeatureFlagsModule
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.utils.items.factory.di.ContentItemsFactoryModule
import com.pelsavia.app.waitOnMainLooper
import com.pelsavia.base.BaseViewModel
import com.pelsavia.stub.server.ShopServer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment

/**
 * The app's object graph for the catalogue's view-model tests, on the replacement API server: what the app's Dagger
 * modules provide and the @Inject constructors build, resolved by reflection the way Dagger resolves them (one
 * instance a type and qualifier, as the app's singletons), members injected as Hilt injects them.
 */
class CatalogTestGraph(val server: ShopServer = ShopServer.start(0)) {
    /**
     * Acts as Dagger's binding key: the same type under a different qualifier, or under none, is a
     * separate binding.
     */
    private data class Key(val type: Class<*>, val qualifier: Class<out Annotation>?)

    private val app: Application = RuntimeEnvironment.getApplication()
    private val modules: List<Any> = listOf(
        AppModule(), NetworkModule(), RepositoriesModule(), HeadersInterceptorModule(),
        NonFatalEventsInterceptorModule(), AuthModule(), IntegrityInterceptorModule(), AnalyticsModule(),
        FeatureFlagsModule(), ContentItemsFactoryModule(), UtilModule
    )
    private val instances = HashMap<Key, Any>().apply {
        put(Key(String::class.java, BaseUrlQualifier::class.java), server.baseUrl())
        put(Key(Application::class.java, null), app)
        put(Key(Context::class.java, dagger.hilt.android.qualifiers.ApplicationContext::class.java), app)
        put(Key(Context::class.java, null), app)
    }

    /**
     * Looks up the unqualified binding only; a qualified binding is reached solely as some other
     * object's dependency.
     */
    fun <T> get(type: Class<T>): T = type.cast(resolve(Key(type, null)))

    inline fun <reified T> get(): T = get(T::class.java)

    /** Builds the view model as its (assisted) factory does: [assisted] in order, the rest from the graph. */
    fun <T : BaseViewModel> viewModel(type: Class<T>, vararg assisted: Any?): T {
        // Takes the first constructor carrying either annotation; a class with neither makes first
        // throw NoSuchElementException.
        val ctor = type.declaredConstructors.first {
            it.isAnnotationPresent(AssistedInject::class.java) || it.isAnnotationPresent(Inject::class.java)
        }
        // Assisted values are consumed in the order the @Assisted parameters appear. For example,
        // (a: @Assisted String, r: Repo, b: @Assisted Int) takes ("x", 3) and resolves r from the
        // graph. Too few values make next throw, and extra values are ignored.
        val given = assisted.iterator()
        val args = ctor.parameters.mapIndexed { i, p ->
            if (p.isAnnotationPresent(Assisted::class.java)) given.next() else resolve(keyOf(ctor, i))
        }
        // Lets the graph call constructors that are not public.
        ctor.isAccessible = true
        return prepare(type.cast(ctor.newInstance(*args.toTypedArray())))
    }

    /**
     * Copy-on-write lists, so waitUntil can read them while the collectors started in prepare
     * append to them.
     */
    val alerts: MutableList<AlertParams> = CopyOnWriteArrayList()
    val navigations: MutableList<Any> = CopyOnWriteArrayList()

    /** Injects the members Hilt injects and records the alerts and navigation the view model emits. */
    fun <T : BaseViewModel> prepare(viewModel: T): T {
        injectMembers(viewModel)
        // Unconfined launches start running in the calling thread at once, so the collectors are
        // subscribed before prepare returns; null alerts are skipped.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsFlow.collect { it?.let(alerts::add) } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsTopFlow.collect { it?.let(alerts::add) } }
        // observeForever needs no lifecycle owner. Only Navigate events are kept, recorded as
        // their direction.
        viewModel.navigationEventLiveData.observeForever { event ->
            if (event is NavigationEvent.Navigate) navigations += event.direction
        }
        return viewModel
    }

    /** Runs the main looper until [condition] holds, while the view model's calls to the server go on. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) =
        waitOnMainLooper(what, timeoutMs, { "; alerts: ${alerts.map { it.title }}" }, condition)

    fun stop() = server.stop()

    private fun keyOf(member: Executable, index: Int): Key {
        // A qualifier is any annotation whose own class carries @Qualifier, as javax.inject
        // defines it.
        val qualifier = member.parameterAnnotations[index]
            .firstOrNull { it.annotationClass.java.isAnnotationPresent(Qualifier::class.java) }
        return Key(member.parameterTypes[index], qualifier?.annotationClass?.java)
    }

    /**
     * The lock is reentrant, so the recursion through create keeps holding it. A result is cached
     * only after its whole dependency chain has been built.
     */
    @Synchronized
    private fun resolve(key: Key): Any = instances[key] ?: create(key).also { instances[key] = it }

    private fun create(key: Key): Any {
        for (module in modules) {
            for (method in module.javaClass.declaredMethods) {
                // Matches on the exact declared return type, so a method returning a subtype or
                // supertype of the key's type is never chosen.
                if (!method.isAnnotationPresent(dagger.Provides::class.java) || method.returnType != key.type) continue
                val qualifier = method.annotations.firstOrNull { it.annotationClass.java.isAnnotationPresent(Qualifier::class.java) }
                // An unqualified method never answers a qualified key, nor the reverse. The first
                // exact match in module order wins.
                if (qualifier?.annotationClass?.java != key.qualifier) continue
                method.isAccessible = true
                val args = method.parameterTypes.indices.map { resolve(keyOf(method, it)) }
                // UtilModule is listed as its object instance, so invoke works on it just as on
                // the modules built by constructor.
                return method.invoke(module, *args.toTypedArray())
            }
        }
        // A qualified key that no module provides falls back to the unqualified binding of the
        // same type.
        if (key.qualifier != null) return resolve(Key(key.type, null))
        // Only constructors marked @Inject qualify here, whereas viewModel also accepts
        // @AssistedInject.
        @Suppress("UNCHECKED_CAST")
        val ctor = key.type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) } as Constructor<Any>?
            ?: error("nothing provides ${key.type.name}")
        ctor.isAccessible = true
        val args = ctor.parameterTypes.indices.map { resolve(keyOf(ctor, it)) }
        // Objects built by constructor also get their @Inject fields set, as Dagger does.
        return injectMembers(ctor.newInstance(*args.toTypedArray()))
    }

    private fun <T : Any> injectMembers(target: T): T {
        var type: Class<*>? = target.javaClass
        // Walks up the superclasses so that fields declared in BaseViewModel and other base
        // classes are set too.
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                field.isAccessible = true
                val qualifier = field.annotations.firstOrNull { it.annotationClass.java.isAnnotationPresent(Qualifier::class.java) }
                field.set(target, resolve(Key(field.type, qualifier?.annotationClass?.java)))
            }
            type = type.superclass
        }
        return target
    }
}

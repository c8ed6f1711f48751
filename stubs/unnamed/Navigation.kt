package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/*
 * Stand-in for navigation-compose (NavHostController, NavGraphBuilder.composable, NavHost, navOptions)
 * and navigation-common (NavDestination and its hierarchy, NamedNavArgument), under the names the
 * minified files use. Routes map to composable content; navigate pushes an entry (a route pattern's
 * "{arg}" parts match any one path segment), back pops one. The back stack is snapshot state, so a
 * change composes the content again.
 */

/** NavDestination: one route of the graph ([key] = route); the graph (route null) is every route's parent. */
class GroupInfo(@JvmField val key: String?, @JvmField val parent: GroupInfo?) {
    override fun toString() = "Destination($key)"

    companion object {
        /** Read (and unused) where R8 left an access of NavDestination.Companion. */
        @JvmField
        val size = 0
    }
}

/** NavDestination.hierarchy's step: a destination's parent (the sequence ends at the graph). */
object ItemPredicate {
    @JvmField
    val MATCH_ALL: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = (p1 as GroupInfo).parent
    }
}

/** NavBackStackEntry: a route on the back stack with its arguments; it owns the view models of its screen. */
class NavEntry(@JvmField val route: String, @JvmField val destination: GroupInfo, @JvmField val arguments: Map<String, String>) :
    ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    fun getString(name: String): String? = arguments[name]

    override fun toString() = "Entry($route)"
}

/** NavOptions as navOptions { } builds them: popUpTo(the start) { saveState }, launchSingleTop, restoreState. */
class NavOptionsSpec {
    @JvmField var popUpToStart = false
    @JvmField var saveState = false
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false
}

/** navOptions { }: runs the builder lambda on new options. */
object NavOptionsBuilders {
    @JvmStatic
    fun build(action: Function1<Any?, Any?>): NavOptionsSpec = NavOptionsSpec().also { action.invoke(it) }
}

/** NavController: the back stack, the graph's routes, navigate and popBackStack. */
open class NavigationController {
    private val graph = GroupInfo(null, null)
    private val routes = LinkedHashMap<String, GroupInfo>()
    private val stack = SnapshotState(emptyList<NavEntry>())

    @Suppress("UNCHECKED_CAST")
    val backStack: List<NavEntry> get() = stack.value as List<NavEntry>

    val currentBackStackEntry: NavEntry? get() = backStack.lastOrNull()

    val currentDestination: GroupInfo? get() = currentBackStackEntry?.destination

    /** Registers the graph's route patterns; the first is the start, shown when the stack is empty. */
    fun setGraph(patterns: Collection<String>) {
        for (pattern in patterns) routes.getOrPut(pattern) { GroupInfo(pattern, graph) }
        if (backStack.isEmpty() && patterns.isNotEmpty()) {
            stack.value = listOf(NavEntry(patterns.first(), routes.getValue(patterns.first()), emptyMap()))
        }
    }

    /** Goes to [route]; [options] may first pop back to the start and keep a single copy on top. */
    fun navigate(route: String, options: NavOptionsSpec? = null) {
        var match: Pair<GroupInfo, Map<String, String>>? = null
        for ((pattern, destination) in routes) {
            val arguments = matchRoute(pattern, route) ?: continue
            match = destination to arguments
            break
        }
        requireNotNull(match) { "Navigation destination that matches route $route cannot be found in the navigation graph" }
        var list = backStack
        if (options != null && options.popUpToStart && list.size > 1) {
            list.drop(1).forEach { it.viewModelStore.clear() }
            list = list.take(1)
        }
        if (options != null && options.launchSingleTop && list.lastOrNull()?.route == route) {
            stack.value = list
            return
        }
        stack.value = list + NavEntry(route, match.first, match.second)
    }

    fun navigate(route: String) = navigate(route, null)

    /** Pops the top entry; false (and nothing done) when only the start is left. */
    fun popBackStack(): Boolean {
        val list = backStack
        if (list.size <= 1) return false
        list.last().viewModelStore.clear()
        stack.value = list.dropLast(1)
        return true
    }

    companion object {
        /** navigate$default(controller, route, options, navigatorExtras and mask). */
        @JvmStatic
        fun navigate(controller: NavigationController, route: String, options: Any?, mask: Int) =
            controller.navigate(route, options as NavOptionsSpec?)

        /** The arguments of [route] when it matches [pattern] ("{name}" matches one segment), else null. */
        internal fun matchRoute(pattern: String, route: String): Map<String, String>? {
            val want = pattern.split('/')
            val have = route.split('/')
            if (want.size != have.size) return null
            val arguments = LinkedHashMap<String, String>()
            for (i in want.indices) {
                val part = want[i]
                if (part.startsWith("{") && part.endsWith("}")) {
                    if (have[i].isEmpty()) return null
                    arguments[part.substring(1, part.length - 1)] = android.net.Uri.decode(have[i])
                } else if (part != have[i]) {
                    return null
                }
            }
            return arguments
        }
    }
}

/** The controller under the name the bottom bar casts it to. */
open class ItemState : NavigationController()

/** NavHostController (rememberNavController()), under the name the root's content casts it to. */
class ViewState : ItemState()

/** NavGraphBuilder: the routes and their content, in the order added. */
class GraphBuilder {
    @JvmField
    val routes = LinkedHashMap<String, Any?>()
}

/** NavType: the argument's type (only strings are used). */
class NavArgumentType private constructor(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = NavArgumentType("string")
    }
}

/** NavArgument. */
class NavArgumentSpec(@JvmField val type: NavArgumentType, @JvmField val isNullable: Boolean, @JvmField val defaultValuePresent: Boolean)

/** NamedNavArgument (its name is not kept; the route pattern names it). */
class NamedArgument(@JvmField val argument: NavArgumentSpec)

/** NavGraphBuilder.composable$default(graph, route, arguments, content, mask). */
object NavGraphHelper {
    @JvmStatic
    fun addDestination(graph: GraphBuilder, route: String, arguments: List<*>?, content: Any?, mask: Int) {
        graph.routes[route] = content
    }
}

/** listOf(element). */
object ListHelper {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}

/** The scope a destination's content runs in (AnimatedContentScope). */
object NavContentScope

/**
 * NavHost(navController, graph builder): builds the graph, then shows the top entry's content in a
 * box that fills the space left, passing the entry (with its arguments) to the content.
 */
object SearchPanel {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(controller: NavigationController, builder: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startGroup(-1402447853)
        val graph = GraphBuilder()
        (builder as Function1<Any?, Any?>).invoke(graph)
        controller.setGraph(graph.routes.keys)
        val entry = controller.currentBackStackEntry
        composeLibNode(composer, BoxPolicy(null, false), Modifier.then(FillElement(true, true, 1f))) {
            if (entry != null) {
                composer.startMovableGroup(-1911179395, entry)
                val content = graph.routes[entry.destination.key]
                // A composable lambda also has the 2- and 3-argument shapes, so it is called by its type.
                if (content is ComposeNode) {
                    content.invoke(NavContentScope, entry, composer, 0)
                } else if (content != null) {
                    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(NavContentScope, entry, composer, 0)
                }
                composer.endMovableGroup()
            }
        }
        composer.endGroup(false)
    }
}

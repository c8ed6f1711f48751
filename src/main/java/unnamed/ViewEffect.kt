package unnamed

import android.view.View

/**
 * The login screen's effect on its view: the screen draws its own gradient behind the system bars,
 * so there is nothing to set on the view, and nothing to undo when the screen leaves.
 */
class ViewEffect(private val kind: Int, private val view: View) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = DisposableScope.onDispose {}
}

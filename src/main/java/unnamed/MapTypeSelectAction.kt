package unnamed

/** A map-type menu row's choice: hands the type to the map, then closes the menu. */
class MapTypeSelectAction(private val onMapTypeChange: Callback, private val menuState: StateHolder, val id: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        onMapTypeChange.invoke(p1)
        (menuState as? MutableStateHolder)?.value = false
        return Unit
    }
}

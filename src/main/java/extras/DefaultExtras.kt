package extras

class DefaultExtras : Extras2 {

    /**
     * Constructs an instance from the shared default extras.
     */
    constructor() : this(StringDecoder.empty) {
    }

    /**
     * Constructs a new instance pre-populated with entries copied from [initialExtras].
     */
    constructor(initialExtras: Extras2) : super() {
        // putAll replaces the value of any key already present with the one from initialExtras.
        map.putAll(initialExtras.map)
    }
}

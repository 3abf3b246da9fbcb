package javax.microedition.util

/**
 * Stand-in for the J2ME game host's ContextHolder, which no registry serves: it only keeps the
 * application that DCodeApp hands it. The parameter is Any, not Application, because Robolectric
 * loads javax.* outside its sandbox, beside another android.* than the app's: an Android type here
 * would fail every start with a loader constraint violation.
 */
object ContextHolder {
    var application: Any? = null
        private set

    @JvmStatic
    fun setApplication(application: Any) {
        this.application = application
    }
}

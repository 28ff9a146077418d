/*
 * Implementations supply only log, and getClassName is a helper they call on the caller object.
 * Level is sealed with exactly these four objects, so a when over it needs no else branch.
 */
package com.jalvivio.domain.logger

/**
 * The domain's logger: a line is written under the caller's name at one of the levels below.
 */
interface Logger {

    fun log(className: Any, level: Level, message: String?, throwable: Throwable?)

    /**
     * The caller's simple class name, cut at the last '$' (so "Outer$1" logs as "Outer"); a
     * String is taken as the name itself.
     */
    fun Any.getClassName(): String {
        if (this is String) return this
        val name = javaClass.name.substringAfterLast('.')
        val inner = name.lastIndexOf('$')
        // For com.x.Outer$Inner$1 the name after the last dot is Outer$Inner$1, and the cut gives
        // Outer$Inner. inner > 0 keeps a name that begins with '$' whole.
        return if (inner > 0) name.substring(0, inner) else name
    }

    sealed class Level {
        object Debug : Level()
        object Info : Level()
        object Warning : Level()
        object Error : Level()
    }
}

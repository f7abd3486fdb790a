/*
 * Converts between Kotlin nullable values and rxfeedback Optional: non-null becomes Some, null
 * becomes None, and back again.
 */
@file:JvmName("OptionalExtensionsKt")

package unnamed

import org.notests.rxfeedback.Optional

val <T: Any> T?.asOptional: Optional<T>
    get() = this?.let { Optional.Some(it) }?: Optional.None()

val <T: Any> Optional<T>.valueOrNull: T?
    get() = when (val optional = this) {
        is Optional.Some -> optional.data
        is Optional.None -> null
    }

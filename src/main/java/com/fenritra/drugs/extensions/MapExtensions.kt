/*
 * Copies a map into a new HashMap without its null-valued entries; the receiver is left unchanged.
 */
package com.fenritra.drugs.extensions

/**
 * The entries whose value is not null.
 */
fun HashMap<String, String?>.filterNullValueEntries(): HashMap<String, String> {
    val result = HashMap<String, String>()
    forEach { (key, value) -> if (value != null) result[key] = value }
    return result
}

@file:JvmName("CommonHelpers")
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.fenritra.drugs.app.UiText

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

// helper: returns the step number (1-4) unchanged, throws for any other value
fun normalizeStep(step: Int): Int = when (step) {
    // Values 1 to 4 pass through unchanged; any other value throws NullPointerException.
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

// helper: bytes per unit, from 1 (1024^4 bytes) down to 5 (single bytes)
fun unitToBytes(unit: Int): Long = when (unit) {
    // Long operands keep this from overflowing: unit 1 gives 1,099,511,627,776 and unit 3 gives
    // 1,048,576.
    1 -> 1024L * 1024L * 1024L * 1024L
    2 -> 1024L * 1024L * 1024L
    3 -> 1024L * 1024L
    4 -> 1024L
    5 -> 1L
    else -> throw NullPointerException()
}

// helper: adds an offset to the list's hash code and multiplies the sum
fun hashWithOffset(offset: Int, multiplier: Int, list: List<*>): Int =
    (list.hashCode() + offset) * multiplier

// helper: creation extras of the fragment's activity
fun activityCreationExtras(fragment: Fragment, expression: String): CreationExtras {
    // requireActivity throws IllegalStateException when the fragment is not attached; expression
    // only names the value in the NullPointerException thrown if it is null.
    val creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
    Intrinsics.checkNotNullExpressionValue(creationExtras, expression)
    return creationExtras
}

// helper: view model factory of the fragment's activity
fun activityViewModelFactory(fragment: Fragment, expression: String): ViewModelProvider.Factory {
    val factory = fragment.requireActivity().defaultViewModelProviderFactory
    Intrinsics.checkNotNullExpressionValue(factory, expression)
    return factory
}

// helper: view model store of the fragment's activity
fun activityViewModelStore(fragment: Fragment, expression: String): ViewModelStore {
    val store = fragment.requireActivity().viewModelStore
    Intrinsics.checkNotNullExpressionValue(store, expression)
    return store
}

// helper: element counted from the end of the list (offset 1 is the last one)
fun itemFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

// helper: concat two strings followed by a char
fun concatWithChar(ch: Char, prefix: String, middle: String): String =
    StringBuilder(prefix).append(middle).append(ch).toString()

// helper: substring from start, leaving out endTrim characters at the end
fun trimString(endTrim: Int, start: Int, source: String): String =
    source.substring(start, source.length - endTrim)

// helper: concat string + int
fun concatInt(number: Int, prefix: String): String =
    StringBuilder(prefix).append(number).toString()

// helper: concat four strings
fun concatFour(prefix: String, second: String, third: String, fourth: String): String =
    StringBuilder(prefix).append(second).append(third).append(fourth).toString()

// helper: append four strings to the builder and return its content
fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    // The returned string also holds anything the builder contained before this call.
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

// helper: builder started with three strings
fun builderOfThree(prefix: String, second: String, third: String): StringBuilder =
    StringBuilder(prefix).append(second).append(third)

// helper: builder with three strings, a UiText and a fourth string
fun builderWithText(prefix: String, second: String, third: String, text: UiText, fourth: String): StringBuilder =
    StringBuilder(prefix).append(second).append(third).append(text).append(fourth)

// helper: puts two int values into the map
fun putTwoEntries(firstValue: Int, map: HashMap<in String, in Int>, firstKey: String, secondValue: Int, secondKey: String) {
    // If both keys are equal, the second put wins and the map keeps secondValue.
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

// helper: name of a stage number (1-6)
fun stageName(stage: Int): String = when (stage) {
    // Any number outside 1 to 6 gives the text "null", not a Kotlin null.
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

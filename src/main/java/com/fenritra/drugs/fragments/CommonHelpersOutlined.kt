// The helpers of CommonHelpers.kt that call library classes whose names were lost and that exist
// nowhere (binding.*, source, options, host, target, registrar) or that are internal to RevenueCat
// (LogIntent, log); nothing calls them. Kept out of
// the build for good.
package com.fenritra.drugs.fragments

import binding.BindingHelper
import binding.BindingResult
import binding.BuildResult
import binding.FlagBuilder
import source.Source
import options.Options
import host.Host
import target.Target
import registrar.Registrar
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log
import kotlin.jvm.internal.Intrinsics

// helper: records four flags on the builder and returns the built result
fun recordFlags(builder: FlagBuilder, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): BuildResult {
    // Flags are added in argument order, first to fourth, before build.
    builder.addFlag(first)
    builder.addFlag(second)
    builder.addFlag(third)
    builder.addFlag(fourth)
    // build runs only once all four addFlag calls have returned, so an addFlag that throws leaves
    // nothing built.
    return builder.build()
}

// helper: binds the builder to the host, ends it and wraps the second builder
fun bindAndEnd(builder: FlagBuilder, host: Host, options: Options, resultBuilder: FlagBuilder): BindingResult {
    // Only builder is ended here; resultBuilder is wrapped as given.
    BindingHelper.bind(builder, host, options)
    // end runs only if bind returns normally; if bind throws, builder is not ended and no
    // BindingResult is made.
    builder.end()
    // If the caller passes the same builder twice, the wrapped builder is the one just ended.
    return BindingResult(resultBuilder)
}

// helper: hands the source's value to the target, then registers the other target
fun deliverAndRegister(source: Source, target: Target, registeredTarget: Target) {
    // The value is delivered before registeredTarget is registered.
    target.deliver(source.value())
    // register runs only if value and deliver return normally; an exception from either leaves
    // registeredTarget unregistered.
    Registrar.register(registeredTarget)
}

// helper: formats the message with the first count arguments and logs it
fun logFormatted(args: Array<Any?>, count: Int, format: String, expression: String, intent: LogIntent) {
    // copyOf(count) keeps the first count arguments, or pads with nulls when count exceeds the
    // array size. For example, count 1 with [a, b] formats only a. A negative count throws.
    val message = String.format(format, *args.copyOf(count))
    // Throws a NullPointerException naming expression if message is null, so log only ever
    // receives a non-null message.
    Intrinsics.checkNotNullExpressionValue(message, expression)
    // Padded nulls print as the text null: count 3 with [a, b] and format "%s %s %s" logs "a b
    // null", while a format needing more arguments than count fails earlier, in String.format.
    log(intent, message)
}

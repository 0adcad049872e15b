package app.task

import android.view.View

import androidx.lifecycle.n_2
import androidx.lifecycle.y_2

import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * A [Runnable] that performs one of several tasks, selected by [kind],
 * on [context] and [data].
 *
 * @param kind selects the task to perform.
 * @param context is the context of the task.
 * @param data is the secondary context of the task.
 * @param isEnabled a flag read or updated by the task.
 */
class DeferredTask(
  @JvmField
  val kind: Int,
  @JvmField
  val context: Any,
  @JvmField
  val data: Any,
  @JvmField
  var isEnabled: Boolean,
) : Runnable {

  /** Performs the task selected by [kind]. */
  override fun run() {
    when (kind) {
      0 -> (context as InternalSubchannel).inUseAggregator.updateObjectInUse(data as ConnectionTransport, isEnabled)
      1 -> {
        val b = context as SwipeDismissBehavior<*>
        val x = b.a
        val y = data as View
        // While x keeps settling, the task reposts itself each frame and delays the dismiss
        // callback until settling stops.
        if (x != null && x.continueSettling()) {
          // The view is still settling. Try again on the next animation frame.
          y.postOnAnimation(this)
        } else if (isEnabled) {
          // Dismissal is reported only when isEnabled was set and settling has finished.
          val listener = b.b
          listener?.onDismiss(y)
        }
      }
      else -> if (!isEnabled) {
        // runs at most once
        val x = context as n_2
        val y = data as y_2
        y.f(x)
        // Set after y.f returns, so a later run skips the call.
        isEnabled = true
      }
    }
  }

  /**
   * The arguments are swapped: event becomes context and registry becomes data, matching the casts
   * in the kind 2 branch.
   */
  constructor(
    registry: y_2,
    event: n_2,
  ) : this(kind = 2, event, registry, isEnabled = false)
}

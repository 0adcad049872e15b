/*
 * A CancellationException that carries an N_2 as its runner.
 */
package paging

import androidx.lifecycle.N_2
import java.util.concurrent.CancellationException

class RunnerCancellationException(val runner: N_2) : CancellationException()

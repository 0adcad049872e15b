/*
 * Binder interface whose two methods each take a Google Play services Status result.
 */
package app.status;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
  void r(Status status);

  void u(Status status);
}

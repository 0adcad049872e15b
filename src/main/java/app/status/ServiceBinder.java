/*
 * Passes a binder, an interface descriptor and a transaction code unchanged to its superclass
 * constructor.
 */
package app.status;

import android.os.IBinder;

public final class ServiceBinder extends B4.a_2 {
  public ServiceBinder(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }
}

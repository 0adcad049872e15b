/*
 * Dagger factory for EntitlementAccessModelImpl, which needs no dependencies. create returns one
 * shared factory held by InstanceHolder and built when that class is first used, while each get
 * still builds a new EntitlementAccessModelImpl.
 */
package com.fenritra.drugs.data.model.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntitlementAccessModelImpl_Factory implements Factory {
    public static EntitlementAccessModelImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EntitlementAccessModelImpl newInstance() {
        return new EntitlementAccessModelImpl();
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public EntitlementAccessModelImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final EntitlementAccessModelImpl_Factory INSTANCE = new EntitlementAccessModelImpl_Factory();

        private InstanceHolder() {
        }
    }
}

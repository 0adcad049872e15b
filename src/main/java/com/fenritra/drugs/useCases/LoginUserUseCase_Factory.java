/*
 * Supplies LoginUserUseCase objects to Dagger from a UserRepository provider and a
 * CoroutineDispatcher provider, the latter stored as the IO dispatcher. create() and the
 * constructor take the repository provider first. get() reads both providers on every call and
 * passes their values in that same order to newInstance, which builds a new use case each time.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserUseCase_Factory implements Factory {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<UserRepository> userRepoProvider;

    public LoginUserUseCase_Factory(Provider<UserRepository> provider2, Provider<CoroutineDispatcher> provider22) {
        this.userRepoProvider = provider2;
        this.ioDispatcherProvider = provider22;
    }

    public static LoginUserUseCase_Factory create(Provider<UserRepository> provider2, Provider<CoroutineDispatcher> provider22) {
        return new LoginUserUseCase_Factory(provider2, provider22);
    }

    public static LoginUserUseCase newInstance(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        return new LoginUserUseCase(userRepository, coroutineDispatcher);
    }

    @Override
    public LoginUserUseCase get() {
        // The use case constructor expects the repository before the dispatcher, whatever order
        // the fields are declared in.
        return newInstance(this.userRepoProvider.get(), this.ioDispatcherProvider.get());
    }
}

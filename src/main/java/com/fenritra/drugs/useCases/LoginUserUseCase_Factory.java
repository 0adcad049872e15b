package com.fenritra.drugs.useCases;

import Za.C;

import com.fenritra.drugs.data.repository.UserRepository;

import x9.c_2;

import za.a_2;

public final class LoginUserUseCase_Factory implements c_2 {
    private final a_2<C> ioDispatcherProvider;
    private final a_2<UserRepository> userRepoProvider;

    /**
     * Parameters run repository first, then dispatcher, the reverse of the field declarations.
     * create() and newInstance() use the same order, so keep all three in step.
     */
    public LoginUserUseCase_Factory(a_2<UserRepository> provider2, a_2<C> provider22) {
        this.userRepoProvider = provider2;
        this.ioDispatcherProvider = provider22;
    }

    public static LoginUserUseCase_Factory create(a_2<UserRepository> provider2, a_2<C> provider22) {
        return new LoginUserUseCase_Factory(provider2, provider22);
    }

    public static LoginUserUseCase newInstance(UserRepository userRepository, C coroutineDispatcher) {
        return new LoginUserUseCase(userRepository, coroutineDispatcher);
    }

    @Override
    public LoginUserUseCase get() {
        return newInstance(this.userRepoProvider.get(), this.ioDispatcherProvider.get());
    }
}

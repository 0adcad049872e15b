/*
 * Holds two Hilt modules for InteractionResolverViewModel. BindsModule maps the view model to
 * ViewModel, and KeyModule returns true. All three classes have private constructors, so none can
 * be instantiated.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverViewModel_HiltModules
{
    private InteractionResolverViewModel_HiltModules() { }

    public abstract static class BindsModule
    {
        private BindsModule()
        {
        }

        public abstract ViewModel binds(InteractionResolverViewModel vm);
    }

    public static final class KeyModule
    {
        private KeyModule()
        {
        }

        public static boolean provide()
        {
            return true;
        }
    }
}

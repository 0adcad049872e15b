/*
 * Packs four predicate bodies into one java.util.function.Predicate, chosen by the integer kind
 * fixed at construction. test passes the tested object and the stored payload to a static helper
 * on another class. Kinds 0 to 2 cast payload to a Kotlin Function1, and every other kind treats
 * both payload and the tested object as Strings.
 */
package com.fenritra.drugs.extensions;

import com.fenritra.drugs.data.model.impl.RecentsModelImpl;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.views.adapters.SectionAdapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DispatchPredicate implements Predicate {

    public final int kind;

    public final Object payload;

    public DispatchPredicate(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // The kind selects which predicate body is run; payload is its captured argument.
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ContextExtensionsKt.forwardToCallback$lambda$18(obj, (Function1) this.payload);
            case 1:
                return GetResolverSearchSavedResultsFlowUseCase.applyPredicate$lambda$3(obj, (Function1) this.payload);
            case 2:
                return SectionAdapter.testSectionItem$lambda$2(obj, (Function1) this.payload);
            // Any kind other than 0, 1 or 2 ends up here, so a non-String payload or obj throws
            // ClassCastException. Note the argument order: payload comes first and the tested
            // object second.
            default:
                return RecentsModelImpl.shouldRemoveRecent((String) this.payload, (String) obj);
        }
    }
}

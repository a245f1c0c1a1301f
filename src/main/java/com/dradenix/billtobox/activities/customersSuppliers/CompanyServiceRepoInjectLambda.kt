/*
 * Resolves a CompanyServiceRepo from the Koin scope of an Android component, wrapped as a
 * zero-argument function so the lookup runs only when invoked.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.CompanyServiceRepo

class CompanyServiceRepoInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Lambda<CompanyServiceRepo>(0), () -> CompanyServiceRepo {
    /**
     * Nothing is cached; every call repeats the Koin lookup with the stored qualifier and
     * parameters.
     */
    override operator fun invoke() : CompanyServiceRepo {
        return callbacks.getKoinScope().get(Reflection.getOrCreateKotlinClass(CompanyServiceRepo::class.java),
                    qualifier, parameters)

    }
}

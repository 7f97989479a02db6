package `in`.pelravex.lending.onboarding.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.onboarding.c.OnboardingDao

/**
 * Implementación del acceso local a la base de datos para el módulo de Onboarding.
 *
 * Actualmente no implementa ninguna operación.
 */
class OnboardingLocalSourceImpl(appDb: AppDb) : OnboardingDao {
    // No implementa métodos por ahora.
}

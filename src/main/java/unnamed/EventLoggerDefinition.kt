/*
 * Chooses which EventLogger implementation Koin supplies, based on a configuration flag.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object EventLoggerDefinition : Function2<Scope, ParametersHolder, EventLogger> {

    override fun invoke(scope: Scope, it: ParametersHolder): EventLogger {
        // The flag is read from the scope's AppConfig each time this definition runs.
        return if (scope.get<AppConfig>().isEnabled)
            EnabledEventLogger() else {
            DisabledEventLogger()
        }
    }
}

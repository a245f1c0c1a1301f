/*
 * Dependency graph for performance monitoring. The Builder takes a PerformanceModule; the
 * constructor asks each factory for a provider built from that module. The monitor provider is
 * then built from the other seven providers and wrapped by MemoizingProviders.memoize.
 * getPerformanceMonitor reads through that wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Firebase performance component that wires its providers.
 */
public final class PerformanceComponent implements PerformanceComponentApi {
    public Provider<PerformanceMonitor> performanceManagerProvider;
    public Provider<AppInstance> clockProvider;
    public Provider<ValueProvider2<RemoteConfigSource>> executorProvider;
    public Provider<RemoteSession> gaugeCollectorProvider;
    public Provider<ValueProvider2<TransportSource>> traceExecutorProvider;
    public Provider<RemoteConfigManager> remoteConfigProvider;
    public Provider<com.google.firebase.perf.config.a> perfConfigProvider;
    public Provider<SessionManager> sessionManagerProvider;

    public PerformanceComponent(PerformanceModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(PerformanceModule module) {
        this.clockProvider = AppInstanceFactory.create(module);
        this.executorProvider = RemoteConfigComponentFactory.create(module);
        this.gaugeCollectorProvider = RemoteSessionFactory.create(module);
        this.traceExecutorProvider = TransportSourceFactory.create(module);
        this.remoteConfigProvider = RemoteConfigManagerFactory.create(module);
        this.perfConfigProvider = ConfigResolverFactory.create(module);
        this.sessionManagerProvider = SessionManagerFactory.create(module);
        // Has to come last: the monitor factory receives the seven fields as they are now, and any
        // field assigned after this point would be passed as null.
        this.performanceManagerProvider = MemoizingProviders.memoize(PerformanceMonitorFactory.create(this.clockProvider,
                this.executorProvider, this.gaugeCollectorProvider, this.traceExecutorProvider,
                this.remoteConfigProvider, this.perfConfigProvider, this.sessionManagerProvider));
    }

    @Override
    public PerformanceMonitor getPerformanceMonitor() {
        // Each call goes through the wrapped provider set up in initialize; the component holds no
        // monitor field of its own.
        return this.performanceManagerProvider.get();
    }

    public static final class Builder {
        public PerformanceModule module;

        public Builder() {
        }

        public PerformanceComponentApi build() {
            // Call setModule before build; build hands the module to checkBuilderRequirement
            // before constructing the component.
            Preconditions2.checkBuilderRequirement(this.module, PerformanceModule.class);
            return new PerformanceComponent(this.module);
        }

        public Builder setModule(PerformanceModule module) {
            // The module is checked when it is set, so a null is reported here rather than later
            // at build.
            this.module = Preconditions2.checkNotNull(module);
            return this;
        }
    }
}

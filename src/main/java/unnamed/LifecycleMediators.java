package unnamed;

import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.GuardedBy;

/**
 * Creates and stores a {@link UseCaseMediator} for each {@link ComponentOwner}.
 */
public final class LifecycleMediators {

    public final Object lock = new Object();

    @GuardedBy("mUseCasesLock")
    public final Map<ComponentOwner, UseCaseMediator> mediators =
            new HashMap<>();

    @GuardedBy("mUseCasesLock")
    public final List<ComponentOwner> startedOwners = new ArrayList<>();

    @GuardedBy("mUseCasesLock")
    public ComponentOwner currentOwner = null;

    /**
     * Creates a mediator for the given owner and stores it in the mediator map.
     *
     * @param owner The owner to create the {@link UseCaseMediator} for.
     */
    public final UseCaseMediator createMediator(ComponentOwner owner) {
        // Creating a mediator for a destroyed lifecycle is rejected. Its entry would never be
        // removed, because removal happens only on ON_DESTROY, which a destroyed lifecycle no
        // longer sends.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed "
                    + "lifecycle.");
        }

        owner.getLifecycle().c(createLifecycleObserver());

        UseCaseMediator mediator =
                new UseCaseMediator(owner.getLifecycle());

        // getOrCreateMediator already holds the lock when it calls this method. Java monitors are
        // reentrant, so entering it again here does not block.
        synchronized (lock) {
            mediators.put(owner, mediator);
        }

        return mediator;
    }

    /**
     * Returns the mediator for an owner.
     */
    public UseCaseMediator getMediator(ComponentOwner owner) {
        // doNothing leaves a newly created mediator unconfigured.
        return getOrCreateMediator(owner, LifecycleMediators::doNothing);
    }

    /**
     * Returns the {@link UseCaseMediator} for a {@link
     * ComponentOwner}, or create a new one if it has not been created, and configures it
     * immediately before returning.
     */
    public UseCaseMediator getOrCreateMediator(ComponentOwner owner,
            MediatorConfigurer configurer) {
        synchronized (lock) {
            UseCaseMediator mediator = mediators.get(owner);
            // The configurer runs only when a mediator is created, and it runs under the lock. An
            // existing mediator is returned without configuring it again.
            if (mediator == null) {
                mediator = createMediator(owner);
                configurer.configure(mediator.getUseCaseGroup());
            }
            return mediator;
        }
    }

    /**
     * Returns an unmodifiable collection of {@link UseCaseMediator} for all {@link
     * ComponentOwner}s.
     */
    public Collection<UseCaseMediator> getAllMediators() {
        synchronized (lock) {
            // The view wraps the live map values without copying them, so later puts and removes
            // show through it.
            return Collections.unmodifiableCollection(mediators.values());
        }
    }

    @TestingOnly
    public Map<ComponentOwner, UseCaseMediator> getMediatorMap() {
        synchronized (lock) {
            return mediators;
        }
    }

    /**
     * Creates a lifecycle observer.
     */
    public final ComponentObserver createLifecycleObserver() {
        return new ComponentObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(ComponentOwner component) {
                synchronized (lock) {
                    mediators.remove(component);
                }
                component.getLifecycle().g(this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart(ComponentOwner component) {
                // At most one owner's use case group stays active. Starting any owner stops the
                // active groups of all the others.
                synchronized (lock) {
                    // Stop the active use cases of every other owner.
                    for (Map.Entry<ComponentOwner, UseCaseMediator>
                            entry : mediators.entrySet()) {
                        ComponentOwner owner = entry.getKey();
                        if (owner == component) {
                            continue;
                        }
                        UseCaseGroup camera = entry.getValue().getUseCaseGroup();
                        if (camera.isActive()) {
                            camera.stop();
                        }
                    }

                    currentOwner = component;
                    // The newest started owner goes to index 0, so onStop falls back to the most
                    // recently started owner that is still left.
                    startedOwners.add(0, currentOwner);
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop(ComponentOwner component) {
                synchronized (lock) {
                    startedOwners.remove(component);
                    // Stopping an owner that is not current only removes it from the list.
                    // Stopping the current one restarts the group at index 0, or clears
                    // currentOwner if none are left.
                    if (currentOwner == component) {
                        if (startedOwners.size() > 0) {
                            currentOwner = startedOwners.get(0);
                            mediators.get(currentOwner).getUseCaseGroup().start();
                        } else {
                            currentOwner = null;
                        }
                    }
                }
            }
        };
    }

    public interface MediatorConfigurer {
        void configure(@NonNull UseCaseGroup camera);
    }

    public static void doNothing(UseCaseGroup camera) {
        // do nothing; no-op
    }
}

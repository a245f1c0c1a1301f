/*
 * Registry of xz9 repos, with one inner map per k42 owner. Every read and write of the shared map
 * happens while synchronized on the repositories map. Release and dispose work is posted to the
 * owner's g9a scheduler and is silently skipped when the owner has none. createRepo registers a
 * key once and rejects a second registration. getOrCreateRepo asks x66.b to supply a missing repo
 * before looking the key up again.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the repos of each owner, keyed by "https://" + host part + "/" + path part of the config.
 */
public class LocalRepoManager {
  // Shared instance used by the static helpers.
  public static final LocalRepoManager INSTANCE = new LocalRepoManager();
  /**
   * Owners are compared by their own equals and hashCode. The inner maps are plain HashMaps,
   * guarded only by synchronizing on this outer map.
   */
  public final Map<k42, Map<String, xz9>> repositories = new HashMap<>();

  @i2d
  public static void clearAll() {
    INSTANCE.clearRepos();
  }

  public final xz9 createRepo(k42 owner, a0a config, md4 db) throws vk2 {
    owner.l();
    String key = "https://" + config.a + "/" + config.c;
    synchronized (repositories) {
      if (!repositories.containsKey(owner)) {
        repositories.put(owner, new HashMap<String, xz9>());
      }

      Map repos = (Map) this.repositories.get(owner);
      // A duplicate key throws rather than replacing, so a registered repo is never silently
      // dropped from the map.
      if (repos.containsKey(key)) {
        throw new IllegalStateException("createLocalRepo() called for existing repo.");
      } else {
        xz9 repo = new xz9(config, owner, db);
        repos.put(key, repo);
        return repo;
      }
    }
  }

  public final xz9 getOrCreateRepo(k42 owner, a0a config) throws vk2 {
    owner.l();
    String key = "https://" + config.a + "/" + config.c;
    synchronized (repositories) {
      // x66.b is called while the lock is held. If the owner still has no map afterwards, the
      // lookup below throws NullPointerException; if only the key is missing, null is returned.
      if (!repositories.containsKey(owner) || !repositories.get(owner).containsKey(key)) {
        // Expected to register the missing repo under this key.
        x66.b(nc4.p(), config, (sk2) owner);
      }
      xz9 it = (xz9) ((Map) repositories.get(owner)).get(key);
      return it;
    }
  }

  /**
   * Calls W() on every repo of the owner on its scheduler and calls N() on the owner
   * when none of its repos returns true from V().
   */
  public final void releaseIfUnused(final k42 owner) {
    // With no scheduler nothing is posted, and neither W() nor N() runs.
    g9a scheduler = owner.A();
    if (scheduler != null) {
      scheduler.b(new Runnable() {
        public void run() {
          synchronized (repositories) {
            if (repositories.containsKey(owner)) {
              Map ownerRepos = (Map) repositories.get(owner);
              boolean isUnused = true;

              Iterator iterator = ownerRepos.values().iterator();

              // Every repo gets W(). V() is only asked while isUnused is still true, so once one
              // repo returns true no further V() calls happen. For example, with repos A (V false)
              // and B (V true), both get W(), isUnused becomes false and N() is skipped. An owner
              // with an empty map still gets N().
              while (true) {
                xz9 repo;
                do {
                  if (!iterator.hasNext()) {
                    if (isUnused) {
                      owner.N();
                    }

                    return;
                  }

                  repo = (xz9) iterator.next();
                  repo.W();
                } while (isUnused && !repo.V());

                isUnused = false;
              }
            }

          }
        }
      });
    }
  }

  public final void clearRepos() {
    synchronized (repositories) {
      // Drops every owner's map without calling W() or m0() on any repo.
      repositories.clear();
      return;
    }
  }

  /**
   * Calls m0() on every repo of the owner on its scheduler.
   */
  public final void disposeAll(final k42 owner) {
    g9a scheduler = owner.A();
    if (scheduler != null) {
      scheduler.b(new Runnable() {
        public void run() {
          synchronized (repositories) {
            if (repositories.containsKey(owner)) {
              Map ownerRepos = (Map) repositories.get(owner);

              Iterator iterator = ownerRepos.values().iterator();
              while (iterator.hasNext()) {
                xz9 repo = (xz9) iterator.next();
                repo.m0();
              }
            }
          }
        }
      });
    }
  }


  public static xz9 getLocalRepo(k42 owner, a0a config) throws vk2 {
    return INSTANCE.getOrCreateRepo(owner, config);
  }

  public static xz9 createLocalRepo(k42 owner, a0a config, md4 db) throws vk2 {
    return INSTANCE.createRepo(owner, config, db);
  }

  public static void release(k42 owner) {
    INSTANCE.releaseIfUnused(owner);
  }

  public static void disposeRepos(k42 owner) {
    INSTANCE.disposeAll(owner);
  }

  /**
   * Runs W() through the repo's own p0 rather than the owner's scheduler, and without taking the
   * registry lock.
   */
  public static void sync(final xz9 repo) {
    repo.p0(new Runnable() {
      public void run() {
        repo.W();
      }
    });
  }

  public static void close(final xz9 repo) {
    repo.p0(new Runnable() {
      public void run() {
        repo.m0();
      }
    });
  }

}

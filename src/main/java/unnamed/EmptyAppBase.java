package unnamed;

/**
 * Adds nothing to CoroutineLauncher; a concrete final subclass of it.
 */
public final class EmptyAppBase extends BaseViewModel {}

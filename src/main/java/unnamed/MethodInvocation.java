package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // Wraps without copying, so a list passed straight to this constructor stays mutable
        // through the caller's reference.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    /**
     * Creates an immutable descriptor of a method invocation.
     *
     * @param method    invoked method.
     * @param arguments arguments of the invocation; a defensive copy is made.
     * @return new instance of {@link MethodInvocation}.
     */
    public static MethodInvocation create(Method method, List<?> arguments) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (arguments == null) {
            throw new NullPointerException("arguments == null");
        }
        // Copies before wrapping, so later changes to the caller's list do not reach this
        // invocation.
        return new MethodInvocation(method, new ArrayList<>(arguments));
    }

    public Method getMethod() {
        return method;
    }

    /**
     * Returns immutable list of arguments for the current invocation.
     */
    public List<?> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Example output: "java.lang.String.valueOf() [42]".
        return String.format("%s.%s() %s", method.getDeclaringClass()
                .getName(), method.getName(), arguments);
    }
}

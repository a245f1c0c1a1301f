/*
 * Static placeholders that ignore every argument: the typedNull methods return null for whatever
 * type the caller expects, the zero methods return 0, and the noOp methods do nothing. Callers
 * still evaluate the arguments before the call, so any side effects in them still happen.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public class StubSupport {

    /**
     * The generic return lets null be assigned to any reference type without a cast.
     */
    public static <T> T typedNull2(int level, Object obj1, Object obj2) { return null; }

    public static int zero2(int level, Object obj1, Object obj2) { return 0; }

    public static <T> T typedNull3(int level, long level2, Object obj) { return null; }

    public static int zero3(int level, long level2, Object obj) { return 0; }

    public static <T> T typedNull4(int level, long level2, long level3, Object obj) { return null; }

    public static int zero4(int level, long level2, long level3, Object obj) { return 0; }

    public static <T> T typedNull5(int obj, Object val, Object key, Object  val3,Object  key2) { return null; }

    public static int zero5(int obj, Object val, Object key, Object  val3,Object  key2) { return 0; }

    public static void noOpObject(Object setFn) { }

    public static <T> T typedNullObject(Object obj) { return null; }

    public static void noOpInt(int level) { }

    public static <T> T typedNullInt(int li) { return null; }

    public static int zeroInt(int li) { return 0; }

    public static int zeroObject(Object result) { return 0; }
}

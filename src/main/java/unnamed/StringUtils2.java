/*
 * String helpers: null-or-empty to null, a null-or-blank check, and a ${name} placeholder pattern.
 */
package unnamed;
import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import java.util.regex.Pattern;

@TargetAnnotation
public class StringUtils2{
    /**
     * The lazy match finds two matches in ${a}${b}, capturing a and b.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");


    @Nullable
    @TargetAnnotation
    public static String emptyToNull(@Nullable String value){
        // Only length is checked, so a blank string such as two spaces is returned unchanged.
        return TextUtils.isEmpty(value)? null : value;
    }

    @EnsuresNonNullIf(expression = "#1",result = false)
    @TargetAnnotation
    public static boolean isNullOrBlank(@Nullable String value){
        if(null != value){
            return value.trim().isEmpty();
        }
        return true;
    }

}

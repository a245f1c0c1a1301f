/*
 * Offers regex removal and replacement on strings that accept null arguments. Each remove method
 * passes an empty replacement to the matching replace method, and each replace method returns its
 * input unchanged when any argument is null. String patterns are compiled on every call, while the
 * Pattern overloads reuse an already compiled pattern.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexReplacer {
    public static String removeAll(String inToProcess, String ptnToRemove) {
        return replaceAll3(inToProcess, ptnToRemove, "");
    }

    public static String removeAll(String inToProcess, Pattern ptnToRemove) {
        return replaceAll2(inToProcess, ptnToRemove, "");
    }

    public static String removeFirst(String inToProcess, String ptnToRemove) {
        return replaceFirst3(inToProcess, ptnToRemove, "");
    }

    public static String removeFirst(String inToProcess, Pattern ptnToRemove) {
        return replaceFirst2(inToProcess, ptnToRemove, "");
    }

    public static String removeAllDotAll(String inToProcess, String ptnToRemove) {
        return replaceAllDotAll(inToProcess, ptnToRemove, "");
    }

    public static String replaceAll3(String inToProcess, String ptnToRemove, String replacement) {
        if (inToProcess == null || ptnToRemove == null || replacement == null) {
            return inToProcess;
        }
        // The replacement follows Matcher rules, so $1 refers to a group and a literal $ or
        // backslash must be escaped. A bad pattern throws PatternSyntaxException.
        return inToProcess.replaceAll(ptnToRemove, replacement);
    }

    public static String replaceAll2(String inToProcess, Pattern ptnToRemove, String replacement) {
        if (inToProcess == null || ptnToRemove == null || replacement == null) {
            return inToProcess;
        }
        Matcher matcher = ptnToRemove.matcher(inToProcess);
        return matcher.replaceAll(replacement);
    }

    public static String replaceFirst3(String inToProcess, String ptnToRemove, String replacement) {
        if (inToProcess == null || ptnToRemove == null || replacement == null) {
            return inToProcess;
        }
        return inToProcess.replaceFirst(ptnToRemove, replacement);
    }

    public static String replaceFirst2(String inToProcess, Pattern ptnToRemove, String replacement) {
        if (inToProcess == null || ptnToRemove == null || replacement == null) {
            return inToProcess;
        }
        Matcher matcher = ptnToRemove.matcher(inToProcess);
        // Only the first match is replaced; the rest of the input is copied as is.
        return matcher.replaceFirst(replacement);
    }

    public static String replaceAllDotAll(String inToProcess, String ptnToRemove, String replacement) {
        if (inToProcess == null || ptnToRemove == null || replacement == null) {
            return inToProcess;
        }
        // DOTALL lets . match line breaks: removeAllDotAll("a<x\ny>b", "<.*>") gives "ab", while
        // removeAll leaves that same input unchanged.
        Pattern pattern = Pattern.compile(ptnToRemove, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(inToProcess);
        return matcher.replaceAll(replacement);
    }
}

package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps the parsers of layout files being inflated, newest on top, held weakly so the stack never
 * keeps a finished parser alive.
 */
public class IncludeTracker {

  public final @NonNull Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

  /**
   * Returns the newest parser still inside its document and pops any parser that was collected or
   * is on an end event, so this changes the given deque. Returns null once it is empty.
   */
  public static @Nullable XmlPullParser peekActiveParser(@NonNull Deque<WeakReference<XmlPullParser>> parserStack) {
    while (!parserStack.isEmpty()) {
      XmlPullParser parser = parserStack.peek().get();
      if (!isAtEnd(parser)) {
        return parser;
      } else {
        // Drop parsers that are gone or have finished
        parserStack.pop();
      }
    }
    return null;
  }

  /**
   * A collected parser, or one whose state cannot be read, counts as finished.
   */
  public static boolean isAtEnd(@Nullable XmlPullParser parser) {
    if (parser == null) {
      return true;
    }

    try {
      return parser.getEventType() == XmlPullParser.END_TAG ||
              parser.getEventType() == XmlPullParser.END_DOCUMENT;
    } catch (XmlPullParserException e) {
      return true;
    }
  }

  /**
   * True only when a different parser is on an include start tag, which means it pulled in the new
   * file.
   */
  public static boolean isIncludeTag(@NonNull XmlPullParser parser, @Nullable XmlPullParser activeParser) {
    try {
      return activeParser != null &&
              parser != activeParser &&
              activeParser.getEventType() == XmlPullParser.START_TAG &&
              "include".equals(activeParser.getName());
    } catch (XmlPullParserException e) {
      return false;
    }
  }

  /**
   * Tracks whether the specified {@link AttributeSet} represents an {@code <include>} tag within
   * the layout XML.
   *
   * @param attrs the attribute set of the view being inflated
   * @return true if the {@code attrs} represents an {@code <include>} tag
   */
  public boolean trackInclude(@NonNull AttributeSet attrs) {
    if (attrs instanceof XmlPullParser) {
      XmlPullParser parser = (XmlPullParser) attrs;
      // Only the root tag of an inflated file is considered
      if (parser.getDepth() == 1) {
        // Peek before pushing, or the new parser would be compared with itself and never match.
        XmlPullParser activeParser = peekActiveParser(parserStack);
        parserStack.push(new WeakReference<>(parser));
        if (isIncludeTag(parser, activeParser)) {
          return true;
        }
      }
    }

    return false;
  }
}

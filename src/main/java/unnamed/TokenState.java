/*
 * Mutable holder of token parsing state exposed through public fields. depth and tokenStart start
 * at NONE (0), lastIndex at UNSET (-1) and indexes at null. The four getters return fields as they
 * are, without checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Token state data.
 */

public class TokenState {
  public static final int NONE = 0;
  public static final int UNSET = -1;

  @Tracked
  public int offset;
  public int count;
  @Tracked
  public int[] indexes = null;
  public int mark;

  public int depth = NONE;
  /**
   * Only the list reference is final; any holder can add or remove children.
   */
  public final List<TokenNode> children = new ArrayList<>();

  public int lastIndex = UNSET;

  public TokenNode current;
  public boolean flag;
  public int tokenStart = NONE;
  public int tokenEnd;
  public int limit;
  public int code;

  public int getMark() {
    return mark;
  }

  public int getDepth() {
    return depth;
  }

  public int getTokenStart() {
    return tokenStart;
  }

  public int getTokenEnd() {
    return tokenEnd;
  }
}

/*
 * Exposes a node's metadata, name, depth, and its File2 children by index or as a list.
 */
package unnamed;

import java.util.List;

public interface TreeNode extends Item2 {

  Text getMetadata();

  int getChildCount();

  File2 getChild(int index);

  List<File2> getChildren();

  String getName();

  int getDepth();
}

/*
 * Tree node holding a string; ordering compares the string alone, while equals and hashCode also
 * include the inherited treeValue. withTreeValue returns a new node with the same string and the
 * given tree value.
 */
package unnamed;

public class StringNode extends TreeNode<StringNode> {

  public final String value;

  public StringNode(String value, TreeValue treeValue) {
    super(treeValue);
    this.value = value;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public Type getType() {
    return Type.String;
  }

  @Override
  public StringNode withTreeValue(TreeValue v) {
    return new StringNode(value, v);
  }

  @Override
  public int compareTo(StringNode other) {
    return value.compareTo(other.value);
  }

  @Override
  public String hashRepresentation(TreeValue.HashVersion version) {
    // V1 appends the raw string after hashPrefix and "string:"; V2 appends it after passing it
    // through Preconditions2.encodeString; any other version throws IllegalArgumentException.
    switch (version) {
      case V1:
        return hashPrefix(version) + "string:" + value;
      case V2:
        return hashPrefix(version) + "string:" + Preconditions2.encodeString(value);
      default:
        throw new IllegalArgumentException("Invalid hash version for string node: " + version);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StringNode)) {
      return false;
    }
    StringNode other = (StringNode) o;
    return value.equals(other.value) && treeValue.equals(other.treeValue);
  }

  @Override
  public int hashCode() {
    return value.hashCode() + treeValue.hashCode();
  }
}

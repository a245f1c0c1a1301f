/*
 * Leaf tree node whose value is either a plain string, standing for the single attribute named by
 * nodeName, or an Attributes map. Writing the node-name key keeps the string form. Any other
 * attribute access first converts to the map, moving the string into it under nodeName. The node
 * has no children and takes its path from its parent.
 */
package unnamed;

import java.util.List;

public abstract class ValueNode extends TreeNode {
   public Object mValue;

   // Keeps a single value as a plain string until other attributes are needed.
   public final void convertToObject() {
      // Conversion is one way: after this the node stays in map form.
      if (!this.isObject()) {
         Object previous = this.mValue;
         Attributes attributes = new Attributes();
         this.mValue = attributes;
         if (previous != null) {
            attributes.put2(this.nodeName(), (String)previous);
         }
      }

   }

   @Override
   public final Attributes getObject() {
      this.convertToObject();
      return (Attributes)this.mValue;
   }

   @Override
   public final boolean isObject() {
      return this.mValue instanceof Attributes;
   }

   @Override
   public ValueNode copy(TreeNode parent) {
      ValueNode copy = (ValueNode)super.copy(parent);
      // Only the map form is cloned, so the copy and this node do not share one Attributes map.
      if (this.isObject()) {
         copy.mValue = this.getObject().clone();
      }

      return copy;
   }

   @Override
   public List<TreeNode> getChildren() {
      return TreeNode.EMPTY_NODES;
   }

   @Override
   public boolean hasAttribute(String key) {
      this.convertToObject();
      return super.hasAttribute(key);
   }

   @Override
   public String resolveAttribute(String key) {
      this.convertToObject();
      return super.resolveAttribute(key);
   }

   @Override
   public TreeNode put(String key, String value) {
      // put(nodeName, "x") stores "x" directly; a later put("k", "v") converts to a map holding
      // nodeName "x" and k "v".
      if (!this.isObject() && key.equals(this.nodeName())) {
         this.mValue = value;
      } else {
         this.convertToObject();
         super.put(key, value);
      }

      return this;
   }

   @Override
   public TreeNode removeAttribute(String key) {
      this.convertToObject();
      return super.removeAttribute(key);
   }

   @Override
   public int childNodeCount() {
      return 0;
   }

   @Override
   public String getPath() {
      return this.hasParent() ? this.getParent().getPath() : "";
   }

   @Override
   public String getString(String key) {
      String value;
      // In string form, a key other than nodeName reads as "" without converting the node.
      if (!this.isObject()) {
         if (this.nodeName().equals(key)) {
            value = (String)this.mValue;
         } else {
            value = "";
         }
      } else {
         value = super.getString(key);
      }

      return value;
   }

   public String getStringValue() {
      return this.getString(this.nodeName());
   }

   @Override
   public void reset(String value) {
   }

   @Override
   public TreeNode self() {
      return this;
   }

   public void setValue(String value) {
      this.put(this.nodeName(), value);
   }
}

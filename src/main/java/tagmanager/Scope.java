package tagmanager;

import java.util.HashMap;

/**
 * Variables of one level of evaluation; names not found here are looked up in the parent.
 */
public final class Scope {
   public final Scope parent;
   public final HashMap<String, Value> variables = new HashMap<>();

   public Scope(Scope parent) {
      this.parent = parent;
   }

   public final boolean isDefined(String name) {
      return this.variables.containsKey(name) || (this.parent != null && this.parent.isDefined(name));
   }

   /**
    * Replaces the value in the scope that defines name; an undefined name is left alone.
    */
   public final void assign(String name, Value value) {
      if(this.variables.containsKey(name)) {
         this.variables.put(name, value);
      } else if(this.parent != null) {
         this.parent.assign(name, value);
      }
   }
}

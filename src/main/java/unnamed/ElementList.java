package unnamed;

import java.util.Vector;

class ElementList extends Vector {

   /**
    * Only the capacity is used; the script context is not stored.
    */
   ElementList(ScriptContext interp, int capacity) {
      super(capacity);
   }


   final ElementList append(Object element) {
      super.addElement(element);
      return this;
   }

   /** Appends an element and returns the list, so that calls chain (the name the compiled scripts use). */
   ElementList add(Object element) {
      return append(element);
   }
}

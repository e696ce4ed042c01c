package unnamed;

import java.util.Vector;

final class ElementList extends Vector {

   ElementList(ScriptContext interp, int capacity) {
      super(capacity);
   }


   final ElementList append(Object element) {
      super.addElement(element);
      return this;
   }
}

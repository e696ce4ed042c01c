package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Plain script object: own properties live in a lazily created hashtable, and lookups fall back
 * along the prototype chain.
 */
class ScriptObject implements ScriptElement
{
   /**
    * properties, name-value pairs
    */
   Hashtable properties;
   
   /**
    * prototype chain
    */
   private ScriptElement prototype;

   /**
    * root context
    */
   private final ScriptContext context;

   /**
    * creates an empty object.
    */
   ScriptObject(ScriptContext context)
   {
      this.context=context;
      // The table stays null until the first write, so empty objects hold no hashtable.
      properties=null;
   }

   /**
    * initialization.
    */
   public void initialize(ScriptContext context,Scope scope,Vector arguments)
   {
   }

   /**
    * set parent.
    */
   public final void setParent(ScriptElement value)
   {
      prototype=value;
   }

   /**
    * get parent.
    */
   public final ScriptElement getParent()
   {
      return prototype;
   }

   /**
    * get an own property.
    */
   public ScriptValue getChild(String property)
   {
      return properties!=null ? (ScriptValue)properties.get(property):null;
   }

   /**
    * get a property, searching the prototype chain; null if not found.
    */
   public final ScriptValue findProperty(String property)
   {
      ScriptValue value;
      // Own properties shadow the prototype; the chain is followed only on a miss.
      if((value=getChild(property))==null && prototype!=null)
         value=prototype.findProperty(property);
      return value;
   }

   /**
    * get a property, searching the prototype chain; UNDEFINED if not found.
    */
   public final ScriptValue getObject(String property)
   {
      ScriptValue value;
      // A miss returns the context's shared missingValue, never null.
      if((value=findProperty(property))!=null)
         return value;
      else
         return context.missingValue;
   }

   /**
    * get or create an own property.
    */
   public ScriptValue getValueOf(String property)
   {
      if(properties==null)
         properties=new Hashtable();

      ScriptValue value;
      // A missing name is created on read as a new BoundFunction for this object, so every
      // getValueOf call leaves an entry behind.
      if((value=(ScriptValue)properties.get(property))==null)
         properties.put(property,value=new BoundFunction(this));
      return value;
   }

   /**
    * get a property by name or numeric index.
    */
   public ScriptValue getByName(String name)
   {
      return ScriptContext.isNumeric(name) ? getItemAt(Integer.parseInt(name)):getObject(name);
   }

   /**
    * get or create a property by name or numeric index.
    */
   public ScriptValue getField(String name)
   {
      return ScriptContext.isNumeric(name) ? slot(Integer.parseInt(name)):getValueOf(name);
   }

   /**
    * get a property by index.
    */
   public ScriptValue getItemAt(int index)
   {
      // Indexes are plain string keys, e.g. 3 is stored under "3".
      return getObject(String.valueOf(index));
   }

   /**
    * get or create a property by index.
    */
   public ScriptValue slot(int index)
   {
      return getValueOf(String.valueOf(index));
   }

   /**
    * get item by key.
    */
   public ScriptValue getItemAt(ScriptValue key)
   {
      return getByName(key.toStringValue().getString());
   }

   /**
    * get or create item by key.
    */
   public ScriptValue slot(ScriptValue key)
   {
      return getField(key.toStringValue().getString());
   }

   /**
    * remove item.
    */
   public ScriptValue removeProperty(String name)
   {
      // Removing an absent name still reports TRUE.
      if(properties!=null)
         properties.remove(name);
      return context.TRUE;
   }

   /**
    * get the property names, except constructor and prototype.
    */
   public Enumeration getPropertyNames()
   {
      Vector names=new Vector();
      if(properties!=null)
      {
         String name;
         Enumeration keys=properties.keys();
         while(keys.hasMoreElements())
            if(!(name=(String)keys.nextElement()).equals("constructor") && !name.equals("prototype"))
               names.addElement(name);
      }
      return names.elements();
   }

   /**
    * the runtime an object belongs to.
    */
   static ScriptContext contextOf(ScriptObject object)
   {
      return object.context;
   }
}

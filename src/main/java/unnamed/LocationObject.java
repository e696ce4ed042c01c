/*
 * A script-visible location object backed by the navigator's history. Reads of href, pathname,
 * search and hash come from the URL of the current history entry. assign, reload and replace are
 * handed out as functions bound to this object. callMethod and setProperty turn calls and
 * assignments into navigation.
 */
package unnamed;

import java.util.Vector;

public final class LocationObject implements PropertyHost {
   private final Navigator navigator;
   private ScriptContext context;


   public LocationObject(Navigator navigator, ScriptContext context) {
      this.navigator = navigator;
      this.context = context;
   }

   public final void initialize(ScriptContext ctx, Vector params) {
   }


   public final Vector getPropertyNames() {
      return null;
   }


   /**
    * Gives null for unknown names, and for the URL properties when the current URL is a single
    * character or shorter.
    */
   public final ScriptValue getChild(String propName) {
      ScriptValue retVal = null;
      if (propName.equals("hash") ||
              propName.equals("href") ||
              propName.equals("pathname") ||
              propName.equals("search")) {
         boolean hrefProp = propName.equals("href");
         ScriptValue propValue = null;
         // The current URL is the name of the history entry at historyIndex.
         String currentUrl = ((EventNode) navigator.history.elementAt(navigator.historyIndex)).getName();
         int partIndex = -1;
         if (currentUrl.length() > 1) {
            if (hrefProp) {
               propValue = new ScriptValue(context, currentUrl);
            }
            else {
               if (propName.equals("pathname")) {
                  partIndex = 0;
               }
               else if (propName.equals("search")) {
                  partIndex = 1;
               }
               else if (propName.equals("hash")) {
                  partIndex = 2;
               }
               if (-1 == partIndex) return propValue;
               // The split array is indexed 0 for pathname, 1 for search and 2 for hash. A null
               // part reads as UNDEFINED rather than null.
               String[] splitUrl = Navigator.splitUrlOf(navigator, currentUrl);
               String val = splitUrl[partIndex];
               if (val == null) {
                  propValue = context.UNDEFINED;
               }
               else {
                  propValue = new ScriptValue(context, val);
               }
            }
            retVal = propValue;
         }
      }
      else if (propName.equals("assign") ||
              propName.equals("reload") ||
              propName.equals("replace")) {
         // Each call makes a new ScopedFunction over this object and the property name.
         retVal = new ScriptValue(context, new ScopedFunction(context, this, propName));
      }
      return retVal;
   }


   /**
    * assign and replace need exactly one argument and use its string value. reload accepts null or
    * an empty list. replace reports "Invalid URL." when replaceUrl returns false. The result is
    * always null.
    */
   public final ScriptValue callMethod(String method, Vector params) {
      if (method.equals("assign")) {
         if (params == null || params.size() != 1) {
            context.throwError("Error", "Invalid arguments.");
         }
         String url = ((ScriptValue) params.elementAt(0)).getString();
         navigator.navigateTo(url);
      }
      else if (method.equals("reload")) {
         if (params != null && params.size() != 0) {
            context.throwError("Error", "Invalid arguments.");
         }
         Navigator.refresh(Navigator.getInstance().getDisplayable());
      }
      else if (method.equals("replace")) {
         if (params == null || params.size() != 1) {
            context.throwError("Error", "Invalid arguments.");
         }
         String url = ((ScriptValue) params.elementAt(0)).getString();
         if (!Navigator.replaceUrl(navigator, url, true)) {
            context.throwError("Error", "Invalid URL.");
         }
      }
      return null;
   }

   public final void setProperty(String propName, ScriptValue value) {
      if (value == null) {
         context.throwError("Error", "Invalid arguments.");
      }
      String url = "";
      // href replaces the whole URL. Any other name rebuilds the current URL from its three parts,
      // changing only the named one; an unknown name navigates to the current URL unchanged.
      String propVal = value.toStringValue().getString();
      boolean hrefProp = propName.equals("href");
      if (hrefProp) {
         url = propVal;
      }
      else {
         String currentUrl = ((EventNode) navigator.history.elementAt(navigator.historyIndex)).getName();
         final String[] splitUrl = Navigator.splitUrlOf(navigator, currentUrl);
         if (propName.equals("hash")) {
            String prefix = "#";
            // Adds the prefix only when it is missing: "q=1" becomes "?q=1", while "?q=1" is kept
            // as it is.
            if (propVal.startsWith("#")) prefix = "";
            splitUrl[2] = prefix + propVal;
         }
         else if (propName.equals("search")) {
            String prefix = "?";
            if (propVal.startsWith("?")) prefix = "";
            splitUrl[1] = prefix + propVal;
         }
         else if (propName.equals("pathname")) {
            splitUrl[0] = propVal;
         }
         // missing URL parts are left out rather than written as "null"
         url = (splitUrl[0] == null ? "" : splitUrl[0])
                 + (splitUrl[1] == null ? "" : splitUrl[1])
                 + (splitUrl[2] == null ? "" : splitUrl[2]);
      }
      navigator.navigateTo(url);
   }
}

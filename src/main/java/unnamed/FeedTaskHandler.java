package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One script-callable function whose behaviour is set by the id given to the constructor. It reads
 * the inherited context and closure, and all state for a call lives in Scope variables looked up
 * by name rather than in Java fields, so several ids can share the same scripted globals and store
 * keys.
 */
final class FeedTaskHandler extends FunctionObject {

  /**
   * Selects the branch of call; 1232 to 1244 are handled in call, 1245 to 1249 in
   * executeRequestTask, and any other value is passed to context.dispatcher together with name.
   */
  private int id;
  /**
   * Not read by any case here; it is only passed through executeRequestTask to
   * context.dispatcher.dispatch for ids this class does not handle.
   */
  private String name;
  /**
   * Written only by the default branch of call. Every case of call that ends with break returns
   * this field, so those cases return whatever the last dispatched call left here, or context.NULL
   * if none has run yet.
   */
  private ScriptValue result;

  /**
   * Creates a function object for the given feed task.
   */
  FeedTaskHandler(ScriptContext context, String name, int id, Scope scope) {
    // The scope passed in goes to the superclass constructor with a null third argument; call
    // falls back to the inherited closure when no parent scope is supplied.
    super(context, scope, null);
    // Starts as context.NULL so that a case ending with break, run before any dispatched call,
    // returns NULL rather than a Java null.
    result = context.NULL;
    this.name = name;
    this.id = id;
  }

  /**
   * Executes the feed task.
   */
  public final ScriptValue call(Scope parent, ScriptElement element, Vector args) {
    // Scope that every case declares its script variables into; its origin depends on whether the
    // caller supplied a parent.
    Scope scope;

    // Without a parent, a fresh child of closure is made, so variables the case declares stay
    // local to this call, and parent is set to closure so the dispatcher still gets a non-null
    // parent. With a parent, that scope itself is used after element.initialize, so the case
    // declares its variables straight into the caller's scope.
    if (parent == null) {
      scope = new Scope(context, closure);
      parent = closure;
    } else {
      scope = parent;
      element.initialize(context, parent, null);
    }

    // Each case below mirrors one scripted function; variables are read back by name with
    // scope.lookup, so a misspelled name yields a different variable rather than a compile error.
    switch (id) {

      /**
       * Builds the analytics report XML.
       */
      case 1232:
        // No parameter-name list is bound here; the report is built only from store and global
        // values.
        scope.bindArguments(null, args);
        // Declared before the try so that both the catch path and the final lookup find ret even
        // if the first call inside the try throws.
        scope.declare("ret", "");
        try {
          // Called before any analytics key is read, so whatever it records is already in place
          // when the app, article and ad parts are gathered below.
          scope.lookup("timedAdUpdate").call(null);

          // The same Date object supplies both the end of the interval and the timezone offset
          // written later, so both describe one instant.
          scope.declare("curDate", scope.lookup("Date").constructValue(null));
          // cur is derived from curDate's getTime and the constant 1000 through context.operate
          // with code 24, the same expression that case 1237 stores as an_trackstart, so
          // start_interval and end_interval are in the same unit.
          scope.declare("cur", context.operate(scope.lookup("curDate").toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
          // Reads the start of the tracking interval that case 1237 stores under an_trackstart; it
          // comes back as a string.
          scope.declare("start", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(new ScriptValue(context, "an_trackstart"))));
          // When the NULL test on the stored start holds, the interval starts now: start becomes
          // the string form of cur ("" + cur) and is written back, so the first report has equal
          // start and end, and later reports reuse the stored value.
          if (context.compare(scope.lookup("start"), context.NULL, 45).toBooleanValue().getBoolean()) {
            scope.assign("start", context.add(new ScriptValue(context, ""), scope.lookup("cur")));
            scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "an_trackstart")).add(scope.lookup("start")));
          }

          // installedVersion is read as a property, not called, and goes out unchanged as
          // app_version.
          scope.declare("ver", scope.lookup("CMApplication").toObject().getObject("installedVersion"));
          // Device model comes from the CM-Device-ID system property; it may be missing on some
          // devices, which the next test covers.
          scope.declare("model", scope.lookup("CMApplication").toObject().getObject("getSystemProperty").call((new ElementList(context, 1)).add(new ScriptValue(context, "CM-Device-ID"))));
          // Both the NULL and the UNDEFINED tests are checked, joined with Java ||, so either kind
          // of missing value makes the model the literal "generic".
          if (new ScriptValue(context, context.compare(scope.lookup("model"), context.NULL, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("model"), context.UNDEFINED, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
            scope.assign("model", "generic");
          // subhash becomes the uniq attribute; it is taken as returned, with no default.
          scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "subscriberhash"))));
          // settings is written as options_count; when the NULL test holds it falls back to 0 so
          // the attribute is never left holding a null value.
          scope.declare("settings", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "settingscount"))));
          if (context.compare(scope.lookup("settings"), context.NULL, 45).toBooleanValue().getBoolean())
            scope.assign("settings", 0L);

          // Opens the analytics element. With start "100", cur 200 and subhash "abc" the text so
          // far is <analytics start_interval="100" end_interval="200" uniq="abc" followed by a
          // space, left open for more attributes.
          scope.declare("ret", context.add(context.add(context.add(context.add(context.add(context.add(new ScriptValue(context, "<analytics start_interval=\""), scope.lookup("start")),
          new ScriptValue(context, "\" end_interval=\"")), scope.lookup("cur")),
          new ScriptValue(context, "\" uniq=\"")), scope.lookup("subhash")),
          new ScriptValue(context, "\" ")));

          // Adds pub from publname, the fixed device_type cascada_javame, the model, the fixed
          // os_version 1 and app_version from ver; each value is placed between quotes with no
          // escaping.
          scope.assign("ret", context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, "pub=\"")), scope.lookup("publname")),
          new ScriptValue(context, "\" device_type=\"cascada_javame\" device_model=\"")), scope.lookup("model")),
          new ScriptValue(context, "\" os_version=\"1\" app_version=\"")), scope.lookup("ver")),
          new ScriptValue(context, "\" ")));

          // The timezone attribute is the word offset directly followed by getTimezoneOffset, so
          // an offset of -60 gives timezone="offset-60"; help_count and font_size are always
          // written as 0, and this step closes the start tag with >.
          scope.assign("ret", context.add(context.add(context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, "timezone=\"offset")), scope.lookup("curDate").toObject().getObject("getTimezoneOffset").call(null)),
          new ScriptValue(context, "\" help_count=\"0\" options_count=\"")), scope.lookup("settings")),
          new ScriptValue(context, "\" font_size=\"0\">")));

          // The three parts are added in a fixed order, app then article then ad, and each
          // callee's return value is concatenated as is, so each must return a string of complete
          // child elements.
          scope.assign("ret", context.add(scope.lookup("ret"), scope.lookup("getAppAnalytics").call(null)));
          scope.assign("ret", context.add(scope.lookup("ret"), scope.lookup("getArticleAnalytics").call(null)));
          scope.assign("ret", context.add(scope.lookup("ret"), scope.lookup("getAdAnalytics").call(null)));

          // Reached only when no step above threw; on an exception the closing tag is never added
          // and the catch path below runs instead.
          scope.assign("ret", context.add(scope.lookup("ret"), new ScriptValue(context, "</analytics>")));
        }
        catch (ScriptException3 ex) {
          // The script exception value is bound as e in a child scope, as a scripted catch clause
          // would do; the scope is saved first so the finally can restore it.
          Scope outerScope = scope;
          scope = new Scope(context, scope);
          scope.declare("e", ex.value);

          try {
            // ret is assigned the empty string through the child scope, so that on any failure the
            // report comes back empty rather than half built.
            scope.assign("ret", "");
          }
          finally {
            // Restoring the outer scope makes the return below read ret from the scope the case
            // declared it in.
            scope = outerScope;
          }
        }
        // Returns the report string built above, or the value assigned in the catch path when any
        // step threw.
        return scope.lookup("ret");

      /**
       * Initializes analytics - clears the existing analytics data.
       */
      case 1233:
        // Clears every analytics key in the local store and the staged ad impressions, then resets
        // the start times.
        scope.bindArguments(null, args);
        // names is the list of all keys in CMLocalStore, read once; len is taken from it before
        // the loop starts.
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        // Walks every key by index; the loop test uses context.compare with code 14 against len
        // and i is stepped with context.increment, the pattern used by every index loop in this
        // class.
        while (context.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          // The first three characters decide removal: "an_appo_412" and "an_adimp_7" give "an_"
          // and are removed, while "art_5" gives "art" and is kept.
          if (context.compare(scope.lookup("names").toObject().getItemAt(scope.lookup("i")).toObject().getObject("substring").call((new ElementList(context, 2)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 3L))), new ScriptValue(context, "an_"), 12).toBooleanValue().getBoolean())
            scope.lookup("CMLocalStore").toObject().getObject("remove").call((new ElementList(context, 1)).add(scope.lookup("names").toObject().getItemAt(scope.lookup("i"))));
          context.increment(scope.lookup("i"), 2);
        }

        // adIdList is a comma separated list of ad ids held as a global; only staged impressions
        // for these ids are cleared.
        scope.declare("adIdList", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "adIdList"))));
        if (context.compare(scope.lookup("adIdList"), context.NULL, 46).toBooleanValue().getBoolean()) {
          // Splitting "7,9" gives ["7","9"], so the loop below writes NULL to the globals
          // an_adimp_7 and an_adimp_9.
          scope.declare("adIds", scope.lookup("adIdList").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
          scope.assign("i", 0L);
          while (context.compare(scope.lookup("i"), scope.lookup("adIds").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("id", scope.lookup("adIds").toObject().getItemAt(scope.lookup("i")));
            // Writes NULL rather than removing the global, which replaces the staged impression
            // JSON for this ad.
            scope.lookup("putGlobal").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("id"))).add(context.NULL));
            context.increment(scope.lookup("i"), 2);
          }
        }
        // Called last, after the store keys are gone, so it runs on a store with no an_ keys left.
        scope.lookup("an_resetStartTimes").call(null);
        break;

      /**
       * Gets the app analytics information
       */
      case 1234:
        // Builds one appevent element per an_appo_ key; case 1238 writes those keys with the hour
        // as suffix and the accumulated time as value.
        scope.bindArguments(null, args);
        scope.declare("ret", "");
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        while (context.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
          // "an_appo_" is eight characters long, so substring(0, 8) compares the prefix and
          // substring(8) below gives the rest: key "an_appo_412345" yields timestamp "412345".
          if (context.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 2)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 8L))), new ScriptValue(context, "an_appo_"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ts", scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 1)).add(new ScriptValue(context, 8L))));
            // The count stored under the same key is the accumulated value written by case 1238,
            // as a string.
            scope.assign("count", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(scope.lookup("name"))));
            // When the NULL test on the stored value holds, count becomes 0 so the attribute still
            // has a number.
            if (context.compare(scope.lookup("count"), context.NULL, 45).toBooleanValue().getBoolean())
              scope.assign("count", 0L);
            // Example: ts "412345" with count "30" appends <appevent action="open"
            // timestamp="412345" count="30"/>; action is always "open".
            scope.assign("ret", context.add(context.add(context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, "<appevent action=\"open\" timestamp=\"")), scope.lookup("ts")),
                                             new ScriptValue(context, "\" count=\"")), scope.lookup("count")), new ScriptValue(context, "\"/>")));
          }
          context.increment(scope.lookup("i"), 2);
        }
        // Returns the empty string when no an_appo_ key exists.
        return scope.lookup("ret");

      /**
       * Gets the article analytics information
       */
      case 1235:
        // Builds one articleview element per hour entry of each an_artv_ key, which case 1240
        // writes as JSON.
        scope.bindArguments(null, args);
        scope.assign("ret", "");
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        while (context.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
          // "an_artv_" is also eight characters, so key "an_artv_42" gives the article id "42"
          // through substring(8).
          if (context.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 2)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 8L))), new ScriptValue(context, "an_artv_"), 12).toBooleanValue().getBoolean()) {
            scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 1)).add(new ScriptValue(context, 8L))));
            scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(scope.lookup("name"))));
            // Hour entries are read only when the stored JSON passes the NULL test; the negated
            // check skips keys that return NULL.
            if ( ! context.compare(scope.lookup("jinfo"), context.NULL, 45).toBooleanValue().getBoolean()) {
              // The JSON object holds an hours array; each hour has count, pv, completed and ts,
              // as created by the NEW_HOUR entries in cases 1239 and 1240.
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1).add(scope.lookup("jinfo")))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              scope.assign("h", 0L);
              while (context.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                // Each hour appends <articleview article="42" count="C" pageviews="P"
                // completed="X" timestamp="T"/> with the hour's count, pv, completed and ts in
                // that order; pv is written under the attribute name pageviews.
                scope.assign("ret", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, "<articleview article=\"")), scope.lookup("id")),
                new ScriptValue(context, "\" count=\"")), scope.lookup("hour").toObject().getObject("count")),
                new ScriptValue(context, "\" pageviews=\"")), scope.lookup("hour").toObject().getObject("pv")),
                new ScriptValue(context, "\" completed=\"")), scope.lookup("hour").toObject().getObject("completed")),
                new ScriptValue(context, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")),
                new ScriptValue(context, "\"/>")));
                context.increment(scope.lookup("h"), 2);
              }
            }
          }
          context.increment(scope.lookup("i"), 2);
        }
        // Returns all article entries joined, or the empty string when there are none.
        return scope.lookup("ret");

      /**
       * Gets the ad analytics information
       */
      case 1236:
        // Builds adimpression and adevent elements from the an_adimp_ and an_adact_ keys; any
        // script exception empties the result.
        scope.bindArguments(null, args);
        scope.declare("ret", "");
        try {
          scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
          scope.declare("len", scope.lookup("names").toObject().getObject("length"));
          scope.assign("i", 0L);
          while (context.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
            scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
            // "an_adimp_" has nine characters, so substring(0, 9) compares the prefix and key
            // "an_adimp_7" gives ad id "7".
            if (context.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 2)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 9L))), new ScriptValue(context, "an_adimp_"), 12).toBooleanValue().getBoolean()) {
              scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 1)).add(new ScriptValue(context, 9L))));
              scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(scope.lookup("name"))));
              // The JSON layout is hours, each with ts and a sections array, each section with id
              // and a locations object, the structure that case 1241 builds.
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jinfo"))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              // ttl adds up every location count over all hours and sections of this ad; it is
              // declared again for each ad key.
              scope.declare("ttl", 0L);
              scope.assign("h", 0L);
              while (context.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                scope.assign("s", 0L);
                // Inner loops walk hours, then sections, then the keys of the locations object;
                // the keys are location names and are used as attribute values.
                while (context.compare(scope.lookup("s"), scope.lookup("hour").toObject().getObject("sections").toObject().getObject("length"), 14).getBoolean()) {
                  scope.declare("sec", scope.lookup("hour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("s")));

                  /*
                   * One <adimpression> entry per location of the section
                   * that has a count other than "0".
                   */
                  Enumeration enumeration = scope.lookup("sec").toObject().getObject("locations").keys();
                  while (enumeration.hasMoreElements()) {
                    // The enumeration yields Java strings; they are put into a script variable so
                    // they can be used as item keys and concatenated.
                    scope.declare("loc").setString((String) enumeration.nextElement());

                    // Reads the location's count by its key name; the running total is updated
                    // before the filter, so zero counts are still added to ttl.
                    scope.declare("count", scope.lookup("sec").toObject().getObject("locations").toObject().getItemAt(scope.lookup("loc")));
                    scope.assign("ttl", context.add(scope.lookup("ttl"), scope.lookup("count")));
                    // Example: ad "7", section 0, location "top" with count 3 at ts 412345 gives
                    // <adimpression ad="7" section="0" count="3" impressions="3" location="top"
                    // timestamp="412345"/>; count and impressions carry the same value.
                    if (context.compare(scope.lookup("count"), new ScriptValue(context, "0"), 13).toBooleanValue().getBoolean())
                      scope.assign("ret", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("ret"), new ScriptValue(context, "<adimpression ad=\"")), scope.lookup("id")),
                      new ScriptValue(context, "\" section=\"")), scope.lookup("sec").toObject().getObject("id")),
                      new ScriptValue(context, "\" count=\"")), scope.lookup("count")),
                      new ScriptValue(context, "\" impressions=\"")), scope.lookup("count")),
                      new ScriptValue(context, "\" location=\"")), scope.lookup("loc")),
                      new ScriptValue(context, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")),
                      new ScriptValue(context, "\"/>")));
                  }
                  // Sections are stepped only after all their locations are read; hours after all
                  // their sections.
                  context.increment(scope.lookup("s"), 2);
                }

                context.increment(scope.lookup("h"), 2);
              }
            }
            else if (context.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 2)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 9L))), new ScriptValue(context, "an_adact_"), 12).toBooleanValue().getBoolean()) {
              scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(context, 1)).add(new ScriptValue(context, 9L))));
              // The an_adact_ JSON, written by case 1242, holds hours, each with ts and an actions
              // object mapping action names to counts.
              scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(scope.lookup("name"))));
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jinfo"))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              scope.assign("h", 0L);
              while (context.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                // Each hour starts <adevent ad="5" timestamp="412" followed by a space, leaving
                // the tag open for one attribute per action.
                scope.declare("adevent", context.add(context.add(context.add(context.add(new ScriptValue(context, "<adevent ad=\""), scope.lookup("id")),
                new ScriptValue(context, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")), new ScriptValue(context, "\" ")));

                // One attribute per logged action
                Enumeration enumeration = scope.lookup("hour").toObject().getObject("actions").keys();
                // Every action name becomes an attribute: actions {click: 2} extends the tag to
                // <adevent ad="5" timestamp="412" click="2" with a trailing space before the
                // close.
                while (enumeration.hasMoreElements()) {
                  scope.declare("action").setString((String) enumeration.nextElement());
                  scope.assign("adevent", context.add(context.add(context.add(context.add(scope.lookup("adevent"), scope.lookup("action")), new ScriptValue(context, "=\"")),
                  scope.lookup("hour").toObject().getObject("actions").toObject().getItemAt(scope.lookup("action"))),
                  new ScriptValue(context, "\" ")));
                }
                // Closing with "/>" after the trailing space gives ... click="2" />, one
                // self-closed element per hour.
                scope.assign("adevent", context.add(scope.lookup("adevent"), new ScriptValue(context, "/>")));
                scope.assign("ret", context.add(scope.lookup("ret"), scope.lookup("adevent")));
                context.increment(scope.lookup("h"), 2);
              }
            }

            // The key index steps once per store key, whichever branch ran, so keys without either
            // prefix are skipped.
            context.increment(scope.lookup("i"), 2);
          }
        }
        catch (ScriptException3 ex) {
          // Same pattern as the report case: e is bound in a child scope and ret is set to the
          // empty string so a failure yields no partial ad data.
          Scope outerScope = scope;
          scope = new Scope(context, scope);
          scope.declare("e", ex.value);

          try {
            scope.assign("ret", "");
          }
          finally {
            scope = outerScope;
          }
        }
        // Returns the joined elements, or the value set by the catch path.
        return scope.lookup("ret");

      /**
       * Stores the session start time in seconds.
       */
      case 1237:
        scope.bindArguments(null, args);
        // cur is formed from a new Date's getTime and 1000 with operator code 24, the same
        // derivation case 1232 uses for end_interval.
        scope.declare("cur", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        // Adding the value to the empty string stores it as text, matching the string that case
        // 1232 reads back as start_interval.
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "an_trackstart")).add(context.add(new ScriptValue(context, ""), scope.lookup("cur"))));
        break;

      /**
       * Adds the time since the last recorded start to the current hour's
       * app usage counter and records the new start time.
       */
      case 1238:
        // Tracks time in the app: each call adds the time since the last recorded start to the
        // an_appo_ counter of the current hour.
        scope.bindArguments(null, args);
        scope.declare("now", scope.lookup("Date").constructValue(null));
        // cursecs comes from the current time and 1000 through code 24, like the other timestamps
        // here; lastsecs is the global that the last call of this case left.
        scope.declare("cursecs", context.operate(scope.lookup("now").toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        scope.declare("lastsecs", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "an_startapp"))));
        // The update runs only when the NULL test on lastsecs allows it; otherwise there is no
        // earlier start to measure from.
        if (context.compare(scope.lookup("lastsecs"), context.NULL, 46).toBooleanValue().getBoolean()) {
          // ttlTime is cursecs combined with lastsecs under code 22, the span since the last
          // start.
          scope.declare("ttlTime", context.operate(scope.lookup("cursecs"), scope.lookup("lastsecs"), 22));
          // curhour is cursecs combined with 3600 under code 24; the resulting number becomes the
          // key suffix, so curhour 412345 selects key "an_appo_412345", which case 1234 splits
          // back into timestamp "412345".
          scope.declare("curhour", context.operate(scope.lookup("cursecs"), new ScriptValue(context, 3600L), 24));
          scope.declare("current", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_appo_"), scope.lookup("curhour")))));
          // The stored counter is text, so parseInt turns it into a number before it is added; the
          // add runs only when the code 13 test against NULL holds for the stored value.
          if (context.compare(scope.lookup("current"), context.NULL, 13).toBooleanValue().getBoolean())
            scope.assign("ttlTime", context.add(scope.lookup("ttlTime"), scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("current")))));
          // Writes the new total back as a string under the same hour key.
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_appo_"), scope.lookup("curhour"))).add(context.add(new ScriptValue(context, ""), scope.lookup("ttlTime"))));
        } else {
          // Without a recorded start, an existing an_trackstart key leads to a call of
          // an_resetStartTimes; exists is compared with TRUE.
          if (context.compare(scope.lookup("CMLocalStore").toObject().getObject("exists").call((new ElementList(context, 1)).add(new ScriptValue(context, "an_trackstart"))), context.TRUE, 12).toBooleanValue().getBoolean())
            scope.lookup("an_resetStartTimes").call(null);
        }
        // Runs on both paths, so the next call measures from this moment; the global holds the
        // number, not a string.
        scope.lookup("putGlobal").call((new ElementList(context, 2)).add(new ScriptValue(context, "an_startapp")).add(scope.lookup("cursecs")));
        break;

      /**
       * Used to log a pageview
       */
      case 1239:
        // Records a page view of the current article in the global an_artViews<id>; case 1240
        // later turns it into time spent and stores it.
        scope.bindArguments(null, args);
        scope.declare("article", scope.lookup("curArticle"));
        // When the NULL test on curArticle holds, nothing is logged and UNDEFINED is returned.
        if (context.compare(scope.lookup("article"), context.NULL, 45).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        scope.declare("page", scope.lookup("curArticlePage"));
        // The same early return happens when the page is missing or its code 14 test against 0
        // holds; both checks are joined with Java ||.
        if (new ScriptValue(context, context.compare(scope.lookup("page"), context.NULL, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("page"), new ScriptValue(context, 0L), 14).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
          return context.UNDEFINED;

        // convert the 0 based page index to a 1 based page number
        scope.assign("page", context.add(scope.lookup("page"), new ScriptValue(context, 1L)));

        // now is formed from the current time and 1000 under code 24, and curHour from now and
        // 3600 under code 24; curHour is the key that selects the hour entry below.
        scope.declare("now", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        scope.declare("curHour", context.operate(scope.lookup("now"), new ScriptValue(context, 3600L), 24));
        // The global key has no separator, so article id 42 gives "an_artViews42"; the store
        // fallback below uses "an_artv_42".
        scope.declare("jartinfo", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_artViews"), scope.lookup("article").toObject().getObject("id")))));
        // When the NULL test on the global holds, the JSON last stored by case 1240 is read
        // instead, so views continue from the stored totals.
        if (context.compare(scope.lookup("jartinfo"), context.NULL, 45).toBooleanValue().getBoolean())
          scope.assign("jartinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_artv_"), scope.lookup("article").toObject().getObject("id")))));
        // Existing JSON is parsed; otherwise a NEW_INFO object is built from the article id and an
        // empty hours array.
        if (context.compare(scope.lookup("jartinfo"), context.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("articleInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jartinfo"))));
          // the stored values come back as strings
          scope.assign("i", 0L);
          while (context.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            // pv, ts, count and completed of every hour are parsed in place, so the ts match below
            // and the page comparison with pv work on numbers.
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("pv").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("pv"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("count").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("count"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("completed").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("completed"))));
            context.increment(scope.lookup("i"), 2);
          }
        } else {
          // NEW_INFO gets the article id and a new empty array; the hour search below then finds
          // nothing and appends the first hour.
          scope.assign("articleInfo", context.create(ScriptContext.NEW_INFO, (new ElementList(context, 2)).add(scope.lookup("article").toObject().getObject("id")).add(context.newArray((Vector) null))));
        }
        // Find the structure for the current hour
        scope.declare("ourHour", context.UNDEFINED);
        scope.assign("i", 0L);
        // A linear search over hours for the entry whose ts matches curHour; break leaves ourHour
        // set to the first match.
        while (context.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (context.compare(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          context.increment(scope.lookup("i"), 2);
        }

        // With no match, a NEW_HOUR entry is built from curHour and three zeros and appended at
        // index length, so it becomes the last element of hours.
        if (context.compare(scope.lookup("ourHour"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", context.create(ScriptContext.NEW_HOUR, (new ElementList(context, 4)).add(scope.lookup("curHour")).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L))));
          scope.lookup("articleInfo").toObject().getObject("hours").toObject().slot(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        // Then update the article info structure
        scope.lookup("articleInfo").toObject().getValueOf("startview").assign(scope.lookup("now"));
        // pv and completed change only when the code 16 test of page against the stored pv holds,
        // so the hour keeps one pv value and its completion figure instead of a count of visits.
        if (context.compare(scope.lookup("page"), scope.lookup("ourHour").toObject().getObject("pv"), 16).toBooleanValue().getBoolean()) {
          scope.lookup("ourHour").toObject().getValueOf("pv").assign(scope.lookup("page"));
          // percentage of the article's pages viewed
          scope.lookup("ourHour").toObject().getValueOf("completed").assign((context.operate(context.operate(new ScriptValue(context, 100L), scope.lookup("page"), 23), scope.lookup("article").toObject().getObject("numPages"), 24)));
        }
        // The updated JSON goes only into the global; it reaches the local store when case 1240
        // saves it.
        scope.lookup("putGlobal").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_artViews"), scope.lookup("article").toObject().getObject("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("articleInfo")))));
        break;

      /**
       * Logs an article completed
       */
      case 1240:
        // Adds the time since the last page view to the current hour's count and writes the
        // article JSON to the local store.
        scope.bindArguments(null, args);
        scope.declare("article", scope.lookup("curArticle"));
        // The same curArticle and curArticlePage guards as the page view case apply, so both cases
        // log for the same article.
        if (context.compare(scope.lookup("article"), context.NULL, 45).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        scope.declare("page", scope.lookup("curArticlePage"));
        if (new ScriptValue(context, context.compare(scope.lookup("page"), context.NULL, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("page"), new ScriptValue(context, 0L), 14).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        // convert the 0 based page index to a 1 based page number
        scope.assign("page", context.add(scope.lookup("page"), new ScriptValue(context, 1L)));
        scope.declare("now", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        scope.declare("curHour", context.operate(scope.lookup("now"), new ScriptValue(context, 3600L), 24));
        // Reads only the global an_artViews<id>; if no page view was logged this session, the NULL
        // test returns UNDEFINED.
        scope.declare("jarticleInfo", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_artViews"), scope.lookup("article").toObject().getObject("id")))));
        if (context.compare(scope.lookup("jarticleInfo"), context.NULL, 45).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        scope.declare("articleInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jarticleInfo"))));
        // When the code 14 test of startview against 0 holds, the case returns without changing
        // anything.
        if (context.compare(scope.lookup("articleInfo").toObject().getObject("startview"), new ScriptValue(context, 0L), 14).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        // Find the structure for the current hour
        scope.declare("ourHour", context.UNDEFINED);
        scope.assign("i", 0L);
        // The same hour search and append as the page view case; ts is not parsed with parseInt
        // here, so the match compares the values as they come out of the JSON.
        while (context.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (context.compare(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          context.increment(scope.lookup("i"), 2);
        }

        if (context.compare(scope.lookup("ourHour"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", context.create(ScriptContext.NEW_HOUR, (new ElementList(context, 4)).add(scope.lookup("curHour")).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L))));
          scope.lookup("articleInfo").toObject().getObject("hours").toObject().slot(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        // Update timespent in seconds for this hour
        scope.lookup("ourHour").toObject().getValueOf("count").assign(context.add(scope.lookup("ourHour").toObject().getObject("count"), context.operate(scope.lookup("now"), scope.lookup("articleInfo").toObject().getObject("startview"), 22)));
        // startview is set to -1 before saving.
        scope.lookup("articleInfo").toObject().getValueOf("startview").setNumber(-1L);
        // The JSON text is stored under an_artv_<id>, the key that case 1235 reports and that the
        // page view case uses as its fallback.
        scope.declare("text", scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("articleInfo"))));
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_artv_"), scope.lookup("article").toObject().getObject("id"))).add(scope.lookup("text")));
        break;

      /**
       * Logs an ad impression
       */
      case 1241:
        // Finds the structure for the current hour and section of the ad and
        // increments the counter of the given location
        scope.bindArguments(ScriptContext.ADIMP_PARAMS, args);
        // section defaults to 0 when the argument is UNDEFINED, so impressions without a section
        // share the entry with id 0.
        if (context.compare(scope.lookup("section"), context.UNDEFINED, 45).toBooleanValue().getBoolean())
          scope.assign("section", 0L);

        // now and curHour are derived in the same way as in the article cases, so hour entries
        // across all analytics line up.
        scope.declare("now", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        scope.declare("curHour", context.operate(scope.lookup("now"), new ScriptValue(context, 3600L), 24));
        // Impressions are staged in the global an_adimp_<adId>; when the NULL test on it holds,
        // the stored copy from an earlier save is read instead.
        scope.declare("jimpressionInfo", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("adId")))));
        if (context.compare(scope.lookup("jimpressionInfo"), context.NULL, 45).toBooleanValue().getBoolean())
          scope.assign("jimpressionInfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("adId")))));
        // Existing JSON is parsed and each hour's ts is turned into a number with parseInt;
        // otherwise a NEW_INFO object with the ad id and an empty array is built.
        if (context.compare(scope.lookup("jimpressionInfo"), context.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("impressionInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jimpressionInfo"))));
          scope.assign("i", 0L);
          while (context.compare(scope.lookup("i"), scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("hour", scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            scope.lookup("hour").toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            context.increment(scope.lookup("i"), 2);
          }
        } else {
          scope.assign("impressionInfo", context.create(ScriptContext.NEW_INFO, (new ElementList(context, 2)).add(scope.lookup("adId")).add(context.newArray((Vector) null))));
        }
        scope.declare("ourHour", context.UNDEFINED);
        scope.assign("i", 0L);
        // Finds the hour entry whose ts matches curHour; the first match wins.
        while (context.compare(scope.lookup("i"), scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (context.compare(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          context.increment(scope.lookup("i"), 2);
        }

        if (context.compare(scope.lookup("ourHour"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          // A new NEW_IMP_HOUR entry has curHour and an empty sections array and is appended at
          // the end of hours.
          scope.assign("ourHour", context.create(ScriptContext.NEW_IMP_HOUR, (new ElementList(context, 2)).add(scope.lookup("curHour")).add(context.newArray((Vector) null))));
          scope.lookup("impressionInfo").toObject().getObject("hours").toObject().slot(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        scope.declare("ourSec", context.UNDEFINED);
        scope.assign("i", 0L);
        // Within the hour, the section is found by id against the bound section argument.
        while (context.compare(scope.lookup("i"), scope.lookup("ourHour").toObject().getObject("sections").toObject().getObject("length"), 14).getBoolean()) {
          if (context.compare(scope.lookup("ourHour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("section"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourSec", scope.lookup("ourHour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          context.increment(scope.lookup("i"), 2);
        }

        if (context.compare(scope.lookup("ourSec"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          // A new section gets its id and a NEW_LOCATIONS object built from three zeros, then is
          // appended to the hour's sections.
          scope.assign("ourSec", context.create(ScriptContext.NEW_SECTION, (new ElementList(context, 2)).add(scope.lookup("section")).add(context.create(ScriptContext.NEW_LOCATIONS, (new ElementList(context, 3)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L)).add(new ScriptValue(context, 0L))))));
          scope.lookup("ourHour").toObject().getObject("sections").toObject().slot(scope.lookup("ourHour").toObject().getObject("sections").toObject().getObject("length")).assign(scope.lookup("ourSec"));
        }

        // Now with the correct hour and section, update the value
        scope.lookup("ourSec").toObject().getObject("locations").toObject().slot(scope.lookup("location")).assign(context.add(scope.lookup("ourSec").toObject().getObject("locations").toObject().getItemAt(scope.lookup("location")), new ScriptValue(context, 1L)));

        // Saved only to the global; case 1243 copies it into the local store under the same key.
        scope.lookup("putGlobal").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("adId"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("impressionInfo")))));
        break;

      /**
       * Logs an ad event
       */
      case 1242:
        // Counts one named action of an ad per hour and stores the result right away under
        // an_adact_<adId>.
        scope.bindArguments(ScriptContext.ADEVENT_PARAMS, args);
        // Without an action name there is nothing to count, so the case returns UNDEFINED.
        if (context.compare(scope.lookup("action"), context.UNDEFINED, 45).toBooleanValue().getBoolean())
          return context.UNDEFINED;
        scope.declare("now", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null), new ScriptValue(context, 1000L), 24));
        scope.declare("curHour", context.operate(scope.lookup("now"), new ScriptValue(context, 3600L), 24));
        // Unlike impressions, ad events are read only from the local store, with no global
        // staging.
        scope.assign("jadeventInfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_adact_"), scope.lookup("adId")))));
        if (context.compare(scope.lookup("jadeventInfo"), context.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("adeventInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jadeventInfo"))));
          scope.assign("i", 0L);
          // Every hour's ts is turned into a number with parseInt so the match against curHour
          // below compares numbers.
          while (context.compare(scope.lookup("i"), scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("hour", scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            scope.lookup("hour").toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(context, 1)).add(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            context.increment(scope.lookup("i"), 2);
          }
        }
        else {
          // A new NEW_INFO object with the ad id and an empty hours array is used when nothing is
          // stored.
          scope.assign("adeventInfo", context.create(ScriptContext.NEW_INFO, (new ElementList(context, 2)).add(scope.lookup("adId")).add(context.newArray((Vector) null))));
        }
        scope.declare("ourHour", context.UNDEFINED);
        scope.assign("i", 0L);
        while (context.compare(scope.lookup("i"), scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (context.compare(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          context.increment(scope.lookup("i"), 2);
        }

        // A new NEW_ADEVENT hour has curHour and an empty object for actions, appended at the end
        // of hours.
        if (context.compare(scope.lookup("ourHour"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", context.create(ScriptContext.NEW_ADEVENT, (new ElementList(context, 2)).add(scope.lookup("curHour")).add(context.create((String[]) null, (Vector) null))));
          scope.lookup("adeventInfo").toObject().getObject("hours").toObject().slot(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        // The action name is the key into actions; a first click gives cur NULL under the test, so
        // the count is set to 1, and later clicks combine cur with 1 through context.add.
        scope.declare("cur", scope.lookup("ourHour").toObject().getObject("actions").toObject().getItemAt(scope.lookup("action")));
        if (context.compare(scope.lookup("cur"), context.NULL, 45).toBooleanValue().getBoolean())
          scope.lookup("ourHour").toObject().getObject("actions").toObject().slot(scope.lookup("action")).setNumber(1L);
        else
          scope.lookup("ourHour").toObject().getObject("actions").toObject().slot(scope.lookup("action")).assign(context.add(scope.lookup("cur"), new ScriptValue(context, 1L)));
        // The whole JSON for the ad is written back on each call, so case 1236 sees the latest
        // counts.
        scope.declare("text", scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("adeventInfo"))));
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_adact_"), scope.lookup("adId"))).add(scope.lookup("text")));
        break;

      /**
       * Saves the ad frequency counts and impressions of all ads to the local store.
       */
      case 1243:
        // Copies per-ad data from globals into the local store for every id in adIdList.
        scope.bindArguments(null, args);
        try {
          scope.declare("adIdList", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "adIdList"))));
          if (context.compare(scope.lookup("adIdList"), context.NULL, 46).toBooleanValue().getBoolean()) {
            scope.declare("adIds", scope.lookup("adIdList").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
            scope.assign("i", 0L);
            while (context.compare(scope.lookup("i"), scope.lookup("adIds").toObject().getObject("length"), 14).getBoolean()) {
              scope.declare("id", scope.lookup("adIds").toObject().getItemAt(scope.lookup("i")));
              // freq is the global adf_<id>; when it passes the NULL test it is saved together
              // with today's getDay value in a CUMULATIVE object under the store key adf_<id>.
              scope.declare("freq", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "adf_"), scope.lookup("id")))));
              if (context.compare(scope.lookup("freq"), context.NULL, 46).toBooleanValue().getBoolean()) {
                // CUMULATIVE is built from getDay and freq; the stored JSON thus carries which
                // weekday the count belongs to.
                scope.assign("cur24", context.create(ScriptContext.CUMULATIVE, (new ElementList(context, 2)).add(scope.lookup("Date").constructValue(null).toObject().getObject("getDay").call(null)).add(scope.lookup("freq"))));
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "adf_"), scope.lookup("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("cur24")))));
              }

              // The staged impression JSON from case 1241 is copied unchanged into the local store
              // when the NULL test allows it; for ad 7 this is the key an_adimp_7.
              scope.declare("jimpressions", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("id")))));
              if (context.compare(scope.lookup("jimpressions"), context.NULL, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "an_adimp_"), scope.lookup("id"))).add(scope.lookup("jimpressions")));
              context.increment(scope.lookup("i"), 2);
            }
          }
        }
        catch (ScriptException3 ex) {
          // The exception is bound into a scope that nothing else uses, so a failure ends the loop
          // and the case returns quietly.
          new Scope(context, scope).declare("e", ex.value);
        }
        break;

        /**
         * Processes the feedreader XML with the pull parser. The same handler
         * parses the initial data and updates; the update flag selects
         * whether the stored ads and covers are merged.
         */
        case 1244:

        // Binds the named arguments used below, xpp (the pull parser) and update, from XPP_PARAMS.
        scope.bindArguments(ScriptContext.XPP_PARAMS, args);
        try
        {
          // eventType holds the current parser event; the do-while below handles it before asking
          // the parser for the next one.
          scope.declare("eventType", scope.lookup("xpp").toObject().getObject("eventType"));
          // The variables below keep parse state across events: the article being built, its body
          // parts, the index of the part being filled and the page count.
          scope.declare("jarticle", context.UNDEFINED);
          scope.declare("body", context.UNDEFINED);
          scope.declare("curbody", 0L);
          scope.declare("curpage", 1L);
          scope.declare("notifications", context.UNDEFINED);
          // name holds the last start or end tag name; text events use it to decide where the text
          // goes.
          scope.declare("name", context.UNDEFINED);

          scope.declare("ad", context.UNDEFINED);
          scope.declare("adImg", context.UNDEFINED);
          scope.declare("updateTime", context.UNDEFINED);
          scope.declare("removeAdIds", context.UNDEFINED);
          // jsections collects section and coverAdSpot entries in document order and is stored
          // under "sections" at the end.
          scope.declare("jsections", scope.lookup("Array").constructValue(null));
          scope.declare("availAds", scope.lookup("Array").constructValue(null));
          // Try to retrieve an existing ad pool
          if (context.compare(scope.lookup("update"), context.FALSE, 12).toBooleanValue().getBoolean()) {
            scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(new ScriptValue(context, "ads"))));
            // The pool is parsed only when the stored string passes the NULL test and its length
            // passes the code 16 test against 0; otherwise availAds stays an empty array.
            if (new ScriptValue(context, context.compare(scope.lookup("javailAds"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("javailAds").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("availAds", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("javailAds"))));
          }

          scope.declare("cover", context.UNDEFINED);
          // Defaults to -1, which is stored as "-1" under exc_cover when no exclusive showCover
          // tag appears.
          scope.declare("exclusiveCover", -1L);
          scope.declare("coverImg", context.UNDEFINED);
          scope.declare("removeCoverIds", context.UNDEFINED);
          scope.declare("jcovers", scope.lookup("Array").constructValue(null));
          scope.declare("availCovers", scope.lookup("Array").constructValue(null));
          // Try to retrieve the existing covers
          if (context.compare(scope.lookup("update"), context.FALSE, 12).toBooleanValue().getBoolean()) {
            scope.declare("jcovers", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(new ScriptValue(context, "covers"))));
            if (new ScriptValue(context, context.compare(scope.lookup("jcovers"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("jcovers").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("availCovers", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jcovers"))));
          }

        // Each pass handles the current event and then calls next(); the loop ends when the code
        // 13 test against END_DOCUMENT fails.
        do {

          // The start tag branch matches the tag name in a fixed order; tags not named here are
          // skipped, but name still changes.
          if (context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("START_TAG"), 12).toBooleanValue().getBoolean()) {
            scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
            if (context.compare(scope.lookup("name"), new ScriptValue(context, "feedreader"), 12).toBooleanValue().getBoolean()) {
              // lastUpdateTime is copied onto every section read after this tag, so the feedreader
              // element must come before its sections.
              scope.assign("updateTime", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "lastUpdateTime"))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "notifications"), 12).toBooleanValue().getBoolean()) {
              // All attributes are copied into a new object, e.g. showPopup="yes"
              // popupMessage="Hi" gives {showPopup: "yes", popupMessage: "Hi"}, which is read
              // after the loop.
              scope.assign("notifications", context.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("notifications").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean()) {
              // cursec is the current length, so the new entry goes at the end; it is built from
              // the tag name and updateTime, and then all attributes are copied onto it.
              scope.declare("cursec", scope.lookup("jsections").toObject().getObject("length"));
              scope.lookup("jsections").toObject().slot(scope.lookup("cursec")).assign(context.create(ScriptContext.NEW_SECTION_ENTRY, (new ElementList(context, 2)).add(scope.lookup("name")).add(scope.lookup("updateTime"))));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("jsections").toObject().getItemAt(scope.lookup("cursec")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "coverAdSpot"), 12).toBooleanValue().getBoolean()) {
              // coverAdSpot adds an entry in the same way but copies no attributes.
              scope.lookup("jsections").toObject().slot(scope.lookup("jsections").toObject().getObject("length")).assign(context.create(ScriptContext.NEW_SECTION_ENTRY, (new ElementList(context, 2)).add(scope.lookup("name")).add(scope.lookup("updateTime"))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "article"), 12).toBooleanValue().getBoolean()) {
              // A fresh object per article start tag; its attributes must include id and
              // sectionId, which the end tag uses as store keys.
              scope.assign("jarticle", context.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("jarticle").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "body"), 12).toBooleanValue().getBoolean()) {
              // A new body array and counters for each body; curpage starts at 1, so an article
              // with no newpage flags has one page.
              scope.assign("body", scope.lookup("Array").constructValue(null));
              scope.assign("curbody", 0L);
              scope.assign("curpage", 1L);
              // body parts: text, image and adSpot
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean()) {
              // The entry is made from the tag name at index curbody; that index advances only at
              // the matching end tag, so the text event in between fills the same entry.
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(context.create(ScriptContext.TEXT_ENTRY, (new ElementList(context, 1)).add(scope.lookup("name"))));
              // newpage="yes" counts one more page; the final count becomes the article's numPages
              // at the end of the body.
              if (context.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "newpage"))), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean())
                context.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()) {
              // Image parts are set up in the same way as text parts, with the same page counting.
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(context.create(ScriptContext.TEXT_ENTRY, (new ElementList(context, 1)).add(scope.lookup("name"))));
              if (context.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "newpage"))), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean())
                context.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "adSpot"), 12).toBooleanValue().getBoolean()) {
              // Ad spots in the body are handled the same way.
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(context.create(ScriptContext.TEXT_ENTRY, (new ElementList(context, 1)).add(scope.lookup("name"))));
              if (context.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "newpage"))), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean())
                context.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "pollBaseRate"), 12).toBooleanValue().getBoolean()) {
              // Only the minutes attribute is kept, stored directly under pollBaseRate.
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "pollBaseRate")).add(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "minutes")))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "cover"), 12).toBooleanValue().getBoolean()) {

              // Each cover starts from its id attribute; coverImg is reset so an image from an
              // earlier cover is not saved under this one.
              scope.assign("cover", context.create(ScriptContext.NEW_COVER, (new ElementList(context, 1)).add(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "id"))))));
              scope.assign("coverImg", context.UNDEFINED);
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "showCover"), 12).toBooleanValue().getBoolean()) {
              // exclusive is read and tested against NULL and against "true", with the two results
              // joined by context.logical code 11; when that holds, exclusiveCover takes the tag's
              // id.
              scope.declare("ex", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "exclusive"))));
              if (context.logical(context.compare(scope.lookup("ex"), context.NULL, 46), context.compare(scope.lookup("ex"), new ScriptValue(context, "true"), 12), 11).toBooleanValue().getBoolean())
                scope.assign("exclusiveCover", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "id"))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "ad"), 12).toBooleanValue().getBoolean()) {

              // NEW_AD is built from 0 and every attribute is then copied onto it; adImg is reset
              // for the same reason as coverImg.
              scope.assign("ad", context.create(ScriptContext.NEW_AD, (new ElementList(context, 1)).add(new ScriptValue(context, 0L))));
              scope.assign("adImg", context.UNDEFINED);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("ad").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
              // extra ad metadata
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "adDetails"), 12).toBooleanValue().getBoolean()) {
              // adDetails, placement and expires write into the current ad, so they depend on
              // coming after an ad start tag.
              scope.lookup("ad").toObject().getValueOf("details").assign(context.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("ad").toObject().getObject("details").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "placement"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("placement").assign(context.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call(null));
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                // Each placement attribute is split on commas, e.g. sections="1,4" gives
                // ["1","4"].
                scope.lookup("ad").toObject().getObject("placement").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(context, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 1)).add(scope.lookup("i"))).toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
                context.increment(scope.lookup("i"), 2);
              }
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "expires"), 12).toBooleanValue().getBoolean()) {
              // Only the abs attribute of expires is kept.
              scope.lookup("ad").toObject().getValueOf("expires").assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(context, 2)).add(context.UNDEFINED).add(new ScriptValue(context, "abs"))));
            }
          } else if (context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("TEXT"), 12).toBooleanValue().getBoolean()) {

            // Text events use the last tag name; summary and text have the characters matching
            // badCharsRegex removed, while image text is kept as it is.
            if (context.compare(scope.lookup("name"), new ScriptValue(context, "summary"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("jarticle").toObject().getValueOf("summary").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("replace").call((new ElementList(context, 2)).add(scope.lookup("badCharsRegex")).add(new ScriptValue(context, ""))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getValueOf("contents").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("replace").call((new ElementList(context, 2)).add(scope.lookup("badCharsRegex")).add(new ScriptValue(context, ""))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()) {
              // Image contents are stored without the badCharsRegex cleanup.
              scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getValueOf("contents").assign(scope.lookup("xpp").toObject().getObject("text"));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "timeBucket"), 12).toBooleanValue().getBoolean()) {
              // timeBucket and dayOfWeek text is split on commas, so "1,2,3" becomes
              // ["1","2","3"].
              scope.lookup("ad").toObject().getValueOf("timeBucket").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "dayOfWeek"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("dayOfWeek").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "adImage"), 12).toBooleanValue().getBoolean()) {
              // adImage and cover text are held until the matching end tag stores them under
              // adimg_ or covimg_.
              scope.assign("adImg", scope.lookup("xpp").toObject().getObject("text"));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "cover"), 12).toBooleanValue().getBoolean()) {
              scope.assign("coverImg", scope.lookup("xpp").toObject().getObject("text"));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "removeFromPool"), 12).toBooleanValue().getBoolean()) {
              // The removal lists are handed to purgeOldContent after the loop.
              scope.assign("removeAdIds", scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "removeCovers"), 12).toBooleanValue().getBoolean()) {
              scope.assign("removeCoverIds", scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(context, 1)).add(new ScriptValue(context, ","))));
            }
          } else if (context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_TAG"), 12).toBooleanValue().getBoolean()) {
            // name is set from the end tag as well, so text that follows an end tag is handled
            // under that tag's name.
            scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
            if (context.compare(scope.lookup("name"), new ScriptValue(context, "article"), 12).toBooleanValue().getBoolean()) {
              // The article is saved as JSON under art_<id>, e.g. art_42; when body is nested in
              // the article, body and numPages were already set at the body's end tag.
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "art_"), scope.lookup("jarticle").toObject().getObject("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("jarticle")))));
              scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
              // The section's article list lives under artids_<sectionId>; when nothing passes the
              // NULL test it starts as an empty array.
              scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "artids_"), scope.lookup("jarticle").toObject().getObject("sectionId")))));
              if (context.compare(scope.lookup("jsectionArticles"), context.NULL, 46).toBooleanValue().getBoolean())
                scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(context, 1)).add(scope.lookup("jsectionArticles"))));
              scope.declare("newart", context.FALSE);
              scope.declare("i", 0L);
              while (context.compare(scope.lookup("i"), scope.lookup("sectionArticles").toObject().getObject("length"), 14).getBoolean()) {
                // When the article id is already listed, its summary is replaced with the title
                // and newart becomes TRUE, which skips the insert below.
                if (context.compare(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("jarticle").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                  scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("summary").assign(scope.lookup("jarticle").toObject().getObject("title"));
                  scope.assign("newart", context.TRUE);
                  break;
                }
                context.increment(scope.lookup("i"), 2);
              }

              if (!scope.lookup("newart").toBooleanValue().getBoolean()) {
                // shift the list up by one and put the article first
                scope.declare("j", scope.lookup("sectionArticles").toObject().getObject("length"));
                // Each pass copies the element before j into slot j, working down from the end
                // until the code 16 test of j against 0 fails, which leaves slot 0 free.
                while (context.compare(scope.lookup("j"), new ScriptValue(context, 0L), 16).getBoolean()) {
                  scope.lookup("sectionArticles").toObject().slot(scope.lookup("j")).assign(scope.lookup("sectionArticles").toObject().getItemAt(context.operate(scope.lookup("j"), new ScriptValue(context, 1L), 22)));
                  context.increment(scope.lookup("j"), 3);
                }
                // The new entry holds only id and title, placed first so the most recent article
                // leads the list.
                scope.lookup("sectionArticles").toObject().slot(0).assign(context.create(ScriptContext.NEW_ARTICLE, (new ElementList(context, 2)).add(scope.lookup("jarticle").toObject().getObject("id")).add(scope.lookup("jarticle").toObject().getObject("title"))));
              }
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "artids_"), scope.lookup("jarticle").toObject().getObject("sectionId"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("sectionArticles")))));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "body"), 12).toBooleanValue().getBoolean()) {
              // The body array and page count are attached to the current article.
              scope.lookup("jarticle").toObject().getField("body").assign(scope.lookup("body"));
              scope.lookup("jarticle").toObject().getValueOf("numPages").assign(scope.lookup("curpage"));
              // body types
            } else if (new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean() || new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "adSpot"), 12).toBooleanValue().getBoolean() || context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
              // Advancing after each text, adSpot or image end tag moves the next part to a new
              // slot; nested tags of these kinds would also advance it.
              context.increment(scope.lookup("curbody"), 2);
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "cover"), 12).toBooleanValue().getBoolean()) {
              // The image is stored under covimg_<id> only when some text was seen for this cover.
              if (context.compare(scope.lookup("coverImg"), context.UNDEFINED, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "covimg_"), scope.lookup("cover").toObject().getObject("id"))).add(scope.lookup("coverImg")));
              scope.declare("newcover", context.FALSE);
              // Merging only happens when the update test against FALSE holds, the same condition
              // under which availCovers was loaded from the store.
              if (context.compare(scope.lookup("update"), context.FALSE, 12).toBooleanValue().getBoolean()) {
                scope.declare("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("availCovers").toObject().getObject("length"), 14).getBoolean()) {
                  if (context.compare(scope.lookup("availCovers").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("cover").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                    // copy the fields so the stored object is kept
                    Enumeration enumeration = scope.lookup("cover").keys();
                    while (enumeration.hasMoreElements()) {
                      scope.declare("x").setString((String) enumeration.nextElement());
                      scope.lookup("availCovers").toObject().getItemAt(scope.lookup("i")).toObject().slot(scope.lookup("x")).assign(scope.lookup("cover").toObject().getItemAt(scope.lookup("x")));
                    }

                    scope.assign("newcover", context.TRUE);
                    break;
                  }
                  context.increment(scope.lookup("i"), 2);
                }
              }
              // Covers without a match are appended; when merging is skipped every cover is
              // appended.
              if (!scope.lookup("newcover").toBooleanValue().getBoolean())
                scope.lookup("availCovers").toObject().slot(scope.lookup("availCovers").toObject().getObject("length")).assign(scope.lookup("cover"));
            } else if (context.compare(scope.lookup("name"), new ScriptValue(context, "ad"), 12).toBooleanValue().getBoolean()) {
              // Ads follow the same steps as covers: the image goes to adimg_<id>, then the ad is
              // merged into availAds or appended.
              if (context.compare(scope.lookup("adImg"), context.UNDEFINED, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(context.add(new ScriptValue(context, "adimg_"), scope.lookup("ad").toObject().getObject("id"))).add(scope.lookup("adImg")));
              scope.declare("newad", context.FALSE);
              if (context.compare(scope.lookup("update"), context.FALSE, 12).toBooleanValue().getBoolean()) {
                scope.declare("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                  if (context.compare(scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("ad").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                    // copy the fields so the stored object is kept
                    Enumeration enumeration = scope.lookup("ad").keys();
                    while (enumeration.hasMoreElements()) {
                      scope.declare("x").setString((String) enumeration.nextElement());
                      scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().slot(scope.lookup("x")).assign(scope.lookup("ad").toObject().getItemAt(scope.lookup("x")));
                    }

                    scope.assign("newad", context.TRUE);
                    break;
                  }
                  context.increment(scope.lookup("i"), 2);
                }
              }
              if (!scope.lookup("newad").toBooleanValue().getBoolean())
                scope.lookup("availAds").toObject().slot(scope.lookup("availAds").toObject().getObject("length")).assign(scope.lookup("ad"));
            }
          }
          // next() returns the next event type, which the loop test checks against END_DOCUMENT.
          scope.assign("eventType", scope.lookup("xpp").toObject().getObject("next").call(null));
        } while (context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_DOCUMENT"), 13).getBoolean());
          // Both start as NULL and are written to the globals below in every case, so values from
          // an earlier parse are replaced.
          scope.declare("notificationPopup", context.NULL);
          scope.declare("showUpgrade", context.NULL);
          if (context.compare(scope.lookup("notifications"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
            // A popup message is taken only when showPopup is "yes" and popupMessage passes the
            // NULL test and its length passes the code 16 test against 0.
            if (new ScriptValue(context, context.compare(scope.lookup("notifications").toObject().getObject("showPopup"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("notifications").toObject().getObject("showPopup"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()
                && new ScriptValue(context, context.compare(scope.lookup("notifications").toObject().getObject("popupMessage"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("notifications").toObject().getObject("popupMessage").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("notificationPopup", scope.lookup("notifications").toObject().getObject("popupMessage"));
            // upgradeAvailable is copied as is; the response handlers check whether this global is
            // "yes".
            if (context.compare(scope.lookup("notifications").toObject().getObject("upgradeAvailable"), context.NULL, 46).toBooleanValue().getBoolean())
              scope.assign("showUpgrade", scope.lookup("notifications").toObject().getObject("upgradeAvailable"));
          }
          scope.lookup("putGlobal").call((new ElementList(context, 2)).add(new ScriptValue(context, "noticePopup")).add(scope.lookup("notificationPopup")));
          scope.lookup("putGlobal").call((new ElementList(context, 2)).add(new ScriptValue(context, "showUpgrade")).add(scope.lookup("showUpgrade")));
          // section_time is the local time of this parse as text; case 1245 checks this key to
          // decide between downloading and showing stored feeds.
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "section_time")).add(context.add(new ScriptValue(context, ""), scope.lookup("Date").constructValue(null).toObject().getObject("toLocaleString").call(null))));
          // Sections, covers, the exclusive cover id and ads are stored at the end, so a failure
          // during parsing leaves the earlier stored values in place.
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "sections")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("jsections")))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "covers")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("availCovers")))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "exc_cover")).add(context.add(new ScriptValue(context, ""), scope.lookup("exclusiveCover"))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "ads")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(context, 1)).add(scope.lookup("availAds")))));

          // purgeOldContent gets the removal lists only when the update test against FALSE holds;
          // the lists may still be UNDEFINED if the feed had none.
          if (context.compare(scope.lookup("update"), context.FALSE, 12).toBooleanValue().getBoolean())
            scope.lookup("purgeOldContent").call((new ElementList(context, 2)).add(scope.lookup("removeAdIds")).add(scope.lookup("removeCoverIds")));
          // showResponse is called with UNDEFINED when parsing ends.
          scope.lookup("showResponse").call((new ElementList(context, 1)).add(context.UNDEFINED));
        }
        catch (ScriptException3 ex) {
          // On a script exception, the message with e is shown and FALSE is returned; the finally
          // restores the scope on the way out.
          Scope outerScope = scope;
          scope = new Scope(context, scope);
          scope.declare("e", ex.value);

          try {
            scope.lookup("showResponse").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "An error occursed parsing the article data: "), scope.lookup("e"))));
            return context.FALSE;
          }
          finally {
            scope = outerScope;
          }
        }
        // Only a parse that did not throw returns TRUE, which the response handlers read as valid.
        return context.TRUE;

      default:
        // Any id not handled here goes to executeRequestTask; its result is kept in the result
        // field and returned.
        result = executeRequestTask(name, id, parent, scope, element, args);
        break;
    }
    return result;
  }

  /**
   * Executes the tasks that request and handle the feed downloads.
   */
  private ScriptValue executeRequestTask(String name, int id, Scope parent, Scope scope, ScriptElement element, Vector args) {
    // Starts as NULL; cases that end with break return it unchanged, and only the default branch
    // assigns a dispatched value.
    ScriptValue value = context.NULL;
    switch (id) {

      /**
       * Starts the download of the initial feed, or shows the stored feeds
       * when they were already downloaded.
       */
      case 1245:
          // Clears the content area, then either downloads the initial feed or shows the feeds
          // already stored.
          scope.bindArguments(null, args);
          try
          {
            scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(context, 1)).add(new ScriptValue(context, "content"))));
            // Removes the first child until hasChildNodes is false, which empties the content
            // element.
            while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null).getBoolean())
              scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(context, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));

            // section_time is written at the end of a feed parse, so its presence shows that a
            // parse has finished before.
            scope.declare("existing", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(context, 1)).add(new ScriptValue(context, "section_time"))));
            // The download branch runs when the NULL test on section_time does not hold; otherwise
            // displayFeeds is called and its value returned.
            if (!context.compare(scope.lookup("existing"), context.NULL, 46).toBooleanValue().getBoolean()) {
              scope.lookup("showProgress").call((new ElementList(context, 1)).add(new ScriptValue(context, "Downloading the initial articles, this may take a minute...")));

              // create the request object, or cancel the running request
              if (context.compare(scope.lookup("xmlhttp"), context.UNDEFINED, 12).toBooleanValue().getBoolean())
                scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
              else {
                scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
              }

              // An Abort soft key calling abortFeed is shown while the request is open; the
              // handlers and abortFeed set it back to UNDEFINED.
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, (new ElementList(context, 2)).add(new ScriptValue(context, "Abort")).add(scope.lookup("abortFeed"))));
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
              // The handler is set before open and send so every state change of this request
              // reaches initialHandler.
              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("initialHandler"));
              scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "subscriberhash"))));
              // ts is the raw getTime value; putting it in the path makes every request URL
              // different.
              scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
              // The URL is serviceurl, content/initial/, publname, subhash and ts joined by
              // slashes plus a fixed suffix, e.g. S +
              // "content/initial/pub/abc/12345/unknown/unknown?set_gzip_header=1&not_gzip_encode=0".
              scope.declare("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("serviceurl"), new ScriptValue(context, "content/initial/")), scope.lookup("publname")), new ScriptValue(context, "/")), scope.lookup("subhash")), new ScriptValue(context, "/")), scope.lookup("ts")), new ScriptValue(context, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.lookup("xmlhttp").toObject().getObject("open").call((new ElementList(context, 2)).add(new ScriptValue(context, "GET")).add(scope.lookup("url")));
              // Asks for the plain encoding in the request header.
              scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call((new ElementList(context, 2)).add(new ScriptValue(context, "Accept-Encoding")).add(new ScriptValue(context, "plain")));

              // A GET with an UNDEFINED body; the response is handled later in initialHandler.
              scope.lookup("xmlhttp").toObject().getObject("send").call((new ElementList(context, 1)).add(context.UNDEFINED));
            }
            else {
              return scope.lookup("displayFeeds").call(null);
            }
          }
          catch (ScriptException3 ex) {
            // On failure the soft key is removed and the exception value is shown as it is.
            Scope outerScope = scope;
            scope = new Scope(context, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
              scope.lookup("showResponse").call((new ElementList(context, 1)).add(scope.lookup("e")));
            }
            finally {
              scope = outerScope;
            }
          }
        break;

      /**
       * Sends the update request for the sections, with the analytics,
       * covers and ads when no section is given.
       */
      case 1246:
          // Binds the named arguments from ABORT_PARAMS; sectionid selects between a full and a
          // single-section update.
          scope.bindArguments(ScriptContext.ABORT_PARAMS, args);
          try
          {
            // create the request object, or cancel the running request
            if (context.compare(scope.lookup("xmlhttp"), context.UNDEFINED, 12).toBooleanValue().getBoolean())
              scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
            else {
              scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
            }
            // Same Abort soft key set-up as the initial download.
            scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, (new ElementList(context, 2)).add(new ScriptValue(context, "Abort")).add(scope.lookup("abortFeed"))));
            scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
            scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "subscriberhash"))));
            scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
            // sectionInfo is put into both kinds of request.
            scope.declare("sectionInfo", scope.lookup("getSectionInfo").call(null));
            scope.declare("postdata", context.UNDEFINED);
            scope.declare("url", context.UNDEFINED);
            // With no sectionid, the request carries covers, sections, ads and the analytics
            // report, and goes to content/auto/.
            if (context.compare(scope.lookup("sectionid"), context.UNDEFINED, 12).toBooleanValue().getBoolean()) {
              scope.declare("analytics", scope.lookup("generateAnalytics").call(null));
              scope.declare("covers", scope.lookup("getCoverInfo").call(null));
              scope.declare("ads", scope.lookup("getAdInfo").call(null));
              // The body reads request=<feedreader><covers>C</covers><sections
              // maxArticlesPerDay="20">S</sections><ads>A</ads>R</feedreader>, with R the report
              // placed directly after the ads element.
              scope.assign("postdata", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(new ScriptValue(context, "request=<feedreader><covers>"), scope.lookup("covers")), new ScriptValue(context, "</covers><sections maxArticlesPerDay=\"")), scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "maxArticles")))), new ScriptValue(context, "\">")), scope.lookup("sectionInfo")), new ScriptValue(context, "</sections><ads>")), scope.lookup("ads")), new ScriptValue(context, "</ads>")), scope.lookup("analytics")), new ScriptValue(context, "</feedreader>")));

              // The auto URL has the same form as the initial one, with content/auto/ in place of
              // content/initial/.
              scope.assign("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("serviceurl"), new ScriptValue(context, "content/auto/")), scope.lookup("publname")), new ScriptValue(context, "/")), scope.lookup("subhash")), new ScriptValue(context, "/")), scope.lookup("ts")), new ScriptValue(context, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("updateHandler"));
            } else {

              // A single-section update goes to content/manual/ and sends only the sections part.
              scope.assign("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("serviceurl"), new ScriptValue(context, "content/manual/")), scope.lookup("publname")), new ScriptValue(context, "/")), scope.lookup("subhash")), new ScriptValue(context, "/")), scope.lookup("ts")), new ScriptValue(context, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.assign("postdata", context.add(context.add(context.add(context.add(new ScriptValue(context, "request=<feedreader><sections maxArticlesPerDay=\""), scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "maxArticles")))), new ScriptValue(context, "\">")), scope.lookup("sectionInfo")), new ScriptValue(context, "</sections></feedreader>")));

              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("updateHandler"));
            }
            // POST to the chosen URL, with the same encoding header as the initial request.
            scope.lookup("xmlhttp").toObject().getObject("open").call((new ElementList(context, 2)).add(new ScriptValue(context, "POST")).add(scope.lookup("url")));
            scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call((new ElementList(context, 2)).add(new ScriptValue(context, "Accept-Encoding")).add(new ScriptValue(context, "plain")));
            // send takes the form-style body starting with request=; updateHandler receives the
            // response.
            scope.lookup("xmlhttp").toObject().getObject("send").call((new ElementList(context, 1)).add(scope.lookup("postdata")));
            // the analytics are purged once the request has been sent
            scope.lookup("purgeAnalytics").call(null);
          }
          catch (ScriptException3 ex) {
            // Failures clear the soft key and show the exception value, as in the initial
            // download.
            Scope outerScope = scope;
            scope = new Scope(context, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
              scope.lookup("showResponse").call((new ElementList(context, 1)).add(scope.lookup("e")));
            }
            finally {
              scope = outerScope;
            }
          }
        break;

      /**
       * Cancels the running request.
       */
      case 1247:
        // Stops the running request on user request.
        scope.bindArguments(null, args);

        // The soft key is cleared before the try, so it goes away even if abort throws.
        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
        try {
          // only abort a request that is still active
          if (new ScriptValue(context, context.compare(scope.lookup("xmlhttp"), context.UNDEFINED, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
            scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
        }
        catch (ScriptException3 ex) {
          // Abort failures are reported with a fixed prefix before the exception value.
          Scope outerScope = scope;
          scope = new Scope(context, scope);
          scope.declare("e", ex.value);

          try {
            scope.lookup("showResponse").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "An error occured aborting the request:  "), scope.lookup("e"))));
          }
          finally {
            scope = outerScope;
          }
        }
        break;

      /**
       * Handles the response of the initial feed request.
       */
      case 1248:
        // Called on each state change of the initial request; only the state 4 test does any work.
        scope.bindArguments(null, args);
        if (context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 12).toBooleanValue().getBoolean()) {
          // Remove the cancel button
          scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
          try {
            scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
            // Only status 200 is parsed; 204 and other codes throw a script exception that the
            // catch below reports.
            if (context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12).toBooleanValue().getBoolean()) {

              // The content is cleared and cleanXML runs before the new parser gets responseXML.
              scope.lookup("showProgress").call((new ElementList(context, 1)).add(new ScriptValue(context, "Parsing the initial articles, this may take a minute...")));

              scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(context, 1)).add(new ScriptValue(context, "content"))));
              while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null).getBoolean())
                scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(context, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
              scope.lookup("cleanXML").call(null);
              scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
              scope.lookup("xpp").toObject().getObject("setInput").call((new ElementList(context, 1)).add(scope.lookup("xmlhttp").toObject().getObject("responseXML")));
              // parseFeedReader gets the parser and TRUE.
              scope.declare("valid", scope.lookup("parseFeedReader").call((new ElementList(context, 2)).add(scope.lookup("xpp")).add(context.TRUE)));

              // release the parser before collecting garbage
              scope.assign("xpp", context.UNDEFINED);
              scope.lookup("CMApplication").toObject().getObject("garbageCollect").call(null);
              if (scope.lookup("valid").toBooleanValue().getBoolean()) {
                // initialDone "true" is written to the store only after a valid parse; the global
                // initialDone is set to FALSE here as well.
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(context, 2)).add(new ScriptValue(context, "initialDone")).add(new ScriptValue(context, "true")));
                scope.lookup("putGlobal").call((new ElementList(context, 2)).add(new ScriptValue(context, "initialDone")).add(context.FALSE));
                scope.declare("showUpgrade", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "showUpgrade"))));
                // When the parsed feed set showUpgrade to "yes", the page moves to about.html
                // instead of showing the feeds.
                if (new ScriptValue(context, context.compare(scope.lookup("showUpgrade"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("showUpgrade"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
                  scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call((new ElementList(context, 1)).add(new ScriptValue(context, "about.html")));
                else
                  scope.lookup("displayFeeds").call(null);
              }
            }
            else
              if (context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12).toBooleanValue().getBoolean())
                throw new ScriptException3(context, new ScriptValue(context, "News feed request has been cancelled"));
              else
                throw new ScriptException3(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(context, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(context, ")")));
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(context, scope);
            scope.declare("e", ex.value);

            try {
              // Each error here is shown with the prefix "Error parsing the data feed: ".
              scope.lookup("showResponse").call((new ElementList(context, 1)).add(context.add(new ScriptValue(context, "Error parsing the data feed: "), scope.lookup("e"))));
            }
            finally {
              scope = outerScope;
            }
          }
        }
        break;

      /**
       * Handles the response of an update request.
       */
      case 1249:
        // Handles update responses in the same steps as the initial handler, but passes FALSE to
        // parseFeedReader and does not set initialDone.
        scope.bindArguments(null, args);
        if (context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 12).toBooleanValue().getBoolean()) {
          // Remove the cancel button
          scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);

          try {
            scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
            // On status 200 the content is cleared and the response parsed.
            if (context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12).toBooleanValue().getBoolean()) {
              scope.lookup("showResponse").call((new ElementList(context, 1)).add(new ScriptValue(context, "Parsing the initial articles, this may take a minute...")));

              scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(context, 1)).add(new ScriptValue(context, "content"))));

              while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call(null).getBoolean())
                scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(context, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
              scope.lookup("cleanXML").call(null);
              scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
              scope.lookup("xpp").toObject().getObject("setInput").call((new ElementList(context, 1)).add(scope.lookup("xmlhttp").toObject().getObject("responseXML")));
              // FALSE goes to parseFeedReader as its second argument.
              scope.declare("valid", scope.lookup("parseFeedReader").call((new ElementList(context, 2)).add(scope.lookup("xpp")).add(context.FALSE)));

              // release the parser before collecting garbage
              scope.assign("xpp", context.UNDEFINED);
              scope.lookup("CMApplication").toObject().getObject("garbageCollect").call(null);
              if (scope.lookup("valid").toBooleanValue().getBoolean()) {
                scope.declare("showUpgrade", scope.lookup("getGlobal").call((new ElementList(context, 1)).add(new ScriptValue(context, "showUpgrade"))));
                // The same upgrade check sends the user to about.html when showUpgrade is "yes".
                if (new ScriptValue(context, context.compare(scope.lookup("showUpgrade"), context.NULL, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("showUpgrade"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
                  scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call((new ElementList(context, 1)).add(new ScriptValue(context, "about.html")));
                else
                  scope.lookup("displayFeeds").call(null);
              }
            }
            else
              if (context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12).toBooleanValue().getBoolean())
                scope.lookup("showResponse").call((new ElementList(context, 1)).add(new ScriptValue(context, "Your update request has been cancelled - select \"Refresh\" from the menu to try again.")));
              else
                throw new ScriptException3(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(context, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(context, ")")));
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(context, scope);
            scope.declare("e", ex.value);

            try {
              // The user sees a fixed message here; the exception value bound as e is not shown.
              scope.lookup("showResponse").call((new ElementList(context, 1)).add(new ScriptValue(context, "An error occured fetching the update, you can try again by selecting \"Refresh\" from the menu.")));
            }
            finally {
              scope = outerScope;
            }
          }
        }
      break;

      default:
        // Ids not handled by either switch go to the engine's dispatcher with both scopes, the
        // element and the arguments.
        value = context.dispatcher.dispatch(name, id, scope, parent, element, args);
        break;
    }
    // NULL for every case that ended with break; displayFeeds' value for case 1245 returns
    // directly from its case.
    return value;
  }
}

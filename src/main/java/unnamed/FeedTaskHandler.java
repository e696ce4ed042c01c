package unnamed;

import java.util.Enumeration;
import java.util.Vector;

final class FeedTaskHandler extends FunctionObject {

  private int taskId;
  private String taskName;
  private ScriptValue result;

  private final ScriptContext runtime;

  /**
   * Creates a function object for the given feed task.
   */
  FeedTaskHandler(ScriptContext document, String name, int tag, Scope scope) {
    super(document, scope, null);
    runtime = document;
    result = runtime.NULL;
    taskName = name;
    taskId = tag;
  }

  /**
   * Calls the compiled function (FunctionObject's name for execute).
   */
  public final ScriptValue call(Scope parent, ScriptElement element, Vector args) {
    return execute(parent, element, args);
  }

  /**
   * Executes the feed task.
   */
  public final ScriptValue execute(Scope parent, ScriptElement element, Vector args) {
    Scope scope;

    if (parent == null) {
      scope = new Scope(runtime, closure);
      parent = closure;
    } else {
      scope = parent;
      element.initialize(runtime, parent, null);
    }

    switch (taskId) {

      /**
       * Builds the analytics report XML.
       */
      case 1232:
        scope.bindArguments(null, args);
        scope.declare("ret", "");
        try {
          scope.lookup("timedAdUpdate").call((Vector) null);

          scope.declare("curDate", scope.lookup("Date").constructValue(null));
          scope.declare("cur", runtime.operate(scope.lookup("curDate").toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
          scope.declare("start", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "an_trackstart"))));
          if (runtime.compare(scope.lookup("start"), runtime.NULL, 45).toBooleanValue().getBoolean()) {
            scope.assign("start", runtime.add(new ScriptValue(runtime, ""), scope.lookup("cur")));
            scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "an_trackstart")).add(scope.lookup("start")));
          }

          scope.declare("ver", scope.lookup("CMApplication").toObject().getObject("installedVersion"));
          scope.declare("model", scope.lookup("CMApplication").toObject().getObject("getSystemProperty").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "CM-Device-ID"))));
          if (new ScriptValue(runtime, runtime.compare(scope.lookup("model"), runtime.NULL, 45).toBooleanValue().getBoolean() || runtime.compare(scope.lookup("model"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
            scope.assign("model", "generic");
          scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "subscriberhash"))));
          scope.declare("settings", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "settingscount"))));
          if (runtime.compare(scope.lookup("settings"), runtime.NULL, 45).toBooleanValue().getBoolean())
            scope.assign("settings", 0L);

          scope.declare("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "<analytics start_interval=\""), scope.lookup("start")),
          new ScriptValue(runtime, "\" end_interval=\"")), scope.lookup("cur")),
          new ScriptValue(runtime, "\" uniq=\"")), scope.lookup("subhash")),
          new ScriptValue(runtime, "\" ")));

          scope.assign("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "pub=\"")), scope.lookup("publname")),
          new ScriptValue(runtime, "\" device_type=\"cascada_javame\" device_model=\"")), scope.lookup("model")),
          new ScriptValue(runtime, "\" os_version=\"1\" app_version=\"")), scope.lookup("ver")),
          new ScriptValue(runtime, "\" ")));

          scope.assign("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "timezone=\"offset")), scope.lookup("curDate").toObject().getObject("getTimezoneOffset").call((Vector) null)),
          new ScriptValue(runtime, "\" help_count=\"0\" options_count=\"")), scope.lookup("settings")),
          new ScriptValue(runtime, "\" font_size=\"0\">")));

          scope.assign("ret", runtime.add(scope.lookup("ret"), scope.lookup("getAppAnalytics").call((Vector) null)));
          scope.assign("ret", runtime.add(scope.lookup("ret"), scope.lookup("getArticleAnalytics").call((Vector) null)));
          scope.assign("ret", runtime.add(scope.lookup("ret"), scope.lookup("getAdAnalytics").call((Vector) null)));

          scope.assign("ret", runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "</analytics>")));
        }
        catch (ScriptException3 ex) {
          Scope outerScope = scope;
          scope = new Scope(runtime, scope);
          scope.declare("e", ex.value);

          try {
            scope.assign("ret", "");
          }
          finally {
            scope = outerScope;
          }
        }
        return scope.lookup("ret");

      /**
       * Initializes analytics - clears the existing analytics data.
       */
      case 1233:
        scope.bindArguments(null, args);
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("names").toObject().getItemAt(scope.lookup("i")).toObject().getObject("substring").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 3L))), new ScriptValue(runtime, "an_"), 12).toBooleanValue().getBoolean())
            scope.lookup("CMLocalStore").toObject().getObject("remove").call((new ElementList(runtime, 1)).add(scope.lookup("names").toObject().getItemAt(scope.lookup("i"))));
          runtime.increment(scope.lookup("i"), 2);
        }

        scope.declare("adIdList", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "adIdList"))));
        if (runtime.compare(scope.lookup("adIdList"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
          scope.declare("adIds", scope.lookup("adIdList").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
          scope.assign("i", 0L);
          while (runtime.compare(scope.lookup("i"), scope.lookup("adIds").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("id", scope.lookup("adIds").toObject().getItemAt(scope.lookup("i")));
            scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("id"))).add(runtime.NULL));
            runtime.increment(scope.lookup("i"), 2);
          }
        }
        scope.lookup("an_resetStartTimes").call((Vector) null);
        break;

      /**
       * Gets the app analytics information
       */
      case 1234:
        scope.bindArguments(null, args);
        scope.declare("ret", "");
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
          if (runtime.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 8L))), new ScriptValue(runtime, "an_appo_"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ts", scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, 8L))));
            scope.assign("count", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(scope.lookup("name"))));
            if (runtime.compare(scope.lookup("count"), runtime.NULL, 45).toBooleanValue().getBoolean())
              scope.assign("count", 0L);
            scope.assign("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "<appevent action=\"open\" timestamp=\"")), scope.lookup("ts")),
                                             new ScriptValue(runtime, "\" count=\"")), scope.lookup("count")), new ScriptValue(runtime, "\"/>")));
          }
          runtime.increment(scope.lookup("i"), 2);
        }
        return scope.lookup("ret");

      /**
       * Gets the article analytics information
       */
      case 1235:
        scope.bindArguments(null, args);
        scope.assign("ret", "");
        scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
        scope.declare("len", scope.lookup("names").toObject().getObject("length"));
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
          scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
          if (runtime.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 8L))), new ScriptValue(runtime, "an_artv_"), 12).toBooleanValue().getBoolean()) {
            scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, 8L))));
            scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(scope.lookup("name"))));
            if ( ! runtime.compare(scope.lookup("jinfo"), runtime.NULL, 45).toBooleanValue().getBoolean()) {
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1).add(scope.lookup("jinfo")))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              scope.assign("h", 0L);
              while (runtime.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                scope.assign("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "<articleview article=\"")), scope.lookup("id")),
                new ScriptValue(runtime, "\" count=\"")), scope.lookup("hour").toObject().getObject("count")),
                new ScriptValue(runtime, "\" pageviews=\"")), scope.lookup("hour").toObject().getObject("pv")),
                new ScriptValue(runtime, "\" completed=\"")), scope.lookup("hour").toObject().getObject("completed")),
                new ScriptValue(runtime, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")),
                new ScriptValue(runtime, "\"/>")));
                runtime.increment(scope.lookup("h"), 2);
              }
            }
          }
          runtime.increment(scope.lookup("i"), 2);
        }
        return scope.lookup("ret");

      /**
       * Gets the ad analytics information
       */
      case 1236:
        scope.bindArguments(null, args);
        scope.declare("ret", "");
        try {
          scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
          scope.declare("len", scope.lookup("names").toObject().getObject("length"));
          scope.assign("i", 0L);
          while (runtime.compare(scope.lookup("i"), scope.lookup("len"), 14).getBoolean()) {
            scope.declare("name", scope.lookup("names").toObject().getItemAt(scope.lookup("i")));
            if (runtime.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 9L))), new ScriptValue(runtime, "an_adimp_"), 12).toBooleanValue().getBoolean()) {
              scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, 9L))));
              scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(scope.lookup("name"))));
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jinfo"))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              scope.declare("ttl", 0L);
              scope.assign("h", 0L);
              while (runtime.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                scope.assign("s", 0L);
                while (runtime.compare(scope.lookup("s"), scope.lookup("hour").toObject().getObject("sections").toObject().getObject("length"), 14).getBoolean()) {
                  scope.declare("sec", scope.lookup("hour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("s")));

                  /*
                   * One <adimpression> entry per location of the section
                   * that has a count other than "0".
                   */
                  Enumeration enumeration = scope.lookup("sec").toObject().getObject("locations").keys();
                  while (enumeration.hasMoreElements()) {
                    scope.declare("loc").setString((String) enumeration.nextElement());

                    scope.declare("count", scope.lookup("sec").toObject().getObject("locations").toObject().getItemAt(scope.lookup("loc")));
                    scope.assign("ttl", runtime.add(scope.lookup("ttl"), scope.lookup("count")));
                    if (runtime.compare(scope.lookup("count"), new ScriptValue(runtime, "0"), 13).toBooleanValue().getBoolean())
                      scope.assign("ret", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("ret"), new ScriptValue(runtime, "<adimpression ad=\"")), scope.lookup("id")),
                      new ScriptValue(runtime, "\" section=\"")), scope.lookup("sec").toObject().getObject("id")),
                      new ScriptValue(runtime, "\" count=\"")), scope.lookup("count")),
                      new ScriptValue(runtime, "\" impressions=\"")), scope.lookup("count")),
                      new ScriptValue(runtime, "\" location=\"")), scope.lookup("loc")),
                      new ScriptValue(runtime, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")),
                      new ScriptValue(runtime, "\"/>")));
                  }
                  runtime.increment(scope.lookup("s"), 2);
                }

                runtime.increment(scope.lookup("h"), 2);
              }
            }
            else if (runtime.compare(scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 9L))), new ScriptValue(runtime, "an_adact_"), 12).toBooleanValue().getBoolean()) {
              scope.assign("id", scope.lookup("name").toObject().getObject("substring").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, 9L))));
              scope.declare("jinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(scope.lookup("name"))));
              scope.declare("info", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jinfo"))));
              scope.declare("hours", scope.lookup("info").toObject().getObject("hours"));
              scope.assign("h", 0L);
              while (runtime.compare(scope.lookup("h"), scope.lookup("hours").toObject().getObject("length"), 14).getBoolean()) {
                scope.declare("hour", scope.lookup("hours").toObject().getItemAt(scope.lookup("h")));
                scope.declare("adevent", runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "<adevent ad=\""), scope.lookup("id")),
                new ScriptValue(runtime, "\" timestamp=\"")), scope.lookup("hour").toObject().getObject("ts")), new ScriptValue(runtime, "\" ")));

                // One attribute per logged action
                Enumeration enumeration = scope.lookup("hour").toObject().getObject("actions").keys();
                while (enumeration.hasMoreElements()) {
                  scope.declare("action").setString((String) enumeration.nextElement());
                  scope.assign("adevent", runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("adevent"), scope.lookup("action")), new ScriptValue(runtime, "=\"")),
                  scope.lookup("hour").toObject().getObject("actions").toObject().getItemAt(scope.lookup("action"))),
                  new ScriptValue(runtime, "\" ")));
                }
                scope.assign("adevent", runtime.add(scope.lookup("adevent"), new ScriptValue(runtime, "/>")));
                scope.assign("ret", runtime.add(scope.lookup("ret"), scope.lookup("adevent")));
                runtime.increment(scope.lookup("h"), 2);
              }
            }

            runtime.increment(scope.lookup("i"), 2);
          }
        }
        catch (ScriptException3 ex) {
          Scope outerScope = scope;
          scope = new Scope(runtime, scope);
          scope.declare("e", ex.value);

          try {
            scope.assign("ret", "");
          }
          finally {
            scope = outerScope;
          }
        }
        return scope.lookup("ret");

      /**
       * Stores the session start time in seconds.
       */
      case 1237:
        scope.bindArguments(null, args);
        scope.declare("cur", runtime.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "an_trackstart")).add(runtime.add(new ScriptValue(runtime, ""), scope.lookup("cur"))));
        break;

      /**
       * Adds the time since the last recorded start to the current hour's
       * app usage counter and records the new start time.
       */
      case 1238:
        scope.bindArguments(null, args);
        scope.declare("now", scope.lookup("Date").constructValue(null));
        scope.declare("cursecs", runtime.operate(scope.lookup("now").toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.declare("lastsecs", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "an_startapp"))));
        if (runtime.compare(scope.lookup("lastsecs"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
          scope.declare("ttlTime", runtime.operate(scope.lookup("cursecs"), scope.lookup("lastsecs"), 22));
          scope.declare("curhour", runtime.operate(scope.lookup("cursecs"), new ScriptValue(runtime, 3600L), 24));
          scope.declare("current", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_appo_"), scope.lookup("curhour")))));
          if (runtime.compare(scope.lookup("current"), runtime.NULL, 13).toBooleanValue().getBoolean())
            scope.assign("ttlTime", runtime.add(scope.lookup("ttlTime"), scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("current")))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_appo_"), scope.lookup("curhour"))).add(runtime.add(new ScriptValue(runtime, ""), scope.lookup("ttlTime"))));
        } else {
          if (runtime.compare(scope.lookup("CMLocalStore").toObject().getObject("exists").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "an_trackstart"))), runtime.TRUE, 12).toBooleanValue().getBoolean())
            scope.lookup("an_resetStartTimes").call((Vector) null);
        }
        scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "an_startapp")).add(scope.lookup("cursecs")));
        break;

      /**
       * Used to log a pageview
       */
      case 1239:
        scope.bindArguments(null, args);
        scope.declare("article", scope.lookup("curArticle"));
        if (runtime.compare(scope.lookup("article"), runtime.NULL, 45).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        scope.declare("page", scope.lookup("curArticlePage"));
        if (new ScriptValue(runtime, runtime.compare(scope.lookup("page"), runtime.NULL, 45).toBooleanValue().getBoolean() || runtime.compare(scope.lookup("page"), new ScriptValue(runtime, 0L), 14).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;

        // convert the 0 based page index to a 1 based page number
        scope.assign("page", runtime.add(scope.lookup("page"), new ScriptValue(runtime, 1L)));

        scope.declare("now", runtime.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.declare("curHour", runtime.operate(scope.lookup("now"), new ScriptValue(runtime, 3600L), 24));
        scope.declare("jartinfo", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_artViews"), scope.lookup("article").toObject().getObject("id")))));
        if (runtime.compare(scope.lookup("jartinfo"), runtime.NULL, 45).toBooleanValue().getBoolean())
          scope.assign("jartinfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_artv_"), scope.lookup("article").toObject().getObject("id")))));
        if (runtime.compare(scope.lookup("jartinfo"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("articleInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jartinfo"))));
          // the stored values come back as strings
          scope.assign("i", 0L);
          while (runtime.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("pv").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("pv"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("count").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("count"))));
            scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("completed").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("completed"))));
            runtime.increment(scope.lookup("i"), 2);
          }
        } else {
          scope.assign("articleInfo", runtime.create(ScriptContext.NEW_INFO, (new ElementList(runtime, 2)).add(scope.lookup("article").toObject().getObject("id")).add(runtime.newArray((Vector) null))));
        }
        // Find the structure for the current hour
        scope.declare("ourHour", runtime.UNDEFINED);
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          runtime.increment(scope.lookup("i"), 2);
        }

        if (runtime.compare(scope.lookup("ourHour"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", runtime.create(ScriptContext.NEW_HOUR, (new ElementList(runtime, 4)).add(scope.lookup("curHour")).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L))));
          scope.lookup("articleInfo").toObject().getObject("hours").toObject().slot(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        // Then update the article info structure
        scope.lookup("articleInfo").toObject().getValueOf("startview").assign(scope.lookup("now"));
        if (runtime.compare(scope.lookup("page"), scope.lookup("ourHour").toObject().getObject("pv"), 16).toBooleanValue().getBoolean()) {
          scope.lookup("ourHour").toObject().getValueOf("pv").assign(scope.lookup("page"));
          // percentage of the article's pages viewed
          scope.lookup("ourHour").toObject().getValueOf("completed").assign((runtime.operate(runtime.operate(new ScriptValue(runtime, 100L), scope.lookup("page"), 23), scope.lookup("article").toObject().getObject("numPages"), 24)));
        }
        scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_artViews"), scope.lookup("article").toObject().getObject("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo")))));
        break;

      /**
       * Logs an article completed
       */
      case 1240:
        scope.bindArguments(null, args);
        scope.declare("article", scope.lookup("curArticle"));
        if (runtime.compare(scope.lookup("article"), runtime.NULL, 45).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        scope.declare("page", scope.lookup("curArticlePage"));
        if (new ScriptValue(runtime, runtime.compare(scope.lookup("page"), runtime.NULL, 45).toBooleanValue().getBoolean() || runtime.compare(scope.lookup("page"), new ScriptValue(runtime, 0L), 14).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        // convert the 0 based page index to a 1 based page number
        scope.assign("page", runtime.add(scope.lookup("page"), new ScriptValue(runtime, 1L)));
        scope.declare("now", runtime.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.declare("curHour", runtime.operate(scope.lookup("now"), new ScriptValue(runtime, 3600L), 24));
        scope.declare("jarticleInfo", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_artViews"), scope.lookup("article").toObject().getObject("id")))));
        if (runtime.compare(scope.lookup("jarticleInfo"), runtime.NULL, 45).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        scope.declare("articleInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jarticleInfo"))));
        if (runtime.compare(scope.lookup("articleInfo").toObject().getObject("startview"), new ScriptValue(runtime, 0L), 14).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        // Find the structure for the current hour
        scope.declare("ourHour", runtime.UNDEFINED);
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("articleInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          runtime.increment(scope.lookup("i"), 2);
        }

        if (runtime.compare(scope.lookup("ourHour"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", runtime.create(ScriptContext.NEW_HOUR, (new ElementList(runtime, 4)).add(scope.lookup("curHour")).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L))));
          scope.lookup("articleInfo").toObject().getObject("hours").toObject().slot(scope.lookup("articleInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        // Update timespent in seconds for this hour
        scope.lookup("ourHour").toObject().getValueOf("count").assign(runtime.add(scope.lookup("ourHour").toObject().getObject("count"), runtime.operate(scope.lookup("now"), scope.lookup("articleInfo").toObject().getObject("startview"), 22)));
        scope.lookup("articleInfo").toObject().getValueOf("startview").setNumber(-1L);
        scope.declare("text", scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("articleInfo"))));
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_artv_"), scope.lookup("article").toObject().getObject("id"))).add(scope.lookup("text")));
        break;

      /**
       * Logs an ad impression
       */
      case 1241:
        // Finds the structure for the current hour and section of the ad and
        // increments the counter of the given location
        scope.bindArguments(ScriptContext.ADIMP_PARAMS, args);
        if (runtime.compare(scope.lookup("section"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean())
          scope.assign("section", 0L);

        scope.declare("now", runtime.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.declare("curHour", runtime.operate(scope.lookup("now"), new ScriptValue(runtime, 3600L), 24));
        scope.declare("jimpressionInfo", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("adId")))));
        if (runtime.compare(scope.lookup("jimpressionInfo"), runtime.NULL, 45).toBooleanValue().getBoolean())
          scope.assign("jimpressionInfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("adId")))));
        if (runtime.compare(scope.lookup("jimpressionInfo"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("impressionInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jimpressionInfo"))));
          scope.assign("i", 0L);
          while (runtime.compare(scope.lookup("i"), scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("hour", scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            scope.lookup("hour").toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            runtime.increment(scope.lookup("i"), 2);
          }
        } else {
          scope.assign("impressionInfo", runtime.create(ScriptContext.NEW_INFO, (new ElementList(runtime, 2)).add(scope.lookup("adId")).add(runtime.newArray((Vector) null))));
        }
        scope.declare("ourHour", runtime.UNDEFINED);
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          runtime.increment(scope.lookup("i"), 2);
        }

        if (runtime.compare(scope.lookup("ourHour"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", runtime.create(ScriptContext.NEW_IMP_HOUR, (new ElementList(runtime, 2)).add(scope.lookup("curHour")).add(runtime.newArray((Vector) null))));
          scope.lookup("impressionInfo").toObject().getObject("hours").toObject().slot(scope.lookup("impressionInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        scope.declare("ourSec", runtime.UNDEFINED);
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("ourHour").toObject().getObject("sections").toObject().getObject("length"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("ourHour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("section"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourSec", scope.lookup("ourHour").toObject().getObject("sections").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          runtime.increment(scope.lookup("i"), 2);
        }

        if (runtime.compare(scope.lookup("ourSec"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourSec", runtime.create(ScriptContext.NEW_SECTION, (new ElementList(runtime, 2)).add(scope.lookup("section")).add(runtime.create(ScriptContext.NEW_LOCATIONS, (new ElementList(runtime, 3)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L)).add(new ScriptValue(runtime, 0L))))));
          scope.lookup("ourHour").toObject().getObject("sections").toObject().slot(scope.lookup("ourHour").toObject().getObject("sections").toObject().getObject("length")).assign(scope.lookup("ourSec"));
        }

        // Now with the correct hour and section, update the value
        scope.lookup("ourSec").toObject().getObject("locations").toObject().slot(scope.lookup("location")).assign(runtime.add(scope.lookup("ourSec").toObject().getObject("locations").toObject().getItemAt(scope.lookup("location")), new ScriptValue(runtime, 1L)));

        scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("adId"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("impressionInfo")))));
        break;

      /**
       * Logs an ad event
       */
      case 1242:
        scope.bindArguments(ScriptContext.ADEVENT_PARAMS, args);
        if (runtime.compare(scope.lookup("action"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean())
          return runtime.UNDEFINED;
        scope.declare("now", runtime.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null), new ScriptValue(runtime, 1000L), 24));
        scope.declare("curHour", runtime.operate(scope.lookup("now"), new ScriptValue(runtime, 3600L), 24));
        scope.assign("jadeventInfo", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_adact_"), scope.lookup("adId")))));
        if (runtime.compare(scope.lookup("jadeventInfo"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
          scope.assign("adeventInfo", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jadeventInfo"))));
          scope.assign("i", 0L);
          while (runtime.compare(scope.lookup("i"), scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
            scope.declare("hour", scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            scope.lookup("hour").toObject().getValueOf("ts").assign(scope.lookup("parseInt").call((new ElementList(runtime, 1)).add(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"))));
            runtime.increment(scope.lookup("i"), 2);
          }
        }
        else {
          scope.assign("adeventInfo", runtime.create(ScriptContext.NEW_INFO, (new ElementList(runtime, 2)).add(scope.lookup("adId")).add(runtime.newArray((Vector) null))));
        }
        scope.declare("ourHour", runtime.UNDEFINED);
        scope.assign("i", 0L);
        while (runtime.compare(scope.lookup("i"), scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length"), 14).getBoolean()) {
          if (runtime.compare(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")).toObject().getObject("ts"), scope.lookup("curHour"), 12).toBooleanValue().getBoolean()) {
            scope.assign("ourHour", scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getItemAt(scope.lookup("i")));
            break;
          }
          runtime.increment(scope.lookup("i"), 2);
        }

        if (runtime.compare(scope.lookup("ourHour"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
          scope.assign("ourHour", runtime.create(ScriptContext.NEW_ADEVENT, (new ElementList(runtime, 2)).add(scope.lookup("curHour")).add(runtime.create((String[]) null, (Vector) null))));
          scope.lookup("adeventInfo").toObject().getObject("hours").toObject().slot(scope.lookup("adeventInfo").toObject().getObject("hours").toObject().getObject("length")).assign(scope.lookup("ourHour"));
        }

        scope.declare("cur", scope.lookup("ourHour").toObject().getObject("actions").toObject().getItemAt(scope.lookup("action")));
        if (runtime.compare(scope.lookup("cur"), runtime.NULL, 45).toBooleanValue().getBoolean())
          scope.lookup("ourHour").toObject().getObject("actions").toObject().slot(scope.lookup("action")).setNumber(1L);
        else
          scope.lookup("ourHour").toObject().getObject("actions").toObject().slot(scope.lookup("action")).assign(runtime.add(scope.lookup("cur"), new ScriptValue(runtime, 1L)));
        scope.declare("text", scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("adeventInfo"))));
        scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_adact_"), scope.lookup("adId"))).add(scope.lookup("text")));
        break;

      /**
       * Saves the ad frequency counts and impressions of all ads to the local store.
       */
      case 1243:
        scope.bindArguments(null, args);
        try {
          scope.declare("adIdList", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "adIdList"))));
          if (runtime.compare(scope.lookup("adIdList"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
            scope.declare("adIds", scope.lookup("adIdList").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
            scope.assign("i", 0L);
            while (runtime.compare(scope.lookup("i"), scope.lookup("adIds").toObject().getObject("length"), 14).getBoolean()) {
              scope.declare("id", scope.lookup("adIds").toObject().getItemAt(scope.lookup("i")));
              scope.declare("freq", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "adf_"), scope.lookup("id")))));
              if (runtime.compare(scope.lookup("freq"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
                scope.assign("cur24", runtime.create(ScriptContext.CUMULATIVE, (new ElementList(runtime, 2)).add(scope.lookup("Date").constructValue(null).toObject().getObject("getDay").call((Vector) null)).add(scope.lookup("freq"))));
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "adf_"), scope.lookup("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("cur24")))));
              }

              scope.declare("jimpressions", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("id")))));
              if (runtime.compare(scope.lookup("jimpressions"), runtime.NULL, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "an_adimp_"), scope.lookup("id"))).add(scope.lookup("jimpressions")));
              runtime.increment(scope.lookup("i"), 2);
            }
          }
        }
        catch (ScriptException3 ex) {
          new Scope(runtime, scope).declare("e", ex.value);
        }
        break;

        /**
         * Processes the feedreader XML with the pull parser. The same handler
         * parses the initial data and updates; the update flag selects
         * whether the stored ads and covers are merged.
         */
        case 1244:

        scope.bindArguments(ScriptContext.XPP_PARAMS, args);
        try
        {
          scope.declare("eventType", scope.lookup("xpp").toObject().getObject("eventType"));
          scope.declare("jarticle", runtime.UNDEFINED);
          scope.declare("body", runtime.UNDEFINED);
          scope.declare("curbody", 0L);
          scope.declare("curpage", 1L);
          scope.declare("notifications", runtime.UNDEFINED);
          scope.declare("name", runtime.UNDEFINED);

          scope.declare("ad", runtime.UNDEFINED);
          scope.declare("adImg", runtime.UNDEFINED);
          scope.declare("updateTime", runtime.UNDEFINED);
          scope.declare("removeAdIds", runtime.UNDEFINED);
          scope.declare("jsections", scope.lookup("Array").constructValue(null));
          scope.declare("availAds", scope.lookup("Array").constructValue(null));
          // Try to retrieve an existing ad pool
          if (runtime.compare(scope.lookup("update"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
            scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "ads"))));
            if (new ScriptValue(runtime, runtime.compare(scope.lookup("javailAds"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("javailAds").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("availAds", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("javailAds"))));
          }

          scope.declare("cover", runtime.UNDEFINED);
          scope.declare("exclusiveCover", -1L);
          scope.declare("coverImg", runtime.UNDEFINED);
          scope.declare("removeCoverIds", runtime.UNDEFINED);
          scope.declare("jcovers", scope.lookup("Array").constructValue(null));
          scope.declare("availCovers", scope.lookup("Array").constructValue(null));
          // Try to retrieve the existing covers
          if (runtime.compare(scope.lookup("update"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
            scope.declare("jcovers", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "covers"))));
            if (new ScriptValue(runtime, runtime.compare(scope.lookup("jcovers"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("jcovers").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("availCovers", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jcovers"))));
          }

        do {

          if (runtime.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("START_TAG"), 12).toBooleanValue().getBoolean()) {
            scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
            if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "feedreader"), 12).toBooleanValue().getBoolean()) {
              scope.assign("updateTime", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "lastUpdateTime"))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "notifications"), 12).toBooleanValue().getBoolean()) {
              scope.assign("notifications", runtime.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("notifications").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "section"), 12).toBooleanValue().getBoolean()) {
              scope.declare("cursec", scope.lookup("jsections").toObject().getObject("length"));
              scope.lookup("jsections").toObject().slot(scope.lookup("cursec")).assign(runtime.create(ScriptContext.NEW_SECTION_ENTRY, (new ElementList(runtime, 2)).add(scope.lookup("name")).add(scope.lookup("updateTime"))));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("jsections").toObject().getItemAt(scope.lookup("cursec")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "coverAdSpot"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("jsections").toObject().slot(scope.lookup("jsections").toObject().getObject("length")).assign(runtime.create(ScriptContext.NEW_SECTION_ENTRY, (new ElementList(runtime, 2)).add(scope.lookup("name")).add(scope.lookup("updateTime"))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "article"), 12).toBooleanValue().getBoolean()) {
              scope.assign("jarticle", runtime.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("jarticle").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "body"), 12).toBooleanValue().getBoolean()) {
              scope.assign("body", scope.lookup("Array").constructValue(null));
              scope.assign("curbody", 0L);
              scope.assign("curpage", 1L);
              // body parts: text, image and adSpot
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "text"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(runtime.create(ScriptContext.TEXT_ENTRY, (new ElementList(runtime, 1)).add(scope.lookup("name"))));
              if (runtime.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "newpage"))), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean())
                runtime.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "image"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(runtime.create(ScriptContext.TEXT_ENTRY, (new ElementList(runtime, 1)).add(scope.lookup("name"))));
              if (runtime.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "newpage"))), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean())
                runtime.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "adSpot"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().slot(scope.lookup("curbody")).assign(runtime.create(ScriptContext.TEXT_ENTRY, (new ElementList(runtime, 1)).add(scope.lookup("name"))));
              if (runtime.compare(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "newpage"))), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean())
                runtime.increment(scope.lookup("curpage"), 2);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "pollBaseRate"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "pollBaseRate")).add(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "minutes")))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "cover"), 12).toBooleanValue().getBoolean()) {

              scope.assign("cover", runtime.create(ScriptContext.NEW_COVER, (new ElementList(runtime, 1)).add(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "id"))))));
              scope.assign("coverImg", runtime.UNDEFINED);
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "showCover"), 12).toBooleanValue().getBoolean()) {
              scope.declare("ex", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "exclusive"))));
              if (runtime.logical(runtime.compare(scope.lookup("ex"), runtime.NULL, 46), runtime.compare(scope.lookup("ex"), new ScriptValue(runtime, "true"), 12), 11).toBooleanValue().getBoolean())
                scope.assign("exclusiveCover", scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "id"))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "ad"), 12).toBooleanValue().getBoolean()) {

              scope.assign("ad", runtime.create(ScriptContext.NEW_AD, (new ElementList(runtime, 1)).add(new ScriptValue(runtime, 0L))));
              scope.assign("adImg", runtime.UNDEFINED);
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("ad").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
              // extra ad metadata
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "adDetails"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("details").assign(runtime.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("ad").toObject().getObject("details").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "placement"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("placement").assign(runtime.create((String[]) null, (Vector) null));
              scope.declare("numattrs", scope.lookup("xpp").toObject().getObject("getAttributeCount").call((Vector) null));
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                scope.lookup("ad").toObject().getObject("placement").toObject().slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call((new ElementList(runtime, 1)).add(scope.lookup("i")))).assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 1)).add(scope.lookup("i"))).toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
                runtime.increment(scope.lookup("i"), 2);
              }
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "expires"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("expires").assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call((new ElementList(runtime, 2)).add(runtime.UNDEFINED).add(new ScriptValue(runtime, "abs"))));
            }
          } else if (runtime.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("TEXT"), 12).toBooleanValue().getBoolean()) {

            if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "summary"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("jarticle").toObject().getValueOf("summary").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("replace").call((new ElementList(runtime, 2)).add(scope.lookup("badCharsRegex")).add(new ScriptValue(runtime, ""))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "text"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getValueOf("contents").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("replace").call((new ElementList(runtime, 2)).add(scope.lookup("badCharsRegex")).add(new ScriptValue(runtime, ""))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "image"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getValueOf("contents").assign(scope.lookup("xpp").toObject().getObject("text"));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "timeBucket"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("timeBucket").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "dayOfWeek"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("ad").toObject().getValueOf("dayOfWeek").assign(scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "adImage"), 12).toBooleanValue().getBoolean()) {
              scope.assign("adImg", scope.lookup("xpp").toObject().getObject("text"));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "cover"), 12).toBooleanValue().getBoolean()) {
              scope.assign("coverImg", scope.lookup("xpp").toObject().getObject("text"));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "removeFromPool"), 12).toBooleanValue().getBoolean()) {
              scope.assign("removeAdIds", scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "removeCovers"), 12).toBooleanValue().getBoolean()) {
              scope.assign("removeCoverIds", scope.lookup("xpp").toObject().getObject("text").toObject().getObject("split").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, ","))));
            }
          } else if (runtime.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_TAG"), 12).toBooleanValue().getBoolean()) {
            scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
            if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "article"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "art_"), scope.lookup("jarticle").toObject().getObject("id"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("jarticle")))));
              scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
              scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "artids_"), scope.lookup("jarticle").toObject().getObject("sectionId")))));
              if (runtime.compare(scope.lookup("jsectionArticles"), runtime.NULL, 46).toBooleanValue().getBoolean())
                scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call((new ElementList(runtime, 1)).add(scope.lookup("jsectionArticles"))));
              scope.declare("newart", runtime.FALSE);
              scope.declare("i", 0L);
              while (runtime.compare(scope.lookup("i"), scope.lookup("sectionArticles").toObject().getObject("length"), 14).getBoolean()) {
                if (runtime.compare(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("jarticle").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                  scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("summary").assign(scope.lookup("jarticle").toObject().getObject("title"));
                  scope.assign("newart", runtime.TRUE);
                  break;
                }
                runtime.increment(scope.lookup("i"), 2);
              }

              if (!scope.lookup("newart").toBooleanValue().getBoolean()) {
                // shift the list up by one and put the article first
                scope.declare("j", scope.lookup("sectionArticles").toObject().getObject("length"));
                while (runtime.compare(scope.lookup("j"), new ScriptValue(runtime, 0L), 16).getBoolean()) {
                  scope.lookup("sectionArticles").toObject().slot(scope.lookup("j")).assign(scope.lookup("sectionArticles").toObject().getItemAt(runtime.operate(scope.lookup("j"), new ScriptValue(runtime, 1L), 22)));
                  runtime.increment(scope.lookup("j"), 3);
                }
                scope.lookup("sectionArticles").toObject().slot(0).assign(runtime.create(ScriptContext.NEW_ARTICLE, (new ElementList(runtime, 2)).add(scope.lookup("jarticle").toObject().getObject("id")).add(scope.lookup("jarticle").toObject().getObject("title"))));
              }
              scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "artids_"), scope.lookup("jarticle").toObject().getObject("sectionId"))).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("sectionArticles")))));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "body"), 12).toBooleanValue().getBoolean()) {
              scope.lookup("jarticle").toObject().getField("body").assign(scope.lookup("body"));
              scope.lookup("jarticle").toObject().getValueOf("numPages").assign(scope.lookup("curpage"));
              // body types
            } else if (new ScriptValue(runtime, runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "text"), 12).toBooleanValue().getBoolean() || new ScriptValue(runtime, runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "adSpot"), 12).toBooleanValue().getBoolean() || runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "image"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
              runtime.increment(scope.lookup("curbody"), 2);
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "cover"), 12).toBooleanValue().getBoolean()) {
              if (runtime.compare(scope.lookup("coverImg"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "covimg_"), scope.lookup("cover").toObject().getObject("id"))).add(scope.lookup("coverImg")));
              scope.declare("newcover", runtime.FALSE);
              if (runtime.compare(scope.lookup("update"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
                scope.declare("i", 0L);
                while (runtime.compare(scope.lookup("i"), scope.lookup("availCovers").toObject().getObject("length"), 14).getBoolean()) {
                  if (runtime.compare(scope.lookup("availCovers").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("cover").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                    // copy the fields so the stored object is kept
                    Enumeration enumeration = scope.lookup("cover").keys();
                    while (enumeration.hasMoreElements()) {
                      scope.declare("x").setString((String) enumeration.nextElement());
                      scope.lookup("availCovers").toObject().getItemAt(scope.lookup("i")).toObject().slot(scope.lookup("x")).assign(scope.lookup("cover").toObject().getItemAt(scope.lookup("x")));
                    }

                    scope.assign("newcover", runtime.TRUE);
                    break;
                  }
                  runtime.increment(scope.lookup("i"), 2);
                }
              }
              if (!scope.lookup("newcover").toBooleanValue().getBoolean())
                scope.lookup("availCovers").toObject().slot(scope.lookup("availCovers").toObject().getObject("length")).assign(scope.lookup("cover"));
            } else if (runtime.compare(scope.lookup("name"), new ScriptValue(runtime, "ad"), 12).toBooleanValue().getBoolean()) {
              if (runtime.compare(scope.lookup("adImg"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean())
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(runtime.add(new ScriptValue(runtime, "adimg_"), scope.lookup("ad").toObject().getObject("id"))).add(scope.lookup("adImg")));
              scope.declare("newad", runtime.FALSE);
              if (runtime.compare(scope.lookup("update"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
                scope.declare("i", 0L);
                while (runtime.compare(scope.lookup("i"), scope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                  if (runtime.compare(scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("ad").toObject().getObject("id"), 12).toBooleanValue().getBoolean()) {
                    // copy the fields so the stored object is kept
                    Enumeration enumeration = scope.lookup("ad").keys();
                    while (enumeration.hasMoreElements()) {
                      scope.declare("x").setString((String) enumeration.nextElement());
                      scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().slot(scope.lookup("x")).assign(scope.lookup("ad").toObject().getItemAt(scope.lookup("x")));
                    }

                    scope.assign("newad", runtime.TRUE);
                    break;
                  }
                  runtime.increment(scope.lookup("i"), 2);
                }
              }
              if (!scope.lookup("newad").toBooleanValue().getBoolean())
                scope.lookup("availAds").toObject().slot(scope.lookup("availAds").toObject().getObject("length")).assign(scope.lookup("ad"));
            }
          }
          scope.assign("eventType", scope.lookup("xpp").toObject().getObject("next").call((Vector) null));
        } while (runtime.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_DOCUMENT"), 13).getBoolean());
          scope.declare("notificationPopup", runtime.NULL);
          scope.declare("showUpgrade", runtime.NULL);
          if (runtime.compare(scope.lookup("notifications"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
            if (new ScriptValue(runtime, runtime.compare(scope.lookup("notifications").toObject().getObject("showPopup"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("notifications").toObject().getObject("showPopup"), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()
                && new ScriptValue(runtime, runtime.compare(scope.lookup("notifications").toObject().getObject("popupMessage"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("notifications").toObject().getObject("popupMessage").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
              scope.assign("notificationPopup", scope.lookup("notifications").toObject().getObject("popupMessage"));
            if (runtime.compare(scope.lookup("notifications").toObject().getObject("upgradeAvailable"), runtime.NULL, 46).toBooleanValue().getBoolean())
              scope.assign("showUpgrade", scope.lookup("notifications").toObject().getObject("upgradeAvailable"));
          }
          scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "noticePopup")).add(scope.lookup("notificationPopup")));
          scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "showUpgrade")).add(scope.lookup("showUpgrade")));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "section_time")).add(runtime.add(new ScriptValue(runtime, ""), scope.lookup("Date").constructValue(null).toObject().getObject("toLocaleString").call((Vector) null))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "sections")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("jsections")))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "covers")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("availCovers")))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "exc_cover")).add(runtime.add(new ScriptValue(runtime, ""), scope.lookup("exclusiveCover"))));
          scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "ads")).add(scope.lookup("CMJSON").toObject().getObject("toString").call((new ElementList(runtime, 1)).add(scope.lookup("availAds")))));

          if (runtime.compare(scope.lookup("update"), runtime.FALSE, 12).toBooleanValue().getBoolean())
            scope.lookup("purgeOldContent").call((new ElementList(runtime, 2)).add(scope.lookup("removeAdIds")).add(scope.lookup("removeCoverIds")));
          scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(runtime.UNDEFINED));
        }
        catch (ScriptException3 ex) {
          Scope outerScope = scope;
          scope = new Scope(runtime, scope);
          scope.declare("e", ex.value);

          try {
            scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "An error occursed parsing the article data: "), scope.lookup("e"))));
            return runtime.FALSE;
          }
          finally {
            scope = outerScope;
          }
        }
        return runtime.TRUE;

      default:
        result = executeRequestTask(taskName, taskId, parent, scope, element, args);
        break;
    }
    return result;
  }

  /**
   * Executes the tasks that request and handle the feed downloads.
   */
  private ScriptValue executeRequestTask(String name, int id, Scope parent, Scope scope, ScriptElement element, Vector args) {
    ScriptValue value = runtime.NULL;
    switch (id) {

      /**
       * Starts the download of the initial feed, or shows the stored feeds
       * when they were already downloaded.
       */
      case 1245:
          scope.bindArguments(null, args);
          try
          {
            scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "content"))));
            while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector) null).getBoolean())
              scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(runtime, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));

            scope.declare("existing", scope.lookup("CMLocalStore").toObject().getObject("getString").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "section_time"))));
            if (!runtime.compare(scope.lookup("existing"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
              scope.lookup("showProgress").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "Downloading the initial articles, this may take a minute...")));

              // create the request object, or cancel the running request
              if (runtime.compare(scope.lookup("xmlhttp"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean())
                scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
              else {
                scope.lookup("xmlhttp").toObject().getObject("abort").call((Vector) null);
              }

              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, (new ElementList(runtime, 2)).add(new ScriptValue(runtime, "Abort")).add(scope.lookup("abortFeed"))));
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("initialHandler"));
              scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "subscriberhash"))));
              scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null));
              scope.declare("url", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("serviceurl"), new ScriptValue(runtime, "content/initial/")), scope.lookup("publname")), new ScriptValue(runtime, "/")), scope.lookup("subhash")), new ScriptValue(runtime, "/")), scope.lookup("ts")), new ScriptValue(runtime, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.lookup("xmlhttp").toObject().getObject("open").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "GET")).add(scope.lookup("url")));
              scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "Accept-Encoding")).add(new ScriptValue(runtime, "plain")));

              scope.lookup("xmlhttp").toObject().getObject("send").call((new ElementList(runtime, 1)).add(runtime.UNDEFINED));
            }
            else {
              return scope.lookup("displayFeeds").call((Vector) null);
            }
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(runtime, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.UNDEFINED);
              scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(scope.lookup("e")));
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
          scope.bindArguments(ScriptContext.ABORT_PARAMS, args);
          try
          {
            // create the request object, or cancel the running request
            if (runtime.compare(scope.lookup("xmlhttp"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean())
              scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
            else {
              scope.lookup("xmlhttp").toObject().getObject("abort").call((Vector) null);
            }
            scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, (new ElementList(runtime, 2)).add(new ScriptValue(runtime, "Abort")).add(scope.lookup("abortFeed"))));
            scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
            scope.declare("subhash", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "subscriberhash"))));
            scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector) null));
            scope.declare("sectionInfo", scope.lookup("getSectionInfo").call((Vector) null));
            scope.declare("postdata", runtime.UNDEFINED);
            scope.declare("url", runtime.UNDEFINED);
            if (runtime.compare(scope.lookup("sectionid"), runtime.UNDEFINED, 12).toBooleanValue().getBoolean()) {
              scope.declare("analytics", scope.lookup("generateAnalytics").call((Vector) null));
              scope.declare("covers", scope.lookup("getCoverInfo").call((Vector) null));
              scope.declare("ads", scope.lookup("getAdInfo").call((Vector) null));
              scope.assign("postdata", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "request=<feedreader><covers>"), scope.lookup("covers")), new ScriptValue(runtime, "</covers><sections maxArticlesPerDay=\"")), scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "maxArticles")))), new ScriptValue(runtime, "\">")), scope.lookup("sectionInfo")), new ScriptValue(runtime, "</sections><ads>")), scope.lookup("ads")), new ScriptValue(runtime, "</ads>")), scope.lookup("analytics")), new ScriptValue(runtime, "</feedreader>")));

              scope.assign("url", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("serviceurl"), new ScriptValue(runtime, "content/auto/")), scope.lookup("publname")), new ScriptValue(runtime, "/")), scope.lookup("subhash")), new ScriptValue(runtime, "/")), scope.lookup("ts")), new ScriptValue(runtime, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("updateHandler"));
            } else {

              scope.assign("url", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(scope.lookup("serviceurl"), new ScriptValue(runtime, "content/manual/")), scope.lookup("publname")), new ScriptValue(runtime, "/")), scope.lookup("subhash")), new ScriptValue(runtime, "/")), scope.lookup("ts")), new ScriptValue(runtime, "/unknown/unknown?set_gzip_header=1&not_gzip_encode=0")));
              scope.assign("postdata", runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "request=<feedreader><sections maxArticlesPerDay=\""), scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "maxArticles")))), new ScriptValue(runtime, "\">")), scope.lookup("sectionInfo")), new ScriptValue(runtime, "</sections></feedreader>")));

              scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("updateHandler"));
            }
            scope.lookup("xmlhttp").toObject().getObject("open").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "POST")).add(scope.lookup("url")));
            scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "Accept-Encoding")).add(new ScriptValue(runtime, "plain")));
            scope.lookup("xmlhttp").toObject().getObject("send").call((new ElementList(runtime, 1)).add(scope.lookup("postdata")));
            // the analytics are purged once the request has been sent
            scope.lookup("purgeAnalytics").call((Vector) null);
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(runtime, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.UNDEFINED);
              scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(scope.lookup("e")));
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
        scope.bindArguments(null, args);

        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.UNDEFINED);
        try {
          // only abort a request that is still active
          if (new ScriptValue(runtime, runtime.compare(scope.lookup("xmlhttp"), runtime.UNDEFINED, 13).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(runtime, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
            scope.lookup("xmlhttp").toObject().getObject("abort").call((Vector) null);
        }
        catch (ScriptException3 ex) {
          Scope outerScope = scope;
          scope = new Scope(runtime, scope);
          scope.declare("e", ex.value);

          try {
            scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "An error occured aborting the request:  "), scope.lookup("e"))));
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
        scope.bindArguments(null, args);
        if (runtime.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(runtime, 4L), 12).toBooleanValue().getBoolean()) {
          // Remove the cancel button
          scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.UNDEFINED);
          try {
            scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
            if (runtime.compare(scope.lookup("status"), new ScriptValue(runtime, 200L), 12).toBooleanValue().getBoolean()) {

              scope.lookup("showProgress").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "Parsing the initial articles, this may take a minute...")));

              scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "content"))));
              while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector) null).getBoolean())
                scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(runtime, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
              scope.lookup("cleanXML").call((Vector) null);
              scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
              scope.lookup("xpp").toObject().getObject("setInput").call((new ElementList(runtime, 1)).add(scope.lookup("xmlhttp").toObject().getObject("responseXML")));
              scope.declare("valid", scope.lookup("parseFeedReader").call((new ElementList(runtime, 2)).add(scope.lookup("xpp")).add(runtime.TRUE)));

              // release the parser before collecting garbage
              scope.assign("xpp", runtime.UNDEFINED);
              scope.lookup("CMApplication").toObject().getObject("garbageCollect").call((Vector) null);
              if (scope.lookup("valid").toBooleanValue().getBoolean()) {
                scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "initialDone")).add(new ScriptValue(runtime, "true")));
                scope.lookup("putGlobal").call((new ElementList(runtime, 2)).add(new ScriptValue(runtime, "initialDone")).add(runtime.FALSE));
                scope.declare("showUpgrade", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "showUpgrade"))));
                if (new ScriptValue(runtime, runtime.compare(scope.lookup("showUpgrade"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("showUpgrade"), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
                  scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "about.html")));
                else
                  scope.lookup("displayFeeds").call((Vector) null);
              }
            }
            else
              if (runtime.compare(scope.lookup("status"), new ScriptValue(runtime, 204L), 12).toBooleanValue().getBoolean())
                throw new ScriptException3(runtime, new ScriptValue(runtime, "News feed request has been cancelled"));
              else
                throw new ScriptException3(runtime, runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(runtime, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(runtime, ")")));
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(runtime, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(runtime.add(new ScriptValue(runtime, "Error parsing the data feed: "), scope.lookup("e"))));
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
        scope.bindArguments(null, args);
        if (runtime.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(runtime, 4L), 12).toBooleanValue().getBoolean()) {
          // Remove the cancel button
          scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.UNDEFINED);

          try {
            scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
            if (runtime.compare(scope.lookup("status"), new ScriptValue(runtime, 200L), 12).toBooleanValue().getBoolean()) {
              scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "Parsing the initial articles, this may take a minute...")));

              scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "content"))));

              while (scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector) null).getBoolean())
                scope.lookup("feedDiv").toObject().getObject("removeChild").call((new ElementList(runtime, 1)).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
              scope.lookup("cleanXML").call((Vector) null);
              scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
              scope.lookup("xpp").toObject().getObject("setInput").call((new ElementList(runtime, 1)).add(scope.lookup("xmlhttp").toObject().getObject("responseXML")));
              scope.declare("valid", scope.lookup("parseFeedReader").call((new ElementList(runtime, 2)).add(scope.lookup("xpp")).add(runtime.FALSE)));

              // release the parser before collecting garbage
              scope.assign("xpp", runtime.UNDEFINED);
              scope.lookup("CMApplication").toObject().getObject("garbageCollect").call((Vector) null);
              if (scope.lookup("valid").toBooleanValue().getBoolean()) {
                scope.declare("showUpgrade", scope.lookup("getGlobal").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "showUpgrade"))));
                if (new ScriptValue(runtime, runtime.compare(scope.lookup("showUpgrade"), runtime.NULL, 46).toBooleanValue().getBoolean() && runtime.compare(scope.lookup("showUpgrade"), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())
                  scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "about.html")));
                else
                  scope.lookup("displayFeeds").call((Vector) null);
              }
            }
            else
              if (runtime.compare(scope.lookup("status"), new ScriptValue(runtime, 204L), 12).toBooleanValue().getBoolean())
                scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "Your update request has been cancelled - select \"Refresh\" from the menu to try again.")));
              else
                throw new ScriptException3(runtime, runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(runtime, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(runtime, ")")));
          }
          catch (ScriptException3 ex) {
            Scope outerScope = scope;
            scope = new Scope(runtime, scope);
            scope.declare("e", ex.value);

            try {
              scope.lookup("showResponse").call((new ElementList(runtime, 1)).add(new ScriptValue(runtime, "An error occured fetching the update, you can try again by selecting \"Refresh\" from the menu.")));
            }
            finally {
              scope = outerScope;
            }
          }
        }
      break;

      default:
        value = runtime.dispatcher.invokeScoreOps(name, id, scope, parent, element, args);
        break;
    }
    return value;
  }
}

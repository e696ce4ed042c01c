/*
 * Runs the script functions of a scores page, each chosen by a numeric id: dispatch handles ids
 * 1250 to 1268, invokeGameOps handles 1269 and 1270, and any other id goes on to
 * context.functions. Every case binds its arguments into the given Scope and then works only
 * through names looked up, declared or assigned in that scope, using ScriptContext for
 * comparisons, arithmetic and object creation. Request cases build a URL, reuse or create a shared
 * request object (xmlhttp or imgxmlhttp), install a handler by name and send. The response cases
 * act only once readyState compares with 4, then parse the body. Parsed data is kept twice: as
 * "*"-joined strings in CMLocalStore under keys such as gdGame_, gdTeam_, gdLive_, gdtmimg_ and
 * gdGameIds, and as split arrays through putGlobal. The lookup cases read the global first and
 * fall back to the store. The display case then turns those arrays into DOM panels and stores the
 * day shown in gameType, which the key handler reads to choose where to navigate.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps no per-call state of its own: everything a script function reads or writes lives in the
 * Scope passed to dispatch, in objects reached from it, or in the shared context.
 */
final class ScoreFunctions {

    /**
     * Shared script runtime supplying the NULL, TRUE, FALSE and UNDEFINED values, the compare,
     * add, operate and increment operations, object and array creation, and the next function
     * table used by the default branch.
     */
    private final ScriptContext context;
    
    
    /**
     * Only stores the runtime, so the context must already be usable before the first dispatch
     * call.
     */
    ScoreFunctions(ScriptContext context) {
        this.context = context;
    }
    
    
    /**
     * Runs function id against scope. Cases that end with return give the function's value
     * directly, while cases that end with break leave result at context.NULL. Ids not matched here
     * go to invokeGameOps with name, parent, element and args unchanged. Calls into other script
     * functions (showProgress, getGlobal, putGlobal and so on) are made by looking the name up in
     * scope and calling it with an ArgList, so those names must resolve at call time or the lookup
     * chain fails.
     */
    public final ScriptValue dispatch(String name, int id,
            Scope scope, Scope parent, ScriptElement element, Vector args) {
        // Default return for every case that breaks out of the switch; only the default branch
        // replaces it.
        ScriptValue result = context.NULL;
        
        switch(id) {
            
            // Builds a summary of stored sections as one "id:artid:time," group per entry whose
            // type compares equal to "section" under code 12. For a section with id 7, an article
            // list whose chosen entry has id 12, and time 100, ret gains "7:12:100,". Entries of
            // any other type are skipped but still advance the index.
            case 1250: {
                scope.bindArguments(null, args);
                // ret is declared before the try so the final lookup finds it whether the body
                // completes, returns early or throws.
                scope.declare("ret", "");
                
                try {
                    final ScriptValue param034 = new ScriptValue(context, "sections");
                    // Reads the stored JSON text under key "sections"; the method object is
                    // fetched from CMLocalStore and then called with a one-element ArgList, the
                    // same pattern used for every script call in this class.
                    final ScriptValue func035 = scope.lookup("CMLocalStore").toObject().getObject("getString");
                    final ArgList args036 = new ArgList(context, 1);
                    args036.add(param034);
                    scope.declare("jsections", func035.call(args036));
                    // Returns an empty string without parsing when jsections compares with NULL
                    // under code 45 or its length compares with zero under code 12. Java's ||
                    // short-circuits, so jsections.length is read only when the NULL test fails.
                    if(new ScriptValue(context, context.compare(scope.lookup("jsections"), context.NULL, 45).toBooleanValue().getBoolean() ||
                            context.compare(scope.lookup("jsections").toObject().getObject("length"), new ScriptValue(context, 0L), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                        return new ScriptValue(context, "");
                    }
                    // Parses the stored text with CMJSON.fromString; a parse failure surfaces as a
                    // ScriptException and ends in the catch below.
                    final ScriptValue func037 = scope.lookup("CMJSON").toObject().getObject("fromString");
                    final ArgList args038 = new ArgList(context, 1);
                    args038.add(scope.lookup("jsections"));
                    scope.declare("sections", func037.call(args038));
                    
                    scope.declare("secidx", 0L);
                    // The loop test calls getBoolean on the comparison result directly, while the
                    // if tests in this class go through toBooleanValue first.
                    while(context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14).getBoolean()) {
                        // section is redeclared on each pass, so it always refers to the entry at
                        // the current secidx.
                        scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));
                        if(context.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean()) {
                            // The section id is appended first; the ":"-separated fields for the
                            // same group are added after the article lookup below.
                            scope.assign("ret", context.add(scope.lookup("ret"), scope.lookup("section").toObject().getObject("id")));
                            
                            // artid is reset to "0" on every pass, so a section without a usable
                            // stored article list still yields three fields, for example
                            // "7:0:100,".
                            scope.declare("artid", "0");
                            // Per-section article list key, built by concatenation: section id 7
                            // gives "artids_7".
                            final ScriptValue param039 = context.add(new ScriptValue(context, "artids_"), scope.lookup("section").toObject().getObject("id"));
                            final ScriptValue func040 = scope.lookup("CMLocalStore").toObject().getObject("getString");
                            final ArgList args041 = new ArgList(context, 1);
                            args041.add(param039);
                            scope.declare("jsectionArticles", func040.call(args041));
                            // Only text that passes the code-46 comparison with NULL is parsed;
                            // otherwise artid keeps its "0".
                            if(context.compare(scope.lookup("jsectionArticles"), context.NULL, 46).toBooleanValue().getBoolean()) {
                                final ScriptValue func042 = scope.lookup("CMJSON").toObject().getObject("fromString");
                                final ArgList args043 = new ArgList(context, 1);
                                args043.add(scope.lookup("jsectionArticles"));
                                scope.assign("sectionArticles", func042.call(args043));
                                
                                // numentries holds the article array length and is used both as
                                // the guard and to pick the entry whose id is taken.
                                scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
                                // When numentries passes the code-16 comparison with zero, artid
                                // becomes the id of the article at the index computed from
                                // numentries and 1 with operation code 22. Otherwise artid stays
                                // "0".
                                if(context.compare(scope.lookup("numentries"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()) {
                                    scope.assign("artid", scope.lookup("sectionArticles").toObject().getItemAt(
                                            context.operate(scope.lookup("numentries"), new ScriptValue(context, 1L), 22)).toObject().getObject("id"));
                                }
                            }
                            
                            // Completes the group started above: ret already ends with the section
                            // id, and ":" artid ":" time "," are appended in that order. With id
                            // 7, artid "0" and time 100, the new tail is "7:0:100,".
                            final ScriptValue sectionEntry1 = context.add(scope.lookup("ret"), new ScriptValue(context, ":"));
                            final ScriptValue sectionEntry2 = context.add(sectionEntry1, scope.lookup("artid"));
                            final ScriptValue sectionEntry3 = context.add(sectionEntry2, new ScriptValue(context, ":"));
                            final ScriptValue sectionEntry4 = context.add(sectionEntry3, scope.lookup("section").toObject().getObject("time"));
                            scope.assign("ret", context.add(sectionEntry4, new ScriptValue(context, ",")));
                        }
                        // Advances secidx with increment code 2 on every pass, including skipped
                        // entries; without it the loop test would never change.
                        context.increment(scope.lookup("secidx"), 2);
                    }
                    // When ret's length passes the code-16 test against zero, ret is replaced by
                    // its own slice from 0 to the bound computed from length and 1 with operation
                    // 22. An empty ret is returned as it is.
                    if(context.compare(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()) {
                        final ScriptValue q045 = context.operate(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 1L), 22);
                        final ScriptValue func046 = scope.lookup("ret").toObject().getObject("slice");
                        final ArgList args047 = new ArgList(context, 2);
                        args047.add(new ScriptValue(context, 0L));
                        args047.add(q045);
                        scope.assign("ret", func046.call(args047));
                    }
                }
                catch(ScriptException e) {
                    // A ScriptException from a lookup, call or parse is bound as e in a child
                    // scope, and ret is set to the empty string through that scope before ret is
                    // returned.
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.assign("ret", "");
                }
                
                // The value comes from a scope lookup rather than a Java local, so whatever the
                // try or catch last assigned to ret is returned.
                return scope.lookup("ret");
            }
            
            // Lists stored ads as "id:impr," groups; an ad with id a1 and impr 3 adds "a1:3,".
            // When the stored "ads" text fails the code-46 test, no loop runs, ret stays empty and
            // the slice step is skipped, so "" is returned.
            case 1251: {
                scope.bindArguments(null, args);
                scope.declare("ret", "");
                
                try {
                    final ScriptValue func048 = scope.lookup("CMLocalStore").toObject().getObject("getString");
                    final ArgList args049 = new ArgList(context, 1);
                    args049.add(new ScriptValue(context, "ads"));
                    scope.declare("javailAds", func048.call(args049));
                    // The parse and loop run only for stored text passing the code-46 comparison
                    // with NULL.
                    if(context.compare(scope.lookup("javailAds"), context.NULL, 46).toBooleanValue().getBoolean()) {
                        final ScriptValue func050 = scope.lookup("CMJSON").toObject().getObject("fromString");
                        final ArgList args051 = new ArgList(context, 1);
                        args051.add(scope.lookup("javailAds"));
                        scope.assign("availAds", func050.call(args051));
                        
                        scope.declare("i", 0L);
                        while(context.compare(scope.lookup("i"), scope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                            // Nested adds build ret + id + ":" + impr + ","; the current ad is
                            // fetched twice by index, once for each field.
                            final ScriptValue q052 = context.add(context.add(context.add(context.add(scope.lookup("ret"),
                                    scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id")), new ScriptValue(context, ":")),
                                    scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("impr")), new ScriptValue(context, ","));
                            scope.assign("ret", q052);
                            
                            // Increment code 2 moves i to the next ad; the loop ends when the
                            // code-14 comparison with availAds.length stops holding.
                            context.increment(scope.lookup("i"), 2);
                        }
                    }
                    // Same length test and slice as the section summary, applied to the ads
                    // string.
                    if(context.compare(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()) {
                        final ScriptValue q053 = context.operate(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 1L), 22);
                        final ScriptValue func054 = scope.lookup("ret").toObject().getObject("slice");
                        final ArgList args055 = new ArgList(context, 2);
                        args055.add(new ScriptValue(context, 0L));
                        args055.add(q053);
                        scope.assign("ret", func054.call(args055));
                    }
                }
                catch(ScriptException e) {
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.assign("ret", "");
                }
                
                return scope.lookup("ret");
            }
            
            // Lists stored cover ids as "id," groups, so covers with ids c1 and c2 give "c1,c2,"
            // before the final slice step.
            case 1252: {
                scope.bindArguments(null, args);
                scope.declare("ret", "");
                
                try {
                    final ScriptValue func056 = scope.lookup("CMLocalStore").toObject().getObject("getString");
                    final ArgList args057 = new ArgList(context, 1);
                    args057.add(new ScriptValue(context, "covers"));
                    scope.declare("jcovers", func056.call(args057));
                    // Here the stored text is compared with NULL under code 13 before parsing.
                    if(context.compare(scope.lookup("jcovers"), context.NULL, 13).toBooleanValue().getBoolean()) {
                        final ScriptValue func058 = scope.lookup("CMJSON").toObject().getObject("fromString");
                        final ArgList args059 = new ArgList(context, 1);
                        args059.add(scope.lookup("jcovers"));
                        scope.assign("covers", func058.call(args059));
                        
                        scope.declare("i", 0L);
                        while(context.compare(scope.lookup("i"), scope.lookup("covers").toObject().getObject("length"), 14).getBoolean()) {
                            // Each cover contributes only its id field plus the "," separator.
                            final ScriptValue q060 = context.add(context.add(scope.lookup("ret"),
                                    scope.lookup("covers").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id")), new ScriptValue(context, ","));
                            scope.assign("ret", q060);
                            
                            context.increment(scope.lookup("i"), 2);
                        }
                    }
                    
                    // Same shortening step as the other summary functions, skipped when ret is
                    // empty.
                    if(context.compare(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()) {
                        final ScriptValue q061 = context.operate(scope.lookup("ret").toObject().getObject("length"), new ScriptValue(context, 1L), 22);
                        final ScriptValue func062 = scope.lookup("ret").toObject().getObject("slice");
                        final ArgList args063 = new ArgList(context, 2);
                        args063.add(new ScriptValue(context, 0L));
                        args063.add(q061);
                        scope.assign("ret", func062.call(args063));
                    }
                }
                catch(ScriptException e) {
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.assign("ret", "");
                }
                
                return scope.lookup("ret");
            }
            
            // Installs page-level handlers: key presses go to the function named scorekeyDivert
            // and mouse-down events to mouseDown. Both are resolved in scope at the moment this
            // runs, so the assigned values are whatever those names held then.
            case 1253: {
                scope.bindArguments(null, args);
                scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.lookup("scorekeyDivert"));
                scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.lookup("mouseDown"));
                break;
            }
            
            // Key handler for the scores page. Arguments are bound with the PARAMS_KEY_PRESSED key
            // list, and the body reads the event as keyPressed. keyPressed.which values -3 and -4
            // move between the previous, current and next game pages according to gameType.
            case 1254: {
                scope.bindArguments(ScriptContext.PARAMS_KEY_PRESSED, args);
                
                // keyDivert gets the event first; if its result compares with TRUE under code 12,
                // this handler returns TRUE at once and none of the navigation below runs.
                final ScriptValue func065 = scope.lookup("keyDivert");
                final ArgList args066 = new ArgList(context, 1);
                args066.add(scope.lookup("keyPressed"));
                if(context.compare(func065.call(args066), context.TRUE, 12).toBooleanValue().getBoolean()){
                    return context.TRUE;
                }
                
                // gameType gets a default so the string tests below have a value to match. The
                // assignment also makes "current" visible to later key presses.
                if(context.compare(scope.lookup("gameType"), context.UNDEFINED, 45).toBooleanValue().getBoolean()){
                    scope.assign("gameType", "current");
                }
                
                // which -3: from "current" loads games.html?type=previous, and from "next" loads
                // games.html?type=current. From "previous" nothing happens.
                if(context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -3L), 12).toBooleanValue().getBoolean()){
                    if(context.compare(scope.lookup("gameType"), new ScriptValue(context, "current"), 12).toBooleanValue().getBoolean()){
                        // window.location.assign replaces the page, so nothing after it in this
                        // handler has a lasting effect on the old page.
                        final ScriptValue param067 = scope.lookup("window").toObject().getObject("location");
                        final ScriptValue func068 = param067.toObject().getObject("assign");
                        final ArgList args069 = new ArgList(context, 1);
                        args069.add(new ScriptValue(context, "games.html?type=previous"));
                        func068.call(args069);
                    }
                    else if(context.compare(scope.lookup("gameType"), new ScriptValue(context, "next"), 12).toBooleanValue().getBoolean()){
                        final ScriptValue param070 = scope.lookup("window").toObject().getObject("location");
                        final ScriptValue func071 = param070.toObject().getObject("assign");
                        final ArgList args072 = new ArgList(context, 1);
                        args072.add(new ScriptValue(context, "games.html?type=current"));
                        func071.call(args072);
                    }
                }
                else if(context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -4L), 12).toBooleanValue().getBoolean()){
                    if(context.compare(scope.lookup("gameType"), new ScriptValue(context, "current"), 12).toBooleanValue().getBoolean()){
                        final ScriptValue param073 = scope.lookup("window").toObject().getObject("location");
                        final ScriptValue func074 = param073.toObject().getObject("assign");
                        final ArgList args075 = new ArgList(context, 1);
                        args075.add(new ScriptValue(context, "games.html?type=next"));
                        func074.call(args075);
                    }
                    else if(context.compare(scope.lookup("gameType"), new ScriptValue(context, "previous"), 12).toBooleanValue().getBoolean()){
                        final ScriptValue param076 = scope.lookup("window").toObject().getObject("location");
                        final ScriptValue func077 = param076.toObject().getObject("assign");
                        final ArgList args078 = new ArgList(context, 1);
                        args078.add(new ScriptValue(context, "games.html?type=current"));
                        func077.call(args078);
                    }
                }
                
                // FALSE is returned for every event keyDivert does not claim, whether or not a
                // navigation was started.
                return context.FALSE;
            }
            
            // Empties the scorepanels element and schedules a call to getGameData after 500.
            case 1255: {
                scope.bindArguments(null, args);
                
                final ScriptValue func079 = scope.lookup("document").toObject().getObject("getElementById");
                final ArgList args080 = new ArgList(context, 1);
                args080.add(new ScriptValue(context, "scorepanels"));
                scope.declare("gamep", func079.call(args080));
                
                // Removes firstChild until hasChildNodes reports false; the loop ends only because
                // each removeChild shortens the child list.
                while(scope.lookup("gamep").toObject().getObject("hasChildNodes").call(null).getBoolean()) {
                    final ScriptValue func081 = scope.lookup("gamep").toObject().getObject("removeChild");
                    final ArgList args082 = new ArgList(context, 1);
                    args082.add(scope.lookup("gamep").toObject().getObject("firstChild"));
                    func081.call(args082);
                }
                
                // The first setTimeout argument is a script string, so getGameData must still
                // resolve as a name when the timer fires; the wait is 500 (milliseconds for the
                // DOM setTimeout).
                final ScriptValue func083 = scope.lookup("window").toObject().getObject("setTimeout");
                final ArgList args084 = new ArgList(context, 2);
                args084.add(new ScriptValue(context, "getGameData()"));
                args084.add(new ScriptValue(context, 500L));
                func083.call(args084);
                
                break;
            }
            
            // Starts the game-data download. It shows progress, puts an "Abort" soft key on
            // screen, reuses or creates xmlhttp, points it at the handler named gameDataHandler,
            // opens the nonlive URL and sends. Any ScriptException clears the soft key and passes
            // the error to showResponse.
            case 1256: {
                scope.bindArguments(null, args);
                
                try {
                    // The href must compare equal to the bare "index.html" under code 12 for the
                    // element with id scorepanel to be hidden before the download starts.
                    if(context.compare(scope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(context, "index.html"), 12).toBooleanValue().getBoolean()){
                        final ScriptValue func085 = scope.lookup("document").toObject().getObject("getElementById");
                        final ArgList args086 = new ArgList(context, 1);
                        args086.add(new ScriptValue(context, "scorepanel"));
                        func085.call(args086).toObject().getObject("style").toObject().getValueOf("display").setString("none");
                    }
                    final ScriptValue func089 = scope.lookup("showProgress");
                    final ArgList args090 = new ArgList(context, 1);
                    args090.add(new ScriptValue(context, "Downloading game data, this may take a minute..."));
                    func089.call(args090);
                    
                    // initial is set TRUE and not reassigned before the tests below. With that
                    // value the URL gets the segment "initial", the request opens with GET, and
                    // the body sent is UNDEFINED.
                    scope.declare("initial", context.TRUE);
                    
                    // xmlhttp is shared with the score request further down this switch. It is
                    // created through CMXMLHttpRequest only while it compares with UNDEFINED under
                    // code 12; otherwise the existing object is aborted and reused, so starting
                    // this download cancels a score request still in flight.
                    if(context.compare(scope.lookup("xmlhttp"), context.UNDEFINED, 12).toBooleanValue().getBoolean()){
                        scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
                    }
                    else{
                        (scope.lookup("xmlhttp").toObject().getObject("abort")).call(null);
                    }
                    
                    // The soft key is built by context.create with kind SOFT_KEY from the label
                    // "Abort" and the function named abortFeed, then styled with className
                    // "softkey".
                    final ArgList args092 = new ArgList(context, 2);
                    args092.add(new ScriptValue(context, "Abort"));
                    args092.add(scope.lookup("abortFeed"));
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, args092));
                    final ScriptValue param094 = scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey");
                    param094.toObject().getValueOf("className").setString("softkey");
                    // The handler is attached before open and send, so it is in place for every
                    // state change of this request.
                    scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("gameDataHandler"));
                    final ScriptValue func095 = scope.lookup("getGlobal");
                    final ArgList args096 = new ArgList(context, 1);
                    args096.add(new ScriptValue(context, "subscriberhash"));
                    scope.declare("subhash", func095.call(args096));
                    // Assembles serviceurl + "sports/stats/nonlive/" + "initial" or "auto" + "/" +
                    // publname + "/" + subhash + query string. With publname P and subhash H the
                    // path ends "nonlive/initial/P/H?set_gzip_header=1&not_gzip_encode=0".
                    final ScriptValue q097 = context.add(scope.lookup("serviceurl"), new ScriptValue(context, "sports/stats/nonlive/"));
                    final ScriptValue q098 = context.add(q097, scope.lookup("initial").toBooleanValue().getBoolean() ? new ScriptValue(context, "initial") : new ScriptValue(context, "auto"));
                    final ScriptValue q099 = context.add(q098, new ScriptValue(context, "/"));
                    final ScriptValue q100 = context.add(q099, scope.lookup("publname"));
                    final ScriptValue q101 = context.add(q100, new ScriptValue(context, "/"));
                    final ScriptValue q102 = context.add(q101, scope.lookup("subhash"));
                    scope.declare("url", context.add(q102, new ScriptValue(context, "?set_gzip_header=1&not_gzip_encode=0")));
                    // The method depends on initial: GET when it is true, otherwise POST.
                    if(scope.lookup("initial").toBooleanValue().getBoolean()){
                        final ScriptValue param103 = scope.lookup("xmlhttp").toObject().getObject("open");
                        final ArgList args104 = new ArgList(context, 2);
                        args104.add(new ScriptValue(context, "GET"));
                        args104.add(scope.lookup("url"));
                        param103.call(args104);
                    }
                    else{
                        final ScriptValue param105 = scope.lookup("xmlhttp").toObject().getObject("open");
                        final ArgList args106 = new ArgList(context, 2);
                        args106.add(new ScriptValue(context, "POST"));
                        args106.add(scope.lookup("url"));
                        param105.call(args106);
                    }
                    // Sets Accept-Encoding to "plain"; this has to follow open, since an
                    // XMLHttpRequest accepts headers only once it is opened.
                    final ScriptValue param107 = scope.lookup("xmlhttp").toObject().getObject("setRequestHeader");
                    final ArgList args108 = new ArgList(context, 2);
                    args108.add(new ScriptValue(context, "Accept-Encoding"));
                    args108.add(new ScriptValue(context, "plain"));
                    param107.call(args108);
                    // The body is UNDEFINED when initial compares with TRUE under code 12;
                    // otherwise it is the result of getGameDataInfo, called with no arguments.
                    final ScriptValue cond109 = context.compare(scope.lookup("initial"), context.TRUE, 12);
                    final ScriptValue q111 = cond109.toBooleanValue().getBoolean() ? context.UNDEFINED : scope.lookup("getGameDataInfo").call(null);
                    scope.declare("data", q111);
                    final ScriptValue param112 = scope.lookup("xmlhttp").toObject().getObject("send");
                    final ArgList args113 = new ArgList(context, 1);
                    args113.add(scope.lookup("data"));
                    param112.call(args113);
                }
                catch(ScriptException e) {
                    // The soft key is cleared here because the request may never have been sent,
                    // and showResponse receives the raw exception value.
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                    final ScriptValue func114 = catchScope.lookup("showResponse");
                    final ArgList args115 = new ArgList(context, 1);
                    args115.add(catchScope.lookup("e"));
                    func114.call(args115);
                }
                
                break;
            }
            
            // Cancels the shared request. The soft key is cleared outside the try, so it
            // disappears even if abort throws; such an error is shown with the prefix "An error
            // occured aborting the request:  ".
            case 1257: {
                scope.bindArguments(null, args);
                
                // Setting leftSoftKey to UNDEFINED removes the "Abort" key installed by the
                // request functions.
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                try {
                    // abort is called only when xmlhttp passes the code-13 comparison with
                    // UNDEFINED and its readyState passes the code-13 comparison with 4. Java's &&
                    // short-circuits, so readyState is not read when the first test fails.
                    if(new ScriptValue(context, context.compare(scope.lookup("xmlhttp"), context.UNDEFINED, 13).toBooleanValue().getBoolean()
                            && context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        final ScriptValue param118 = scope.lookup("xmlhttp").toObject().getObject("abort");
                        param118.call(null);
                    }
                }
                catch(ScriptException e) {
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    final ScriptValue func119 = catchScope.lookup("showResponse");
                    final ArgList args120 = new ArgList(context, 1);
                    final ScriptValue q121 = context.add(new ScriptValue(context, "An error occured aborting the request:  "), catchScope.lookup("e"));
                    args120.add(q121);
                    func119.call(args120);
                }
                
                break;
            }
            
            // Handles game-data response events and ignores every event until readyState compares
            // with 4. On status 200 it parses the XML and may start the score download. On 204, or
            // on any other status, it builds an error, which the catch shows with the prefix
            // "Error parsing the data feed: ".
            case 1258: {
                scope.bindArguments(null, args);
                
                if(context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 12).toBooleanValue().getBoolean()){
                    // The "Abort" soft key is cleared once the response is complete, before the
                    // status is looked at, so both success and error paths lose it.
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                    try {
                        scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
                        if(context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func124 = scope.lookup("showProgress");
                            final ArgList args125 = new ArgList(context, 1);
                            args125.add(new ScriptValue(context, "Parsing game data, this may take a minute..."));
                            func124.call(args125);
                            
                            // cleanXML and removeUnusedGameData run, with no arguments, before the
                            // new response is parsed.
                            scope.lookup("cleanXML").call(null);
                            scope.lookup("removeUnusedGameData").call(null);
                            
                            // A fresh pull parser is built for each complete response and given
                            // responseXML as its input.
                            scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
                            final ScriptValue param126 = scope.lookup("xpp").toObject().getObject("setInput");
                            final ScriptValue param127 = scope.lookup("xmlhttp").toObject().getObject("responseXML");
                            final ArgList args128 = new ArgList(context, 1);
                            args128.add(param127);
                            param126.call(args128);
                            final ArgList parserArgs = new ArgList(context, 1);
                            parserArgs.add(scope.lookup("xpp"));
                            // parseGameTeamXML receives the parser as its one argument; its result
                            // decides whether the follow-up below runs.
                            final ScriptValue func129 = scope.lookup("parseGameTeamXML").call(parserArgs);
                            scope.declare("gameIds", func129);
                            // Only when gameIds passes the code-46 comparison with UNDEFINED are
                            // gdinitial set to "no" and getScoreData called with UNDEFINED as its
                            // single argument.
                            if(context.compare(scope.lookup("gameIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean()){
                                final ScriptValue func130 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                                final ArgList args131 = new ArgList(context, 2);
                                args131.add(new ScriptValue(context, "gdinitial"));
                                args131.add(new ScriptValue(context, "no"));
                                func130.call(args131);
                                final ScriptValue func132 = scope.lookup("getScoreData");
                                final ArgList args133 = new ArgList(context, 1);
                                args133.add(context.UNDEFINED);
                                func132.call(args133);
                            }
                            // break leaves the whole switch from inside the try, so the cancel and
                            // error throws below are skipped and the result stays NULL.
                            break;
                        }
                        // A 204 status is turned into a ScriptException with a cancellation
                        // message, which the catch below displays like any other failure.
                        if(context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12).toBooleanValue().getBoolean()){
                            throw new ScriptException(context, new ScriptValue(context, "Game data request has been cancelled"));
                        }
                        // Builds "Failed to make network request: " + statusText + "(" + status +
                        // ")"; a 404 with text "Not Found" gives "...Not Found(404)".
                        final ScriptValue failMessage1 = context.add(new ScriptValue(context, "Failed to make network request: "),
                                scope.lookup("xmlhttp").toObject().getObject("statusText"));
                        final ScriptValue failMessage2 = context.add(failMessage1, new ScriptValue(context, "("));
                        final ScriptValue failMessage3 = context.add(failMessage2, scope.lookup("xmlhttp").toObject().getObject("status"));
                        final ScriptValue failMessage4 = context.add(failMessage3, new ScriptValue(context, ")"));
                        throw new ScriptException(context, failMessage4);
                    }
                    catch(ScriptException e) {
                        // The caught value is bound as e in a child scope and shown through
                        // showResponse; break then ends the case with the NULL result.
                        final Scope catchScope = new Scope(context, scope);
                        catchScope.declare("e", e.value);
                        final ScriptValue func134 = catchScope.lookup("showResponse");
                        final ArgList args135 = new ArgList(context, 1);
                        final ScriptValue q136 = context.add(new ScriptValue(context, "Error parsing the data feed: "), catchScope.lookup("e"));
                        args135.add(q136);
                        func134.call(args135);
                        break;
                    }
                }
                
                break;
            }
            
            // Walks a game feed with the pull parser bound as xpp through the GAME_FEED_SCOPE key
            // list. Feed tags become CMLocalStore strings and globals, and each recap or preview
            // becomes a stored story. After END_DOCUMENT it stores the id lists per day type,
            // publishes one gameIds_ global per type, sets gamesloadeda to TRUE and returns the
            // gameIds object.
            case 1259: {
                scope.bindArguments(ScriptContext.GAME_FEED_SCOPE, args);
                
                // gameIds is an object keyed by the game type attribute; each key holds an array
                // of game ids appended in document order.
                scope.declare("gameIds", context.create((String[]) null, (Vector) null));
                scope.declare("sportId", context.UNDEFINED);
                scope.declare("jgameStory", context.UNDEFINED);
                scope.declare("body", context.UNDEFINED);
                // curbody is the body slot the next text, image or adSpot element fills. curpage
                // counts pages from 1 and goes up each time an element's newpage attribute
                // compares equal to "yes".
                scope.declare("curbody", 0L);
                scope.declare("curpage", 1L);
                // name keeps the most recent start or end tag name, so a TEXT event knows which
                // element it belongs to.
                scope.declare("name", context.UNDEFINED);
                
                // The current event is read before the loop, and the do-while handles it before
                // the first next() call; otherwise the parser's initial event would be skipped.
                scope.declare("eventType", scope.lookup("xpp").toObject().getObject("eventType"));
                do {
                    if(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("START_TAG"), 12).toBooleanValue().getBoolean()){
                        scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
                        // updateTime: the seconds attribute is stored as gdUpdateTime and passed,
                        // after an UNDEFINED first argument, to updateLastModified.
                        if(context.compare(scope.lookup("name"), new ScriptValue(context, "updateTime"), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func138 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args139 = new ArgList(context, 2);
                            args139.add(context.UNDEFINED);
                            args139.add(new ScriptValue(context, "seconds"));
                            // Each getAttributeValue call here passes UNDEFINED first and the
                            // attribute name second.
                            scope.declare("upTimeSecs", func138.call(args139));
                            final ScriptValue func140 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                            final ArgList args141 = new ArgList(context, 2);
                            args141.add(new ScriptValue(context, "gdUpdateTime"));
                            args141.add(scope.lookup("upTimeSecs"));
                            func140.call(args141);
                            
                            final ScriptValue func142 = scope.lookup("updateLastModified");
                            final ArgList args143 = new ArgList(context, 2);
                            args143.add(context.UNDEFINED);
                            args143.add(scope.lookup("upTimeSecs"));
                            func142.call(args143);
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "pollBaseRate"), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func144 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                            final ArgList args145 = new ArgList(context, 2);
                            args145.add(new ScriptValue(context, "gdPollRate"));
                            final ScriptValue func146 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args147 = new ArgList(context, 2);
                            args147.add(context.UNDEFINED);
                            args147.add(new ScriptValue(context, "minutes"));
                            final ScriptValue param148 = func146.call(args147);
                            args145.add(param148);
                            func144.call(args145);
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "team"), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func149 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args150 = new ArgList(context, 2);
                            args150.add(context.UNDEFINED);
                            args150.add(new ScriptValue(context, "id"));
                            scope.declare("id", func149.call(args150));
                            // The "*" separators are part of the stored format: the team lookup
                            // function splits on "*", so a city or alias containing "*" would
                            // shift the later fields.
                            final ScriptValue q151 = context.add(scope.lookup("id"), new ScriptValue(context, "*"));
                            final ScriptValue func152 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args153 = new ArgList(context, 2);
                            args153.add(context.UNDEFINED);
                            args153.add(new ScriptValue(context, "city"));
                            final ScriptValue q155 = context.add(q151, func152.call(args153));
                            final ScriptValue q156 = context.add(q155, new ScriptValue(context, "*"));
                            final ScriptValue func157 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args158 = new ArgList(context, 2);
                            args158.add(context.UNDEFINED);
                            args158.add(new ScriptValue(context, "alias"));
                            scope.declare("teamInfo", context.add(q156, func157.call(args158)));
                            final ScriptValue func159 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                            final ArgList args160 = new ArgList(context, 2);
                            args160.add(context.add(new ScriptValue(context, "gdTeam_"), scope.lookup("id")));
                            args160.add(scope.lookup("teamInfo"));
                            func159.call(args160);
                            final ScriptValue func161 = scope.lookup("putGlobal");
                            final ArgList args162 = new ArgList(context, 2);
                            final ScriptValue param163 = context.add(new ScriptValue(context, "team"), scope.lookup("id"));
                            args162.add(param163);
                            final ScriptValue func164 = scope.lookup("teamInfo").toObject().getObject("split");
                            final ArgList args165 = new ArgList(context, 1);
                            args165.add(new ScriptValue(context, "*"));
                            final ScriptValue param166 = func164.call(args165);
                            args162.add(param166);
                            func161.call(args162);
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "game"), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func167 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args168 = new ArgList(context, 2);
                            args168.add(context.UNDEFINED);
                            args168.add(new ScriptValue(context, "id"));
                            scope.declare("id", func167.call(args168));
                            final ScriptValue func169 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args170 = new ArgList(context, 2);
                            args170.add(context.UNDEFINED);
                            args170.add(new ScriptValue(context, "type"));
                            scope.declare("type", func169.call(args170));
                            final ScriptValue q171 = context.add(scope.lookup("id"), new ScriptValue(context, "*"));
                            final ScriptValue q172 = context.add(q171, scope.lookup("type"));
                            scope.declare("gameInfo", q172);
                            final ScriptValue q173 = context.add(scope.lookup("gameInfo"), new ScriptValue(context, "*"));
                            final ScriptValue func174 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args175 = new ArgList(context, 2);
                            args175.add(context.UNDEFINED);
                            args175.add(new ScriptValue(context, "teamHomeId"));
                            final ScriptValue q177 = context.add(q173, func174.call(args175));
                            scope.assign("gameInfo", q177);
                            final ScriptValue q178 = context.add(scope.lookup("gameInfo"), new ScriptValue(context, "*"));
                            final ScriptValue func179 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args180 = new ArgList(context, 2);
                            args180.add(context.UNDEFINED);
                            args180.add(new ScriptValue(context, "teamAwayId"));
                            final ScriptValue q182 = context.add(q178, func179.call(args180));
                            scope.assign("gameInfo", q182);
                            final ScriptValue q183 = context.add(scope.lookup("gameInfo"), new ScriptValue(context, "*"));
                            final ScriptValue func184 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args185 = new ArgList(context, 2);
                            args185.add(context.UNDEFINED);
                            args185.add(new ScriptValue(context, "time"));
                            final ScriptValue q187 = context.add(q183, func184.call(args185));
                            scope.assign("gameInfo", q187);
                            final ScriptValue func188 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                            final ArgList args189 = new ArgList(context, 2);
                            final ScriptValue q190 = context.add(new ScriptValue(context, "gdGame_"), scope.lookup("id"));
                            args189.add(q190);
                            args189.add(scope.lookup("gameInfo"));
                            func188.call(args189);
                            final ScriptValue func191 = scope.lookup("putGlobal");
                            final ArgList args192 = new ArgList(context, 2);
                            final ScriptValue q193 = context.add(new ScriptValue(context, "game"), scope.lookup("id"));
                            args192.add(q193);
                            final ScriptValue func194 = scope.lookup("gameInfo").toObject().getObject("split");
                            final ArgList args195 = new ArgList(context, 1);
                            args195.add(new ScriptValue(context, "*"));
                            final ScriptValue param196 = func194.call(args195);
                            args192.add(param196);
                            func191.call(args192);
                            final ScriptValue func197 = scope.lookup("putGlobal");
                            final ArgList args198 = new ArgList(context, 2);
                            // "status" + id is reset to NULL for every game in the feed; the
                            // status lookup function then falls back to the gdLive_ store key for
                            // that game.
                            final ScriptValue q199 = context.add(new ScriptValue(context, "status"), scope.lookup("id"));
                            args198.add(q199);
                            args198.add(context.NULL);
                            func197.call(args198);
                            // The per-type array is created on the first game of that type, when
                            // gameIds[type] compares with NULL under code 45. Two current games 9
                            // and 10 give gameIds.current = ["9","10"].
                            if(context.compare(scope.lookup("gameIds").toObject().getItemAt(scope.lookup("type")), context.NULL, 45).toBooleanValue().getBoolean()){
                                scope.lookup("gameIds").toObject().slot(scope.lookup("type")).assign(scope.lookup("Array").constructValue(null));
                            }
                            // Append the game id to the list for its type
                            scope.lookup("gameIds").toObject().getItemAt(scope.lookup("type")).toObject()
                                    .slot(scope.lookup("gameIds").toObject().getItemAt(scope.lookup("type")).toObject().getObject("length"))
                                    .assign(scope.lookup("id"));
                        }
                        else if(new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "recap"), 12).toBooleanValue().getBoolean()
                                || context.compare(scope.lookup("name"), new ScriptValue(context, "preview"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                            // recap or preview: starts a new story object created with kind
                            // STORY_SCOPE and the tag name, then copies every attribute onto it by
                            // name. Its gameId attribute later forms the storage key. body,
                            // curbody and curpage are reset so each story counts its own elements
                            // and pages.
                            scope.assign("jgameStory", context.create(ScriptContext.STORY_SCOPE, new ArgList(context, 1).add(scope.lookup("name"))));
                            final ScriptValue func211 = scope.lookup("xpp").toObject().getObject("getAttributeCount");
                            scope.declare("numattrs", func211.call(null));
                            scope.assign("i", 0L);
                            
                            // Attribute names and values are fetched by index i, using the
                            // one-argument forms of getAttributeName and getAttributeValue, from 0
                            // while the code-14 comparison with numattrs holds.
                            while(context.compare(scope.lookup("i"), scope.lookup("numattrs"), 14).getBoolean()) {
                                final ArgList args214 = new ArgList(context, 1);
                                args214.add(scope.lookup("i"));
                                final ArgList args217 = new ArgList(context, 1);
                                args217.add(scope.lookup("i"));
                                scope.lookup("jgameStory").toObject()
                                        .slot(scope.lookup("xpp").toObject().getObject("getAttributeName").call(args214))
                                        .assign(scope.lookup("xpp").toObject().getObject("getAttributeValue").call(args217));
                                
                                context.increment(scope.lookup("i"), 2);
                            }
                            
                            scope.assign("body", scope.lookup("Array").constructValue(null));
                            scope.assign("curbody", 0L);
                            scope.assign("curpage", 1L);
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean()){
                            // text: a TEXT_ELEMENT is made from the tag name and its newpage
                            // attribute and stored at body[curbody]. Its contents come from the
                            // following TEXT event.
                            final ArgList args222 = new ArgList(context, 2);
                            args222.add(scope.lookup("name"));
                            final ScriptValue q224 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args225 = new ArgList(context, 2);
                            args225.add(context.UNDEFINED);
                            args225.add(new ScriptValue(context, "newpage"));
                            args222.add(q224.call(args225));
                            scope.lookup("body").toObject().slot(scope.lookup("curbody"))
                                    .assign(context.create(ScriptContext.TEXT_ELEMENT, args222));
                            
                            // A newpage attribute equal to "yes" increments curpage, so a story
                            // whose second and fourth elements open pages ends with curpage 3.
                            if(context.compare(scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getObject("newpage"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()){
                                context.increment(scope.lookup("curpage"), 2);
                            }
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()){
                            // image: an IMAGE_ELEMENT takes three arguments (name, newpage,
                            // caption) and is stored at body[curbody] the same way.
                            final ArgList args238 = new ArgList(context, 3);
                            args238.add(scope.lookup("name"));
                            final ScriptValue q240 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args241 = new ArgList(context, 2);
                            args241.add(context.UNDEFINED);
                            args241.add(new ScriptValue(context, "newpage"));
                            args238.add(q240.call(args241));
                            final ScriptValue q244 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args245 = new ArgList(context, 2);
                            args245.add(context.UNDEFINED);
                            args245.add(new ScriptValue(context, "caption"));
                            args238.add(q244.call(args245));
                            scope.lookup("body").toObject().slot(scope.lookup("curbody"))
                                    .assign(context.create(ScriptContext.IMAGE_ELEMENT, args238));
                            
                            if(context.compare(scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getObject("newpage"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()){
                                context.increment(scope.lookup("curpage"), 2);
                            }
                        }
                        else if(context.compare(scope.lookup("name"), new ScriptValue(context, "adSpot"), 12).toBooleanValue().getBoolean()){
                            // adSpot is stored as a TEXT_ELEMENT with name and newpage. The TEXT
                            // branch below fills contents only for text and image, so an adSpot
                            // keeps no text.
                            final ArgList args258 = new ArgList(context, 2);
                            args258.add(scope.lookup("name"));
                            final ScriptValue q260 = scope.lookup("xpp").toObject().getObject("getAttributeValue");
                            final ArgList args261 = new ArgList(context, 2);
                            args261.add(context.UNDEFINED);
                            args261.add(new ScriptValue(context, "newpage"));
                            args258.add(q260.call(args261));
                            scope.lookup("body").toObject().slot(scope.lookup("curbody"))
                                    .assign(context.create(ScriptContext.TEXT_ELEMENT, args258));
                            
                            if(context.compare(scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getObject("newpage"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()){
                                context.increment(scope.lookup("curpage"), 2);
                            }
                        }
                    }
                    else if(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("TEXT"), 12).toBooleanValue().getBoolean()){
                        // Text is copied into body[curbody].contents only while name is text or
                        // image and that slot passes the code-46 comparison with NULL. The &&
                        // short-circuits, so the slot is read only for those two names.
                        if(new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean()
                                || context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()
                                && context.compare(scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")), context.NULL, 46).toBooleanValue().getBoolean()){
                            scope.lookup("body").toObject().getItemAt(scope.lookup("curbody")).toObject().getValueOf("contents").assign(scope.lookup("xpp").toObject().getObject("text"));
                        }
                    }
                    else if(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_TAG"), 12).toBooleanValue().getBoolean()){
                        // name is updated on end tags too, so text after a closing tag is not
                        // attached to the element that just closed.
                        scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
                        if(new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "recap"), 12).toBooleanValue().getBoolean()
                                || context.compare(scope.lookup("name"), new ScriptValue(context, "preview"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                            // On the story's end tag, body and the page count are attached and the
                            // story is saved as JSON under "gd" + name + "_" + gameId. A recap for
                            // game 9 goes to gdrecap_9, which is the key the display case checks
                            // with CMLocalStore.exists before adding a Recap link.
                            scope.lookup("jgameStory").toObject().getField("body").assign(scope.lookup("body"));
                            scope.lookup("jgameStory").toObject().getValueOf("numPages").assign(scope.lookup("curpage"));
                            final ScriptValue func282 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                            final ArgList args283 = new ArgList(context, 2);
                            final ScriptValue q284 = context.add(
                                    context.add(context.add(new ScriptValue(context, "gd"), scope.lookup("name")), new ScriptValue(context, "_")),
                                    scope.lookup("jgameStory").toObject().getObject("gameId"));
                            args283.add(q284);
                            final ScriptValue func285 = scope.lookup("CMJSON").toObject().getObject("toString");
                            final ArgList args286 = new ArgList(context, 1);
                            args286.add(scope.lookup("jgameStory"));
                            final ScriptValue param287 = func285.call(args286);
                            args283.add(param287);
                            func282.call(args283);
                        }
                        else if(new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "text"), 12).toBooleanValue().getBoolean()
                                || new ScriptValue(context, context.compare(scope.lookup("name"), new ScriptValue(context, "adSpot"), 12).toBooleanValue().getBoolean()
                                || context.compare(scope.lookup("name"), new ScriptValue(context, "image"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                            // Closing a text, adSpot or image element moves curbody on, so the
                            // next element fills a new slot instead of overwriting this one.
                            context.increment(scope.lookup("curbody"), 2);
                        }
                    }
                    // Advances the parser. The loop continues while the code-13 comparison of
                    // eventType with END_DOCUMENT holds.
                    final ScriptValue func293 = scope.lookup("xpp").toObject().getObject("next");
                    scope.assign("eventType", func293.call(null));
                }
                while(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_DOCUMENT"), 13).getBoolean());
                // showResponse with UNDEFINED is called once the walk completes.
                final ScriptValue func294 = scope.lookup("showResponse");
                final ArgList args295 = new ArgList(context, 1);
                args295.add(context.UNDEFINED);
                func294.call(args295);
                
                // The whole per-type id object is saved as JSON under gdGameIds; the id-list
                // lookup function rebuilds its globals from this key.
                final ScriptValue func296 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                final ArgList args297 = new ArgList(context, 2);
                args297.add(new ScriptValue(context, "gdGameIds"));
                final ScriptValue func298 = scope.lookup("CMJSON").toObject().getObject("toString");
                final ArgList args299 = new ArgList(context, 1);
                args299.add(scope.lookup("gameIds"));
                final ScriptValue param300 = func298.call(args299);
                args297.add(param300);
                func296.call(args297);
                
                // Publishes one global per type in the fixed order previous, current, next. A type
                // whose list compares with NULL under code 45 is published as UNDEFINED, so
                // readers see UNDEFINED rather than NULL for a day with no games.
                final ScriptValue param302 = new ScriptValue(context, "previous");
                final ScriptValue param303 = new ScriptValue(context, "current");
                final ScriptValue param304 = new ScriptValue(context, "next");
                final ScriptValue param305 = context.newArray(new ArgList(context, 3).add(param302).add(param303).add(param304));
                scope.declare("types", param305);
                
                scope.declare("t", 0L);
                while(context.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14).getBoolean()) {
                    final ScriptValue q306 = scope.lookup("gameIds").toObject().getItemAt(scope.lookup("types").toObject().getItemAt(scope.lookup("t")));
                    scope.declare("gids", q306);
                    final ScriptValue func307 = scope.lookup("putGlobal");
                    final ArgList args308 = new ArgList(context, 2);
                    final ScriptValue q309 = context.add(new ScriptValue(context, "gameIds_"), scope.lookup("types").toObject().getItemAt(scope.lookup("t")));
                    args308.add(q309);
                    final ScriptValue cond310 = context.compare(scope.lookup("gids"), context.NULL, 45);
                    final ScriptValue args311 = cond310.toBooleanValue().getBoolean() ? context.UNDEFINED : scope.lookup("gids");
                    args308.add(args311);
                    func307.call(args308);
                    context.increment(scope.lookup("t"), 2);
                }
                // gamesloadeda is set TRUE only after all stores and globals above are written.
                final ScriptValue func313 = scope.lookup("putGlobal");
                final ArgList args314 = new ArgList(context, 2);
                args314.add(new ScriptValue(context, "gamesloadeda"));
                args314.add(context.TRUE);
                func313.call(args314);
                // The returned object is the same one serialized into gdGameIds.
                return scope.lookup("gameIds");
            }
            // Requests team logos. Arguments are bound with the LOGO_SCOPE key list, and the body
            // reads teamLogoIds, whose keys are team ids. It returns UNDEFINED without a request
            // when the showLogos global compares with FALSE under code 12 or the joined id list
            // fails the length test. It returns TRUE once the request is sent, and FALSE when a
            // ScriptException is caught.
            case 1260: {
                scope.bindArguments(ScriptContext.LOGO_SCOPE, args);
                try {
                    final ScriptValue func315 = scope.lookup("getGlobal");
                    final ArgList args316 = new ArgList(context, 1);
                    args316.add(new ScriptValue(context, "showLogos"));
                    final ScriptValue q317 = func315.call(args316);
                    final ScriptValue q318 = context.compare(q317, context.FALSE, 12);
                    if(q318.toBooleanValue().getBoolean()){
                        return context.UNDEFINED;
                    }
                    
                    scope.declare("teamids", "");
                    scope.declare("first", context.TRUE);
                    
                    // Enumerates the keys of teamLogoIds; the joined order is whatever order
                    // keys() produces.
                    final Enumeration enumerator = scope.lookup("teamLogoIds").keys();
                    while(enumerator.hasMoreElements()) {
                        // x is redeclared for each key and set to the key string.
                        scope.declare("x").setString((String) enumerator.nextElement());
                        // first keeps the separator out of the front: keys 5, 6 and 8 join to
                        // "5,6,8", not ",5,6,8".
                        if(scope.lookup("first").toBooleanValue().getBoolean()){
                            final ScriptValue param320 = scope.lookup("teamids");
                            final ScriptValue q321 = context.add(param320, scope.lookup("x"));
                            scope.assign("teamids", q321);
                            scope.assign("first", context.FALSE);
                            continue;
                        }
                        final ScriptValue param322 = scope.lookup("teamids");
                        final ScriptValue q323 = context.add(param322, new ScriptValue(context, ","));
                        final ScriptValue q324 = context.add(q323, scope.lookup("x"));
                        scope.assign("teamids", q324);
                    }
                    
                    // When teamids.length compares with 1 under code 14, the function returns
                    // UNDEFINED before any progress message or request.
                    final ScriptValue q325 = scope.lookup("teamids").toObject().getObject("length");
                    final ScriptValue q326 = context.compare(q325, new ScriptValue(context, 1L), 14);
                    if(q326.toBooleanValue().getBoolean()){
                        return context.UNDEFINED;
                    }
                    final ScriptValue func327 = scope.lookup("showProgress");
                    final ArgList args328 = new ArgList(context, 1);
                    args328.add(new ScriptValue(context, "Downloading team logos, please wait..."));
                    func327.call(args328);
                    // imgxmlhttp is separate from xmlhttp, so aborting or reusing it here never
                    // touches a game or score request. It is created through CMXMLHttpRequest
                    // while it compares with UNDEFINED; otherwise the old request is aborted and
                    // reused.
                    final ScriptValue q329 = scope.lookup("imgxmlhttp");
                    final ScriptValue q330 = context.compare(q329, context.UNDEFINED, 12);
                    if(q330.toBooleanValue().getBoolean()){
                        scope.assign("imgxmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
                    }
                    else{
                        final ScriptValue param331 = scope.lookup("imgxmlhttp").toObject().getObject("abort");
                        param331.call(null);
                    }
                    
                    // The handler named scoreImageHandler is attached before open and send.
                    scope.lookup("imgxmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("scoreImageHandler"));
                    final ArgList args334 = new ArgList(context, 2);
                    args334.add(new ScriptValue(context, "Abort"));
                    args334.add(scope.lookup("abortFeed"));
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, args334));
                    final ScriptValue param337 = scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey");
                    param337.toObject().getValueOf("className").setString("softkey");
                    final ScriptValue func338 = scope.lookup("getGlobal");
                    final ArgList args339 = new ArgList(context, 1);
                    args339.add(new ScriptValue(context, "subscriberhash"));
                    scope.declare("subhash", func338.call(args339));
                    // The logo URL is serviceurl + "sports/stats/nonlive/large/" + publname + "/"
                    // + subhash + the same gzip query string. It has no initial or auto segment.
                    final ScriptValue q340 = context.add(scope.lookup("serviceurl"), new ScriptValue(context, "sports/stats/nonlive/large/"));
                    final ScriptValue q341 = context.add(q340, scope.lookup("publname"));
                    final ScriptValue q342 = context.add(q341, new ScriptValue(context, "/"));
                    final ScriptValue q343 = context.add(q342, scope.lookup("subhash"));
                    scope.declare("url", context.add(q343, new ScriptValue(context, "?set_gzip_header=1&not_gzip_encode=0")));
                    
                    final ScriptValue param344 = scope.lookup("imgxmlhttp").toObject().getObject("open");
                    final ArgList args345 = new ArgList(context, 2);
                    args345.add(new ScriptValue(context, "POST"));
                    args345.add(scope.lookup("url"));
                    param344.call(args345);
                    // Screen size and ids go into the POST body. Width 240, height 320 and ids
                    // "5,6" produce "request=" followed by a device element with screenWidth="240"
                    // screenHeight="320" and a teams element holding "5,6".
                    final ScriptValue param346 = scope.lookup("screen").toObject().getObject("width");
                    scope.declare("w", param346);
                    final ScriptValue param347 = scope.lookup("screen").toObject().getObject("height");
                    scope.declare("h", param347);
                    final ScriptValue q348 = context.add(new ScriptValue(context, "request=<polarSports><device screenWidth=\""), scope.lookup("w"));
                    final ScriptValue q349 = context.add(q348, new ScriptValue(context, "\" screenHeight=\""));
                    final ScriptValue q350 = context.add(q349, scope.lookup("h"));
                    final ScriptValue q351 = context.add(q350, new ScriptValue(context, "\"/><teams>"));
                    final ScriptValue q352 = context.add(q351, scope.lookup("teamids"));
                    final ScriptValue q353 = context.add(q352, new ScriptValue(context, "</teams></polarSports>"));
                    scope.declare("data", q353);
                    
                    final ScriptValue param354 = scope.lookup("imgxmlhttp").toObject().getObject("send");
                    final ArgList args355 = new ArgList(context, 1);
                    args355.add(scope.lookup("data"));
                    param354.call(args355);
                    
                } catch(ScriptException e) {
                    // On failure the soft key is cleared and showResponse is called with
                    // UNDEFINED, so the error value itself is not shown; FALSE is returned.
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                    final ScriptValue func357 = catchScope.lookup("showResponse");
                    final ArgList args358 = new ArgList(context, 1);
                    args358.add(context.UNDEFINED);
                    func357.call(args358);
                    return context.FALSE;
                }
                return context.TRUE;
            }
            // Handles logo response events and acts only once imgxmlhttp.readyState compares with
            // 4. Logo texts are stored per team, the parser and request are dropped, and existing
            // logo images are refreshed when showLogos is TRUE. Failures are caught silently, and
            // showResponse with UNDEFINED runs after the try on every completed response.
            case 1261: {
                scope.bindArguments(null, args);
                final ScriptValue param359 = scope.lookup("imgxmlhttp").toObject().getObject("readyState");
                final ScriptValue q360 = context.compare(param359, new ScriptValue(context, 4L), 12);
                if(q360.toBooleanValue().getBoolean()){
                    try {
                        scope.declare("status", scope.lookup("imgxmlhttp").toObject().getObject("status"));
                        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                        // Any status other than 200 throws: 204 with a cancellation message,
                        // anything else with the statusText(status) message. Neither is displayed,
                        // since the catch below only binds e.
                        if(!context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12).toBooleanValue().getBoolean()){
                            if(context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12).toBooleanValue().getBoolean()){
                                throw new ScriptException(context, new ScriptValue(context, "Team image request has been cancelled"));
                            }
                            final ScriptValue q365 = context.add(new ScriptValue(context, "Failed to make network request: "), scope.lookup("imgxmlhttp").toObject().getObject("statusText"));
                            final ScriptValue q366 = context.add(q365, new ScriptValue(context, "("));
                            final ScriptValue q367 = context.add(q366, scope.lookup("imgxmlhttp").toObject().getObject("status"));
                            final ScriptValue q368 = context.add(q367, new ScriptValue(context, ")"));
                            throw new ScriptException(context, q368);
                        }
                        scope.declare("xpp", scope.lookup("CMXMLPullParser").constructValue(null));
                        final ScriptValue param370 = scope.lookup("xpp").toObject().getObject("setInput");
                        final ArgList args372 = new ArgList(context, 1);
                        args372.add(scope.lookup("imgxmlhttp").toObject().getObject("responseXML"));
                        param370.call(args372);
                        // curid is set by each teamImage start tag; the TEXT branch requires name
                        // to be teamImage, so by then curid holds that tag's id.
                        scope.declare("curid", context.UNDEFINED);
                        scope.declare("eventType", scope.lookup("xpp").toObject().getObject("eventType"));
                        scope.declare("name", context.UNDEFINED);
                        do {
                            if(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("START_TAG"), 12).toBooleanValue().getBoolean()){
                                scope.assign("name", scope.lookup("xpp").toObject().getObject("name"));
                                if(context.compare(scope.lookup("name"), new ScriptValue(context, "teamImage"), 12).toBooleanValue().getBoolean()){
                                    final ArgList args381 = new ArgList(context, 2);
                                    args381.add(context.UNDEFINED);
                                    args381.add(new ScriptValue(context, "id"));
                                    scope.assign("curid", scope.lookup("xpp").toObject().getObject("getAttributeValue").call(args381));
                                }
                            }
                            else if(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("TEXT"), 12).toBooleanValue().getBoolean()
                                    && context.compare(scope.lookup("name"), new ScriptValue(context, "teamImage"), 12).toBooleanValue().getBoolean()){
                                scope.declare("imgdata", scope.lookup("xpp").toObject().getObject("text"));
                                // Only text whose length passes the code-16 comparison with 10 is
                                // stored, under "gdtmimg_" + curid; team 5 gets gdtmimg_5.
                                if(context.compare(scope.lookup("imgdata").toObject().getObject("length"), new ScriptValue(context, 10L), 16).toBooleanValue().getBoolean()){
                                    final ScriptValue func391 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                                    final ArgList args392 = new ArgList(context, 2);
                                    args392.add(context.add(new ScriptValue(context, "gdtmimg_"), scope.lookup("curid")));
                                    args392.add(scope.lookup("xpp").toObject().getObject("text"));
                                    func391.call(args392);
                                }
                            }
                            scope.assign("eventType", scope.lookup("xpp").toObject().getObject("next").call(null));
                        } while(context.compare(scope.lookup("eventType"), scope.lookup("CMXMLPullParser").toObject().getObject("END_DOCUMENT"), 13).getBoolean());
                        // Both variables are reset to UNDEFINED, so the next logo request builds a
                        // new CMXMLHttpRequest instead of aborting this one; garbageCollect is
                        // then called on CMApplication.
                        scope.assign("xpp", context.UNDEFINED);
                        scope.assign("imgxmlhttp", context.UNDEFINED);
                        scope.lookup("CMApplication").toObject().getObject("garbageCollect").call(null);
                        final ScriptValue func403 = scope.lookup("getGlobal");
                        final ArgList args404 = new ArgList(context, 1);
                        args404.add(new ScriptValue(context, "showLogos"));
                        // The refresh runs only when the showLogos global compares with TRUE under
                        // code 12.
                        if(context.compare(func403.call(args404), context.TRUE, 12).toBooleanValue().getBoolean()){
                            final ArgList args410 = new ArgList(context, 1);
                            args410.add(new ScriptValue(context, "img"));
                            scope.declare("imgs", scope.lookup("document").toObject().getObject("getElementsByTagName").call(args410));
                            scope.assign("i", 0L);
                            while(context.compare(scope.lookup("i"), scope.lookup("imgs").toObject().getObject("length"), 14).getBoolean()) {
                                scope.declare("img", scope.lookup("imgs").toObject().getItemAt(scope.lookup("i")));
                                // Only img elements with className "teamlogo" are updated. Their
                                // id is a team id set by the display case, so "gdtmimg_" + id
                                // finds the logo just stored. src becomes the data-URL prefix + id
                                // + "," + data, or "" when nothing is stored.
                                if(context.compare(scope.lookup("img").toObject().getObject("className"), new ScriptValue(context, "teamlogo"), 12).toBooleanValue().getBoolean()){
                                    final ArgList args413 = new ArgList(context, 1);
                                    args413.add(context.add(new ScriptValue(context, "gdtmimg_"), scope.lookup("img").toObject().getObject("id")));
                                    scope.declare("imgdata", scope.lookup("CMLocalStore").toObject().getObject("getString").call(args413));
                                    scope.lookup("img").toObject().getValueOf("src").assign(
                                            context.compare(scope.lookup("imgdata"), context.NULL, 45).toBooleanValue().getBoolean()
                                            ? new ScriptValue(context, "")
                                            : context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ti"),
                                                    scope.lookup("img").toObject().getObject("id")), new ScriptValue(context, ",")), scope.lookup("imgdata")));
                                }
                                context.increment(scope.lookup("i"), 2);
                            }
                        }
                    }
                    catch(ScriptException e) {
                        // The exception is bound as e and not used further; execution continues to
                        // the showResponse call below.
                        final Scope catchScope = new Scope(context, scope);
                        catchScope.declare("e", e.value);
                    }
                    // Runs after both success and caught failure, but only inside the readyState
                    // branch.
                    final ScriptValue func422 = scope.lookup("showResponse");
                    final ArgList args423 = new ArgList(context, 1);
                    args423.add(context.UNDEFINED);
                    func422.call(args423);
                }
                break;
            }
            // Requests live scores. Arguments are bound with the SCORE_SCOPE key list, and gameId
            // is read from them. The body is "request=" plus "id*s" entries joined by "|", where s
            // is element 6 of the game's status array or "0" when there is none. Games 9 (status
            // element 6 "S") and 10 (no status) give "request=9*S|10*0". A gameId comparing with
            // UNDEFINED asks for every game of previous, current and next.
            case 1262: {
                scope.bindArguments(ScriptContext.SCORE_SCOPE, args);
                
                try {
                    final ScriptValue func445 = scope.lookup("showProgress");
                    final ArgList args446 = new ArgList(context, 1);
                    args446.add(new ScriptValue(context, "Downloading scores data, this may take a minute..."));
                    func445.call(args446);
                    scope.declare("data", "request=");
                    // first puts "|" only between entries, never before the first one.
                    scope.declare("first", context.TRUE);
                    final ScriptValue param447 = scope.lookup("gameId");
                    final ScriptValue q448 = context.compare(param447, context.UNDEFINED, 12);
                    if(q448.toBooleanValue().getBoolean()) {
                        final ScriptValue param449 = new ScriptValue(context, "previous");
                        final ScriptValue param450 = new ScriptValue(context, "current");
                        final ScriptValue param451 = new ScriptValue(context, "next");
                        final ScriptValue param452 = context.newArray(new ArgList(context, 3).add(param449).add(param450).add(param451));
                        scope.declare("types", param452);
                        scope.declare("t", 0L);
                        while(context.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14).getBoolean()) {
                            final ScriptValue func453 = scope.lookup("getGameIds");
                            final ArgList args454 = new ArgList(context, 1);
                            final ScriptValue q455 = scope.lookup("types").toObject().getItemAt(scope.lookup("t"));
                            args454.add(q455);
                            final ScriptValue param456 = func453.call(args454);
                            scope.declare("gameIds", param456);
                            // Types whose getGameIds result compares with NULL or UNDEFINED under
                            // code 45 are skipped; the || short-circuits.
                            if(!new ScriptValue(context, context.compare(scope.lookup("gameIds"), context.NULL, 45).toBooleanValue().getBoolean()
                                    || context.compare(scope.lookup("gameIds"), context.UNDEFINED, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                                scope.declare("j", 0L);
                                while(context.compare(scope.lookup("j"), scope.lookup("gameIds").toObject().getObject("length"), 14).getBoolean()) {
                                    if(scope.lookup("first").toBooleanValue().getBoolean()) {
                                        scope.assign("first", context.FALSE);
                                    }
                                    else {
                                        scope.assign("data", context.add(scope.lookup("data"), new ScriptValue(context, "|")));
                                    }
                                    final ScriptValue q461 = scope.lookup("gameIds").toObject().getItemAt(scope.lookup("j"));
                                    scope.assign("id", q461);
                                    // getStatusInfo is called once per id, and its result decides
                                    // between the stored field and "*0".
                                    final ScriptValue param462 = scope.lookup("getStatusInfo").call(new ArgList(context, 1).add(scope.lookup("id")));
                                    scope.declare("status", param462);
                                    final ScriptValue q463 = context.compare(scope.lookup("status"), context.NULL, 46);
                                    if(q463.toBooleanValue().getBoolean()) {
                                        final ScriptValue q464 = context.add(scope.lookup("data"), scope.lookup("id"));
                                        final ScriptValue q465 = context.add(q464, new ScriptValue(context, "*"));
                                        // Element 6 of a status array built by the live-score
                                        // parse is field 5 of the feed line.
                                        final ScriptValue q466 = context.add(q465, scope.lookup("status").toObject().getItemAt(6));
                                        scope.assign("data", q466);
                                    }
                                    else{
                                        final ScriptValue q467 = context.add(scope.lookup("data"), scope.lookup("id"));
                                        final ScriptValue q468 = context.add(q467, new ScriptValue(context, "*0"));
                                        scope.assign("data", q468);
                                    }
                                    context.increment(scope.lookup("j"), 2);
                                }
                            }
                            context.increment(scope.lookup("t"), 2);
                        }
                    }
                    else{
                        // A single gameId sends just one entry, for example "request=9*0" when
                        // game 9 has no status.
                        final ScriptValue func469 = scope.lookup("getStatusInfo");
                        final ArgList args470 = new ArgList(context, 1);
                        final ScriptValue q471 = scope.lookup("gameId");
                        args470.add(q471);
                        final ScriptValue q472 = func469.call(args470);
                        scope.declare("status", q472);
                        final ScriptValue q473 = scope.lookup("status");
                        final ScriptValue q474 = context.compare(q473, context.NULL, 46);
                        if(q474.toBooleanValue().getBoolean()){
                            final ScriptValue q475 = scope.lookup("data");
                            final ScriptValue q476 = scope.lookup("gameId");
                            final ScriptValue q477 = context.add(q475, q476);
                            final ScriptValue q478 = context.add(q477, new ScriptValue(context, "*"));
                            final ScriptValue param480 = scope.lookup("status").toObject().getItemAt(6);
                            final ScriptValue q481 = context.add(q478, param480);
                            scope.assign("data", q481);
                        }
                        else{
                            final ScriptValue q482 = scope.lookup("data");
                            final ScriptValue q483 = scope.lookup("gameId");
                            final ScriptValue q484 = context.add(q482, q483);
                            final ScriptValue q485 = context.add(q484, new ScriptValue(context, "*0"));
                            scope.assign("data", q485);
                        }
                    }
                    
                    // Same shared xmlhttp as the game-data request: an existing request is
                    // aborted, so a score download cancels a pending game-data download and the
                    // reverse.
                    final ScriptValue q486 = scope.lookup("xmlhttp");
                    final ScriptValue q487 = context.compare(q486, context.UNDEFINED, 12);
                    if(q487.toBooleanValue().getBoolean()){
                        scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
                    }
                    else{
                        final ScriptValue param488 = scope.lookup("xmlhttp").toObject().getObject("abort");
                        param488.call(null);
                    }
                    
                    // The response is handled by the function named parseLiveScoresData.
                    scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("parseLiveScoresData"));
                    final ArgList args491 = new ArgList(context, 2);
                    args491.add(new ScriptValue(context, "Abort"));
                    args491.add(scope.lookup("abortFeed"));
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, args491));
                    
                    final ScriptValue param494 = scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey");
                    param494.toObject().getValueOf("className").setString("softkey");
                    final ScriptValue func495 = scope.lookup("getGlobal");
                    final ArgList args496 = new ArgList(context, 1);
                    args496.add(new ScriptValue(context, "subscriberhash"));
                    scope.declare("subhash", func495.call(args496));
                    // The live URL is serviceurl + "sports/stats/live/" + publname + "/" +
                    // subhash, with no query string.
                    final ScriptValue q497 = context.add(scope.lookup("serviceurl"), new ScriptValue(context, "sports/stats/live/"));
                    final ScriptValue q498 = context.add(q497, scope.lookup("publname"));
                    final ScriptValue q499 = context.add(q498, new ScriptValue(context, "/"));
                    scope.declare("url", context.add(q499, scope.lookup("subhash")));
                    final ScriptValue param500 = scope.lookup("xmlhttp").toObject().getObject("open");
                    final ArgList args501 = new ArgList(context, 2);
                    args501.add(new ScriptValue(context, "POST"));
                    final ScriptValue param502 = scope.lookup("url");
                    args501.add(param502);
                    param500.call(args501);
                    // The header is set after open and before send, as XMLHttpRequest requires.
                    final ScriptValue param503 = scope.lookup("xmlhttp").toObject().getObject("setRequestHeader");
                    final ArgList args504 = new ArgList(context, 2);
                    args504.add(new ScriptValue(context, "Accept-Encoding"));
                    args504.add(new ScriptValue(context, "plain"));
                    param503.call(args504);
                    final ScriptValue param505 = scope.lookup("xmlhttp").toObject().getObject("send");
                    final ArgList args506 = new ArgList(context, 1);
                    final ScriptValue param507 = scope.lookup("data");
                    args506.add(param507);
                    param505.call(args506);
                }
                catch(ScriptException e) {
                    // A failure clears the soft key and passes the raw exception to showResponse.
                    final Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", e.value);
                    catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                    final ScriptValue func509 = catchScope.lookup("showResponse");
                    final ArgList args510 = new ArgList(context, 1);
                    args510.add(catchScope.lookup("e"));
                    func509.call(args510);
                }
                break;
            }
            // Handles live-score response events once xmlhttp.readyState compares with 4. The
            // responseText is split into lines on "\r\n" and each line into fields on "|". Every
            // usable line becomes a status<gid> global array and a gdLive_<gid> string.
            // showResponse, updateLastModified and updateGameDisplay follow; errors are shown with
            // the prefix "Error parsing the score data: ".
            case 1263: {
                scope.bindArguments(null, args);
                final ScriptValue param511 = scope.lookup("xmlhttp").toObject().getObject("readyState");
                final ScriptValue q512 = context.compare(param511, new ScriptValue(context, 4L), 12);
                if(q512.toBooleanValue().getBoolean()){
                    try {
                        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.UNDEFINED);
                        scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
                        if(context.compare(scope.lookup("status"), new ScriptValue(context, 200L), 12).toBooleanValue().getBoolean()){
                            final ScriptValue func530 = scope.lookup("showProgress");
                            final ArgList args531 = new ArgList(context, 1);
                            args531.add(new ScriptValue(context, "Parsing score data, this may take a minute..."));
                            func530.call(args531);
                            
                            final ArgList args528 = new ArgList(context, 1);
                            args528.add(new ScriptValue(context, "\r\n"));
                            scope.declare("lines", scope.lookup("xmlhttp").toObject().getObject("responseText").toObject().getObject("split").call(args528));
                            scope.assign("l", 0L);
                            while(context.compare(scope.lookup("l"), scope.lookup("lines").toObject().getObject("length"), 14).getBoolean()) {
                                final ArgList args538 = new ArgList(context, 1);
                                args538.add(new ScriptValue(context, "|"));
                                scope.declare("entries", scope.lookup("lines").toObject().getItemAt(scope.lookup("l")).toObject().getObject("split").call(args538));
                                // The highest field index read below is 12; lines whose field
                                // count fails the code-16 comparison with 12 are skipped without
                                // error.
                                if(context.compare(scope.lookup("entries").toObject().getObject("length"), new ScriptValue(context, 12L), 16).toBooleanValue().getBoolean()){
                                    scope.declare("gid", scope.lookup("entries").toObject().getItemAt(3));
                                    // scoredata reorders feed fields f3..f12 into
                                    // "f3*f4*f12*f11*f9*f10*f5". After the split, index 1 is f4
                                    // (compared with "LIVE" in the display), index 3 and index 2
                                    // form the time text, 4 and 5 are the home and away scores,
                                    // and 6 is f5, which the score request sends back.
                                    final ScriptValue score1 = context.add(context.add(scope.lookup("gid"), new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(4));
                                    final ScriptValue score2 = context.add(context.add(score1, new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(12));
                                    final ScriptValue score3 = context.add(context.add(score2, new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(11));
                                    final ScriptValue score4 = context.add(context.add(score3, new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(9));
                                    final ScriptValue score5 = context.add(context.add(score4, new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(10));
                                    final ScriptValue score6 = context.add(context.add(score5, new ScriptValue(context, "*")), scope.lookup("entries").toObject().getItemAt(5));
                                    scope.declare("scoredata", score6);
                                    final ArgList args569 = new ArgList(context, 1);
                                    args569.add(new ScriptValue(context, "*"));
                                    // The split array goes to the global for direct indexing,
                                    // while the unsplit string goes to CMLocalStore and is split
                                    // again when read back.
                                    scope.declare("liveScore", scope.lookup("scoredata").toObject().getObject("split").call(args569));
                                    final ScriptValue func563 = scope.lookup("putGlobal");
                                    final ArgList args564 = new ArgList(context, 2);
                                    args564.add(context.add(new ScriptValue(context, "status"), scope.lookup("gid")));
                                    args564.add(scope.lookup("liveScore"));
                                    func563.call(args564);
                                    final ScriptValue func581 = scope.lookup("CMLocalStore").toObject().getObject("setString");
                                    final ArgList args582 = new ArgList(context, 2);
                                    args582.add(context.add(new ScriptValue(context, "gdLive_"), scope.lookup("gid")));
                                    args582.add(scope.lookup("scoredata"));
                                    func581.call(args582);
                                }
                                context.increment(scope.lookup("l"), 2);
                            }
                            final ScriptValue func542 = scope.lookup("showResponse");
                            final ArgList args543 = new ArgList(context, 1);
                            args543.add(context.UNDEFINED);
                            func542.call(args543);
                            final ScriptValue func575 = scope.lookup("updateLastModified");
                            final ArgList args576 = new ArgList(context, 2).add(context.UNDEFINED);
                            // Current time in seconds, as a string
                            final ScriptValue nowSeconds = context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null),
                                    new ScriptValue(context, 1000L), 24);
                            // Concatenating with "" turns the numeric value into a string before
                            // it is passed to updateLastModified.
                            args576.add(context.add(new ScriptValue(context, ""), nowSeconds));
                            func575.call(args576);
                            // updateGameDisplay runs only after all status globals and store
                            // entries are written, so the redraw reads the new scores.
                            scope.lookup("updateGameDisplay").call(null);
                            break;
                        }
                        // 204 and other non-200 statuses become ScriptExceptions handled by the
                        // catch below.
                        if(context.compare(scope.lookup("status"), new ScriptValue(context, 204L), 12).toBooleanValue().getBoolean()){
                            throw new ScriptException(context, new ScriptValue(context, "Score update request has been cancelled"));
                        }
                        final ScriptValue q521 = context.add(new ScriptValue(context, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText"));
                        final ScriptValue q522 = context.add(q521, new ScriptValue(context, "("));
                        final ScriptValue q523 = context.add(q522, scope.lookup("xmlhttp").toObject().getObject("status"));
                        final ScriptValue q524 = context.add(q523, new ScriptValue(context, ")"));
                        throw new ScriptException(context, q524);
                    }
                    catch(ScriptException e) {
                        final Scope catchScope = new Scope(context, scope);
                        catchScope.declare("e", e.value);
                        final ScriptValue func548 = catchScope.lookup("showResponse");
                        final ArgList args549 = new ArgList(context, 1);
                        args549.add(context.add(new ScriptValue(context, "Error parsing the score data: "), catchScope.lookup("e")));
                        func548.call(args549);
                        break;
                    }
                }
                break;
            }
            // Reads the day type from the page query and decides how to load games. For search
            // "?type=next", indexOf("=") is 5 and substring(5 + 1) is "next". When pos fails the
            // code-16 comparison with 0, type stays "current".
            case 1264: {
                scope.bindArguments(null, args);
                scope.declare("type", "current");
                
                final ScriptValue q149 = scope.lookup("window");
                final ScriptValue q150 = q149.toObject().getObject("location");
                final ScriptValue q151 = q150.toObject().getObject("search");
                scope.declare("search", q151);
                final ScriptValue q152 = scope.lookup("search");
                final ScriptValue q153 = q152.toObject().getObject("indexOf");
                final ScriptValue q154 = new ScriptValue(context, "=");
                final ArgList args155 = new ArgList(context, 1);
                args155.add(q154);
                final ScriptValue q156 = q153.call(args155);
                scope.declare("pos", q156);
                final ScriptValue q157 = scope.lookup("pos");
                final ScriptValue q158 = new ScriptValue(context, 0L);
                final ScriptValue q159 = context.compare(q157, q158, 16);
                if(q159.toBooleanValue().getBoolean()){
                    final ScriptValue q160 = scope.lookup("search");
                    final ScriptValue q161 = q160.toObject().getObject("substring");
                    final ScriptValue q162 = scope.lookup("pos");
                    final ScriptValue q163 = new ScriptValue(context, 1L);
                    final ScriptValue q164 = context.add(q162, q163);
                    final ArgList args165 = new ArgList(context, 1);
                    args165.add(q164);
                    final ScriptValue q166 = q161.call(args165);
                    scope.assign("type", q166);
                }
                
                final ScriptValue q169 = scope.lookup("getGameIds");
                final ScriptValue q167 = scope.lookup("type");
                final ArgList args168 = new ArgList(context, 1);
                args168.add(q167);
                final ScriptValue q170 = q169.call(args168);
                scope.declare("gameIds", q170);
                final ScriptValue q171 = scope.lookup("gameIds");
                final ScriptValue q172 = context.compare(q171, context.NULL, 45);
                // A list comparing with NULL means no ids are available, and the call is handed to
                // refreshAllGameData, whose result is returned.
                if(q172.toBooleanValue().getBoolean()) {
                    final ScriptValue q173 = scope.lookup("refreshAllGameData");
                    return q173.call(null);
                }
                final ScriptValue q174 = context.compare(scope.lookup("gameIds"), context.UNDEFINED, 45);
                // A list comparing with UNDEFINED returns at once without scheduling anything.
                if(q174.toBooleanValue().getBoolean()){
                    return context.UNDEFINED;
                }
                final ScriptValue q175 = scope.lookup("showProgress");
                final ScriptValue q176 = new ScriptValue(context, "Downloading game data, this may take a minute...");
                final ArgList args177 = new ArgList(context, 1);
                args177.add(q176);
                q175.call(args177);
                final ScriptValue q178 = scope.lookup("window");
                final ScriptValue q179 = q178.toObject().getObject("setTimeout");
                // Otherwise getScoreData(null) is scheduled as a script string after 500, with the
                // progress message already showing.
                final ScriptValue q180 = new ScriptValue(context, "getScoreData(null);");
                final ScriptValue q181 = new ScriptValue(context, 500L);
                final ArgList args182 = new ArgList(context, 2);
                args182.add(q180);
                args182.add(q181);
                q179.call(args182);
                break;
            }
            // Returns the team array for teamId. It reads the "team" + teamId global first, then
            // falls back to the "gdTeam_" store string split on "*" and caches that split with
            // putGlobal, so the next call skips the store. Stored "5*A*B" yields ["5","A","B"]; a
            // missing store entry returns NULL.
            case 1265: {
                scope.bindArguments(ScriptContext.TEAM_SCOPE, args);
                final ScriptValue q187 = scope.lookup("getGlobal");
                final ScriptValue q183 = new ScriptValue(context, "team");
                final ScriptValue q184 = scope.lookup("teamId");
                final ScriptValue q185 = context.add(q183, q184);
                final ArgList args186 = new ArgList(context, 1);
                args186.add(q185);
                final ScriptValue q188 = q187.call(args186);
                scope.declare("team", q188);
                final ScriptValue q189 = scope.lookup("team");
                final ScriptValue q190 = context.compare(q189, context.NULL, 45);
                if(q190.toBooleanValue().getBoolean()){
                    final ScriptValue q195 = scope.lookup("CMLocalStore");
                    final ScriptValue q196 = q195.toObject().getObject("getString");
                    final ScriptValue q191 = new ScriptValue(context, "gdTeam_");
                    final ScriptValue q192 = scope.lookup("teamId");
                    final ScriptValue q193 = context.add(q191, q192);
                    final ArgList args194 = new ArgList(context, 1);
                    args194.add(q193);
                    final ScriptValue q197 = q196.call(args194);
                    scope.declare("teamtext", q197);
                    final ScriptValue q198 = scope.lookup("teamtext");
                    final ScriptValue q199 = context.compare(q198, context.NULL, 45);
                    if(q199.toBooleanValue().getBoolean()){
                        return context.NULL;
                    }
                    final ScriptValue q200 = scope.lookup("teamtext").toObject().getObject("split");
                    final ScriptValue q201 = new ScriptValue(context, "*");
                    final ArgList args202 = new ArgList(context, 1);
                    args202.add(q201);
                    final ScriptValue q203 = q200.call(args202);
                    scope.assign("team", q203);
                    final ScriptValue q209 = scope.lookup("putGlobal");
                    final ScriptValue q204 = new ScriptValue(context, "team");
                    final ScriptValue q205 = scope.lookup("teamId");
                    final ScriptValue q206 = context.add(q204, q205);
                    final ArgList args207 = new ArgList(context, 2);
                    args207.add(q206);
                    final ScriptValue q208 = scope.lookup("team");
                    args207.add(q208);
                    q209.call(args207);
                }
                return scope.lookup("team");
            }
            // Returns the game array for gameId from the "game" + gameId global, or from the
            // gdGame_ string split on "*" and then cached. Stored "9*current*5*6*T" yields
            // ["9","current","5","6","T"]; a missing entry returns NULL.
            case 1266: {
                scope.bindArguments(ScriptContext.SCORE_SCOPE, args);
                final ScriptValue q214 = scope.lookup("getGlobal");
                final ScriptValue q210 = new ScriptValue(context, "game");
                final ScriptValue q211 = scope.lookup("gameId");
                final ScriptValue q212 = context.add(q210, q211);
                final ArgList args213 = new ArgList(context, 1);
                args213.add(q212);
                final ScriptValue q215 = q214.call(args213);
                scope.declare("game", q215);
                final ScriptValue q216 = scope.lookup("game");
                final ScriptValue q217 = context.compare(q216, context.NULL, 45);
                if(q217.toBooleanValue().getBoolean()){
                    final ScriptValue q222 = scope.lookup("CMLocalStore");
                    final ScriptValue q223 = q222.toObject().getObject("getString");
                    final ScriptValue q218 = new ScriptValue(context, "gdGame_");
                    final ScriptValue q219 = scope.lookup("gameId");
                    final ScriptValue q220 = context.add(q218, q219);
                    final ArgList args221 = new ArgList(context, 1);
                    args221.add(q220);
                    final ScriptValue q224 = q223.call(args221);
                    scope.declare("gametext", q224);
                    final ScriptValue q225 = scope.lookup("gametext");
                    final ScriptValue q226 = context.compare(q225, context.NULL, 45);
                    if(q226.toBooleanValue().getBoolean()){
                        return context.NULL;
                    }
                    final ScriptValue q227 = scope.lookup("gametext").toObject().getObject("split");
                    final ScriptValue q228 = new ScriptValue(context, "*");
                    final ArgList args229 = new ArgList(context, 1);
                    args229.add(q228);
                    final ScriptValue q230 = q227.call(args229);
                    scope.assign("game", q230);
                    final ScriptValue q236 = scope.lookup("putGlobal");
                    final ScriptValue q231 = new ScriptValue(context, "game");
                    final ScriptValue q232 = scope.lookup("gameId");
                    final ScriptValue q233 = context.add(q231, q232);
                    final ArgList args234 = new ArgList(context, 2);
                    args234.add(q233);
                    final ScriptValue q235 = scope.lookup("game");
                    args234.add(q235);
                    q236.call(args234);
                }
                return scope.lookup("game");
            }
            // Returns the live status array for gameId from the "status" + gameId global, or from
            // the gdLive_ string split on "*". This path does not call putGlobal, so each cache
            // miss reads and splits the store again.
            case 1267: {
                scope.bindArguments(ScriptContext.SCORE_SCOPE, args);
                final ScriptValue q241 = scope.lookup("getGlobal");
                final ScriptValue q237 = new ScriptValue(context, "status");
                final ScriptValue q238 = scope.lookup("gameId");
                final ScriptValue q239 = context.add(q237, q238);
                final ArgList args240 = new ArgList(context, 1);
                args240.add(q239);
                final ScriptValue q242 = q241.call(args240);
                scope.declare("sinfo", q242);
                final ScriptValue q243 = scope.lookup("sinfo");
                final ScriptValue q244 = context.compare(q243, context.NULL, 45);
                if(q244.toBooleanValue().getBoolean()){
                    final ScriptValue q249 = scope.lookup("CMLocalStore");
                    final ScriptValue q250 = q249.toObject().getObject("getString");
                    final ScriptValue q245 = new ScriptValue(context, "gdLive_");
                    final ScriptValue q246 = scope.lookup("gameId");
                    final ScriptValue q247 = context.add(q245, q246);
                    final ArgList args248 = new ArgList(context, 1);
                    args248.add(q247);
                    final ScriptValue q251 = q250.call(args248);
                    scope.declare("statustext", q251);
                    final ScriptValue q252 = scope.lookup("statustext");
                    final ScriptValue q253 = context.compare(q252, context.NULL, 45);
                    if(q253.toBooleanValue().getBoolean()){
                        return context.NULL;
                    }
                    final ScriptValue q254 = scope.lookup("statustext").toObject().getObject("split");
                    final ScriptValue q255 = new ScriptValue(context, "*");
                    final ArgList args256 = new ArgList(context, 1);
                    args256.add(q255);
                    final ScriptValue q257 = q254.call(args256);
                    scope.assign("sinfo", q257);
                }
                return scope.lookup("sinfo");
            }
            // Returns the id list for a day type, reading the "gameIds_" + type global. When that
            // global compares with NULL under code 12, gdGameIds is parsed (or NULL returned if it
            // is absent). All three type globals are then rewritten, each entry comparing with
            // NULL becoming UNDEFINED, and the list matching type is returned.
            case 1268: {
                scope.bindArguments(ScriptContext.STORY_SCOPE, args);
                final ScriptValue q262 = scope.lookup("getGlobal");
                final ScriptValue q258 = new ScriptValue(context, "gameIds_");
                final ScriptValue q259 = scope.lookup("type");
                final ScriptValue q260 = context.add(q258, q259);
                final ArgList args261 = new ArgList(context, 1);
                args261.add(q260);
                final ScriptValue q263 = q262.call(args261);
                scope.declare("gameIds", q263);
                final ScriptValue q264 = scope.lookup("gameIds");
                final ScriptValue q265 = context.compare(q264, context.NULL, 12);
                if(q265.toBooleanValue().getBoolean()){
                    final ScriptValue q266 = scope.lookup("CMLocalStore");
                    final ScriptValue q268 = q266.toObject().getObject("getString").call(new ArgList(context, 1).add(new ScriptValue(context, "gdGameIds")));
                    scope.declare("jgameIds", q268);
                    final ScriptValue q269 = scope.lookup("jgameIds");
                    final ScriptValue q270 = context.compare(q269, context.NULL, 45);
                    if(q270.toBooleanValue().getBoolean()){
                        return context.NULL;
                    }
                    final ScriptValue q271 = scope.lookup("CMJSON");
                    final ScriptValue q272 = q271.toObject().getObject("fromString").call(new ArgList(context, 1).add(scope.lookup("jgameIds")));
                    scope.declare("allGameIds", q272);
                    // Fixed order previous, current, next, the same as when the globals were first
                    // published after the feed walk.
                    final ScriptValue q274 = context.newArray((new ArgList(context, 3)).add(new ScriptValue(context, "previous")).add(new ScriptValue(context, "current")).add(new ScriptValue(context, "next")));
                    scope.declare("types", q274);
                    scope.declare("t", 0L);
                    while(context.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14).getBoolean()) {
                        final ScriptValue q276 = scope.lookup("types").toObject().getItemAt(scope.lookup("t"));
                        scope.declare("ctype", q276);
                        final ScriptValue q277 = scope.lookup("allGameIds");
                        final ScriptValue q278 = q277.toObject().getItemAt(scope.lookup("types").toObject().getItemAt(scope.lookup("t")));
                        scope.declare("gids", q278);
                        final ScriptValue q279 = scope.lookup("gids");
                        final ScriptValue q280 = context.compare(q279, context.NULL, 45);
                        if(q280.toBooleanValue().getBoolean()){
                            scope.assign("gids", context.UNDEFINED);
                        }
                        final ScriptValue q281 = scope.lookup("ctype");
                        final ScriptValue q282 = scope.lookup("type");
                        final ScriptValue q283 = context.compare(q281, q282, 12);
                        // ctype is compared with the requested type, so after the loop gameIds
                        // holds the entry for that type, or UNDEFINED when that entry compared
                        // with NULL.
                        if(q283.toBooleanValue().getBoolean()){
                            scope.assign("gameIds", scope.lookup("gids"));
                        }
                        final ScriptValue q289 = scope.lookup("putGlobal");
                        final ScriptValue q284 = new ScriptValue(context, "gameIds_");
                        final ScriptValue q285 = scope.lookup("types").toObject().getItemAt(scope.lookup("t"));
                        final ScriptValue q286 = context.add(q284, q285);
                        final ArgList args287 = new ArgList(context, 2);
                        args287.add(q286);
                        final ScriptValue q288 = scope.lookup("gids");
                        args287.add(q288);
                        q289.call(args287);
                        context.increment(scope.lookup("t"), 2);
                    }
                }
                return scope.lookup("gameIds");
            }
            default: {
                // The parent and scope arguments are passed in the order invokeGameOps declares:
                // parent first, then scope.
                result = invokeGameOps(name, id, parent, scope, element, args);
                break;
            }
        }
        
        return result;
    }
    
    
    /**
     * Second function table for ids 1269 and 1270; any other id goes to
     * context.functions.dispatch. Its parameters list parent before scope, the reverse of
     * dispatch, and the forwarding call at the end restores dispatch's order.
     */
    private ScriptValue invokeGameOps(String name, int id, Scope parent, Scope scope,
            ScriptElement element, Vector args) {
        ScriptValue result = context.NULL;
    
        switch(id) {
        // Saves the current href under lastPage, resets numdisp and ttldisp to 0, shows a loading
        // message and schedules updateGameDisplay() after 500.
        case 1269: {
            scope.bindArguments(null, args);
            
            final ScriptValue param249 = new ScriptValue(context, "lastPage");
            final ScriptValue param250 = scope.lookup("window").toObject().getObject("location");
            final ScriptValue q251 = param250.toObject().getObject("href");
            scope.lookup("CMLocalStore").toObject().getObject("setString").call((new ArgList(context, 2)).add(param249).add(q251));
            scope.assign("numdisp", 0L);
            scope.assign("ttldisp", 0L);
            
            final ScriptValue func252 = scope.lookup("showProgress");
            final ArgList args253 = new ArgList(context, 1);
            args253.add(new ScriptValue(context, "Loading game data..."));
            func252.call(args253);
            final ScriptValue param254 = scope.lookup("window").toObject().getObject("setTimeout");
            final ArgList args255 = new ArgList(context, 2);
            args255.add(new ScriptValue(context, "updateGameDisplay();"));
            args255.add(new ScriptValue(context, 500L));
            param254.call(args255);
            
            break;
        }
        // Rebuilds the scores display. It empties the panel and ad holder, loads ads, reads the
        // day type from the query, fetches that day's ids and renders one panel per game. Without
        // ids it falls back to getGameData (list comparing with NULL) or shows a "No games"
        // message (list comparing with UNDEFINED). A ScriptException from any game stops the loop
        // and is shown with "An error has occured: "; panels already appended remain.
        case 1270: {
            scope.bindArguments(null, args);
            
            try {
                scope.declare("scorepanels", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(new ScriptValue(context, "scorepanels"))));
                while(scope.lookup("scorepanels").toObject().getObject("hasChildNodes").call(null).getBoolean()) {
                    scope.lookup("scorepanels").toObject().getObject("removeChild").call(new ArgList(context, 1).add(scope.lookup("scorepanels").toObject().getObject("firstChild")));
                }
                
                scope.declare("adHolder", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(new ScriptValue(context, "adholder"))));
                while(scope.lookup("adHolder").toObject().getObject("hasChildNodes").call(null).getBoolean()) {
                    scope.lookup("adHolder").toObject().getObject("removeChild").call(new ArgList(context, 1).add(scope.lookup("adHolder").toObject().getObject("firstChild")));
                }
                
                // Ads are loaded with FALSE before the cover ad is added to the emptied adHolder,
                // whose four arguments are "cover", UNDEFINED, UNDEFINED and the holder element.
                scope.lookup("loadAds").call(new ArgList(context, 1).add(context.FALSE));
                
                final ScriptValue param313 = scope.lookup("addAd");
                final ArgList args318 = new ArgList(context, 4);
                args318.add(new ScriptValue(context, "cover"));
                args318.add(context.UNDEFINED);
                args318.add(context.UNDEFINED);
                args318.add(scope.lookup("adHolder"));
                param313.call(args318);
                
                // Collects ids of teams whose logos are not stored yet, as keys with value "yes";
                // repeated teams share one key. The object goes to updateScoreImages at the end.
                scope.declare("teamLogoIds", context.create((String[]) null, (Vector) null));
                
                scope.declare("type", "current");
                scope.declare("search", scope.lookup("window").toObject().getObject("location").toObject().getObject("search"));
                scope.declare("pos", scope.lookup("search").toObject().getObject("indexOf").call(new ArgList(context, 1).add(new ScriptValue(context, "="))));
                // Same query parsing as the earlier type lookup: "?type=previous" gives
                // "previous", and a search failing the code-16 test leaves "current".
                if(context.compare(scope.lookup("pos"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()){
                    scope.assign("type", scope.lookup("search").toObject().getObject("substring").call(
                            new ArgList(context, 1).add(context.add(scope.lookup("pos"), new ScriptValue(context, 1L)))));
                }
                
                scope.declare("gameIds", scope.lookup("getGameIds").call(new ArgList(context, 1).add(scope.lookup("type"))));
                if(context.compare(scope.lookup("gameIds"), context.NULL, 45).toBooleanValue().getBoolean()){
                    return scope.lookup("getGameData").call(null);
                }
                if(!context.compare(scope.lookup("gameIds"), context.UNDEFINED, 45).toBooleanValue().getBoolean()){
                    // The homeaway element is shown only on this path; the no-games path below
                    // hides it.
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(new ScriptValue(context, "homeaway")))
                            .toObject().getObject("style").toObject().getValueOf("display").setString("block");
                    scope.declare("scorepanels", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(new ScriptValue(context, "scorepanels"))));
                    
                    scope.declare("i", 0L);
                    while(context.compare(scope.lookup("i"), scope.lookup("gameIds").toObject().getObject("length"), 14).getBoolean()) {
                        // gameId, game and the per-game elements are redeclared on each pass, so
                        // every panel is built from that pass's values.
                        scope.declare("gameId", scope.lookup("gameIds").toObject().getItemAt(scope.lookup("i")));
                        scope.declare("game", scope.lookup("getGameInfo").call(new ArgList(context, 1).add(scope.lookup("gameId"))));
                        // A game without data throws and ends the loop; the panels appended before
                        // it stay in place.
                        if(context.compare(scope.lookup("game"), context.NULL, 45).toBooleanValue().getBoolean()){
                            throw new ScriptException(context, new ScriptValue(context, "Failed to load game data"));
                        }
                        // game[2] is the home team id and game[3] the away team id, the order used
                        // when the feed wrote the game string.
                        scope.declare("hteam", scope.lookup("getTeamInfo").call(new ArgList(context, 1).add(scope.lookup("game").toObject().getItemAt(2))));
                        if(context.compare(scope.lookup("hteam"), context.NULL, 45).toBooleanValue().getBoolean()){
                            throw new ScriptException(context,
                                    context.add(new ScriptValue(context, "Failed to load home team data, team id: "), scope.lookup("game").toObject().getItemAt(2)));
                        }
                        scope.declare("ateam", scope.lookup("getTeamInfo").call(new ArgList(context, 1).add(scope.lookup("game").toObject().getItemAt(3))));
                        if(context.compare(scope.lookup("ateam"), context.NULL, 45).toBooleanValue().getBoolean()){
                            throw new ScriptException(context,
                                    context.add(new ScriptValue(context, "Failed to load away team data, team id: "), scope.lookup("game").toObject().getItemAt(3)));
                        }
                        // Logo data starts as NULL and is read from CMLocalStore only when
                        // showLogos compares with TRUE. A missing logo marks that team in
                        // teamLogoIds; team 5 missing in two games produces the single key "5".
                        scope.declare("himgdata", context.NULL);
                        scope.declare("aimgdata", context.NULL);
                        if(context.compare(scope.lookup("getGlobal").call(new ArgList(context, 1).add(new ScriptValue(context, "showLogos"))), context.TRUE, 12).toBooleanValue().getBoolean()){
                            scope.assign("himgdata", scope.lookup("CMLocalStore").toObject().getObject("getString").call(
                                    new ArgList(context, 1).add(context.add(new ScriptValue(context, "gdtmimg_"), scope.lookup("hteam").toObject().getItemAt(0)))));
                            if(context.compare(scope.lookup("himgdata"), context.NULL, 45).toBooleanValue().getBoolean()){
                                scope.lookup("teamLogoIds").toObject().slot(scope.lookup("hteam").toObject().getItemAt(0)).setString("yes");
                            }
                            scope.assign("aimgdata", scope.lookup("CMLocalStore").toObject().getObject("getString").call(
                                    new ArgList(context, 1).add(context.add(new ScriptValue(context, "gdtmimg_"), scope.lookup("ateam").toObject().getItemAt(0)))));
                            if(context.compare(scope.lookup("aimgdata"), context.NULL, 45).toBooleanValue().getBoolean()){
                                scope.lookup("teamLogoIds").toObject().slot(scope.lookup("ateam").toObject().getItemAt(0)).setString("yes");
                            }
                        }
                        
                        // statustxt maps state LIVE to "Live", COMPLETED to "Final", DELAYED to
                        // "Delayed" and CANCELLED to "Cancelled", and stays "" for other states or
                        // when no status array exists.
                        scope.declare("statustxt", "");
                        scope.declare("status", scope.lookup("getStatusInfo").call(new ArgList(context, 1).add(scope.lookup("gameId"))));
                        if(context.compare(scope.lookup("status"), context.NULL, 46).toBooleanValue().getBoolean()){
                            scope.declare("state", scope.lookup("status").toObject().getItemAt(1));
                            if(context.compare(scope.lookup("state"), new ScriptValue(context, "LIVE"), 12).toBooleanValue().getBoolean()){
                                scope.assign("statustxt", "Live");
                            }
                            else if(context.compare(scope.lookup("state"), new ScriptValue(context, "COMPLETED"), 12).toBooleanValue().getBoolean()){
                                scope.assign("statustxt", "Final");
                            }
                            else if(context.compare(scope.lookup("state"), new ScriptValue(context, "DELAYED"), 45).toBooleanValue().getBoolean()){
                                scope.assign("statustxt", "Delayed");
                            }
                            else if(context.compare(scope.lookup("state"), new ScriptValue(context, "CANCELLED"), 45).toBooleanValue().getBoolean()){
                                scope.assign("statustxt", "Cancelled");
                            }
                        }
                        
                        // Element ids embed the game id: for game 9 they are game_9, aways_9,
                        // stat_9, time_9 and home9.
                        scope.declare("curgame", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("curgame").toObject().getValueOf("className").setString("gameInfo");
                        scope.lookup("curgame").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "game_"), scope.lookup("gameId")));
                        
                        scope.declare("leftscorediv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("leftscorediv").toObject().getValueOf("className").setString("leftscore");
                        scope.declare("leftlogo", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "img"))));
                        scope.lookup("leftlogo").toObject().getValueOf("className").setString("teamlogo");
                        // Away team: alt text is element 2 and id is element 0. The logo img's id
                        // is the team id that the logo response handler uses to rebuild src from
                        // the gdtmimg_ key.
                        scope.lookup("leftlogo").toObject().getValueOf("alt").assign(scope.lookup("ateam").toObject().getItemAt(2));
                        scope.lookup("leftlogo").toObject().getValueOf("src").assign(
                                context.compare(scope.lookup("aimgdata"), context.NULL, 45).toBooleanValue().getBoolean()
                                ? new ScriptValue(context, "")
                                : context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ti"), scope.lookup("ateam").toObject().getItemAt(0)),
                                        new ScriptValue(context, ",")), scope.lookup("aimgdata")));
                        scope.lookup("leftlogo").toObject().getValueOf("id").assign(scope.lookup("ateam").toObject().getItemAt(0));
                        scope.declare("leftscore", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "span"))));
                        scope.lookup("leftscore").toObject().getValueOf("className").setString("score");
                        scope.lookup("leftscore").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "aways_"), scope.lookup("gameId")));
                        // The away score is status element 5 and the home score (set further down)
                        // element 4; without a status array both spans show "".
                        scope.lookup("leftscore").toObject().getValueOf("textContent").assign(
                                context.compare(scope.lookup("status"), context.NULL, 46).toBooleanValue().getBoolean()
                                ? scope.lookup("status").toObject().getItemAt(5) : new ScriptValue(context, ""));
                        scope.lookup("leftscorediv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("leftlogo")));
                        scope.lookup("leftscorediv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("leftscore")));
                        
                        scope.declare("centerscore", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("centerscore").toObject().getValueOf("className").setString("centerscore");
                        scope.declare("gametimediv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("gametimediv").toObject().getValueOf("className").setString("centercontent");
                        // The game time is filled from formatGameDate(game[4]) only when both
                        // code-13 comparisons hold: type with "previous" and statustxt with
                        // "Live".
                        if(new ScriptValue(context, context.compare(scope.lookup("type"), new ScriptValue(context, "previous"), 13).toBooleanValue().getBoolean()
                                && context.compare(scope.lookup("statustxt"), new ScriptValue(context, "Live"), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                            scope.lookup("gametimediv").toObject().getValueOf("textContent").assign(
                                    scope.lookup("formatGameDate").call(new ArgList(context, 1).add(scope.lookup("game").toObject().getItemAt(4))));
                        }
                        scope.declare("statusdiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("statusdiv").toObject().getValueOf("className").setString("centercontent");
                        scope.lookup("statusdiv").toObject().getValueOf("textContent").assign(scope.lookup("statustxt"));
                        scope.lookup("statusdiv").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "stat_"), scope.lookup("gameId")));
                        scope.declare("timediv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("timediv").toObject().getValueOf("className").setString("centercontent");
                        // While the state is LIVE, the time line is element 3, a space and element
                        // 2; the && short-circuits, so element 1 is not read when status fails the
                        // NULL test.
                        if(new ScriptValue(context, context.compare(scope.lookup("status"), context.NULL, 46).toBooleanValue().getBoolean()
                                && context.compare(scope.lookup("status").toObject().getItemAt(1), new ScriptValue(context, "LIVE"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                            scope.lookup("timediv").toObject().getValueOf("textContent").assign(
                                    context.add(context.add(scope.lookup("status").toObject().getItemAt(3), new ScriptValue(context, " ")), scope.lookup("status").toObject().getItemAt(2)));
                        }
                        scope.lookup("timediv").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "time_"), scope.lookup("gameId")));
                        scope.declare("storydiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("storydiv").toObject().getValueOf("className").setString("centercontent");
                        
                        // A Preview link appears only when CMLocalStore.exists for "gdpreview_" +
                        // gameId does not compare equal to FALSE. Otherwise the holder div is
                        // hidden but still appended.
                        scope.declare("prevdiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("prevdiv").toObject().getObject("style").toObject().getValueOf("display").setString("inline");
                        if(context.compare(scope.lookup("CMLocalStore").toObject().getObject("exists").call(
                                new ArgList(context, 1).add(context.add(new ScriptValue(context, "gdpreview_"), scope.lookup("gameId")))), context.FALSE, 12).toBooleanValue().getBoolean()){
                            scope.lookup("prevdiv").toObject().getObject("style").toObject().getValueOf("display").setString("none");
                        }
                        else {
                            scope.declare("previewa", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "a"))));
                            scope.lookup("previewa").toObject().getValueOf("textContent").setString("Preview");
                            scope.lookup("previewa").toObject().getValueOf("className").setString("gamerecaplink");
                            scope.lookup("previewa").toObject().getValueOf("id").assign(scope.lookup("gameId"));
                            // The click handler is a ScriptFunction numbered 1271, built with this
                            // call's scope; the link's id carries the game id.
                            scope.lookup("previewa").toObject().getValueOf("onclick").assign(new ScriptValue(context, new ScriptFunction(context, "@af1271", 1271, scope)));
                            scope.lookup("prevdiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("previewa")));
                        }
                        
                        // The Update link is hidden when status compares with NULL or its element
                        // 1 differs from "LIVE"; its handler is numbered 1272.
                        scope.declare("updiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("updiv").toObject().getObject("style").toObject().getValueOf("display").setString("inline");
                        if(new ScriptValue(context, context.compare(scope.lookup("status"), context.NULL, 45).toBooleanValue().getBoolean()
                                || context.compare(scope.lookup("status").toObject().getItemAt(1), new ScriptValue(context, "LIVE"), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()){
                            scope.lookup("updiv").toObject().getObject("style").toObject().getValueOf("display").setString("none");
                        }
                        else {
                            scope.declare("updatea", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "a"))));
                            scope.lookup("updatea").toObject().getValueOf("className").setString("gamerecaplink");
                            scope.lookup("updatea").toObject().getValueOf("textContent").setString("Update");
                            scope.lookup("updatea").toObject().getValueOf("id").assign(scope.lookup("gameId"));
                            scope.lookup("updatea").toObject().getValueOf("onclick").assign(new ScriptValue(context, new ScriptFunction(context, "@af1272", 1272, scope)));
                            scope.lookup("updiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("updatea")));
                        }
                        
                        // The Recap link depends on the "gdrecap_" key written when a recap story
                        // is parsed; its handler is numbered 1273.
                        scope.declare("recdiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("recdiv").toObject().getObject("style").toObject().getValueOf("display").setString("inline");
                        if(context.compare(scope.lookup("CMLocalStore").toObject().getObject("exists").call(
                                new ArgList(context, 1).add(context.add(new ScriptValue(context, "gdrecap_"), scope.lookup("gameId")))), context.FALSE, 12).toBooleanValue().getBoolean()){
                            scope.lookup("recdiv").toObject().getObject("style").toObject().getValueOf("display").setString("none");
                        }
                        else {
                            scope.declare("recapa", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "a"))));
                            scope.lookup("recapa").toObject().getValueOf("className").setString("gamerecaplink");
                            scope.lookup("recapa").toObject().getValueOf("textContent").setString("Recap");
                            scope.lookup("recapa").toObject().getValueOf("id").assign(scope.lookup("gameId"));
                            scope.lookup("recapa").toObject().getValueOf("onclick").assign(new ScriptValue(context, new ScriptFunction(context, "@af1273", 1273, scope)));
                            scope.lookup("recdiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("recapa")));
                        }
                        
                        // Append order fixes the layout: the story links go preview, update,
                        // recap, and the center column goes game time, status, time, links.
                        scope.lookup("storydiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("prevdiv")));
                        scope.lookup("storydiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("updiv")));
                        scope.lookup("storydiv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("recdiv")));
                        scope.lookup("centerscore").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("gametimediv")));
                        scope.lookup("centerscore").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("statusdiv")));
                        scope.lookup("centerscore").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("timediv")));
                        scope.lookup("centerscore").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("storydiv")));
                        
                        scope.declare("rightscorediv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                        scope.lookup("rightscorediv").toObject().getValueOf("className").setString("rightscore");
                        scope.declare("rightscore", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "span"))));
                        scope.lookup("rightscore").toObject().getValueOf("className").setString("score");
                        scope.lookup("rightscore").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "home"), scope.lookup("gameId")));
                        scope.lookup("rightscore").toObject().getValueOf("textContent").assign(
                                context.compare(scope.lookup("status"), context.NULL, 46).toBooleanValue().getBoolean()
                                ? scope.lookup("status").toObject().getItemAt(4) : new ScriptValue(context, ""));
                        scope.declare("rightlogo", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "img"))));
                        scope.lookup("rightlogo").toObject().getValueOf("className").setString("teamlogo");
                        scope.lookup("rightlogo").toObject().getValueOf("alt").assign(scope.lookup("hteam").toObject().getItemAt(2));
                        scope.lookup("rightlogo").toObject().getValueOf("src").assign(
                                context.compare(scope.lookup("himgdata"), context.NULL, 45).toBooleanValue().getBoolean()
                                ? new ScriptValue(context, "")
                                : context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ti"), scope.lookup("hteam").toObject().getItemAt(0)),
                                        new ScriptValue(context, ",")), scope.lookup("himgdata")));
                        scope.lookup("rightlogo").toObject().getValueOf("id").assign(scope.lookup("hteam").toObject().getItemAt(0));
                        scope.lookup("rightscorediv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("rightscore")));
                        scope.lookup("rightscorediv").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("rightlogo")));
                        
                        // A panel is left column (away logo then score), center, then right column
                        // (home score then logo), appended to scorepanels only once complete.
                        scope.lookup("curgame").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("leftscorediv")));
                        scope.lookup("curgame").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("centerscore")));
                        scope.lookup("curgame").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("rightscorediv")));
                        scope.lookup("scorepanels").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("curgame")));
                        context.increment(scope.lookup("i"), 2);
                    }
                    
                    // Highlights the navigation element "nav" + type, for example navcurrent, and
                    // records type in gameType, which the key handler uses to choose the next
                    // page.
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(context.add(new ScriptValue(context, "nav"), scope.lookup("type"))))
                            .toObject().getObject("style").toObject().getValueOf("color").setString("red");
                    scope.assign("gameType", scope.lookup("type"));
                    scope.lookup("showResponse").call(new ArgList(context, 1).add(context.UNDEFINED));
                    // updateScoreImages receives the collected ids only when showLogos compares
                    // with TRUE.
                    if(context.compare(scope.lookup("getGlobal").call(new ArgList(context, 1).add(new ScriptValue(context, "showLogos"))), context.TRUE, 12).toBooleanValue().getBoolean()){
                        scope.lookup("updateScoreImages").call(new ArgList(context, 1).add(scope.lookup("teamLogoIds")));
                    }
                    // The last-modified display is refreshed from gdUpdateTime, written from the
                    // feed's updateTime tag, when that value passes the code-46 test.
                    scope.declare("up", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1).add(new ScriptValue(context, "gdUpdateTime"))));
                    if(context.compare(scope.lookup("up"), context.NULL, 46).toBooleanValue().getBoolean()){
                        scope.lookup("updateLastModified").call(new ArgList(context, 2).add(context.UNDEFINED).add(scope.lookup("up")));
                    }
                    // break leaves the switch, so the no-games block below runs only when the list
                    // compared with UNDEFINED.
                    break;
                }
                
                // No games for the requested day
                scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(new ScriptValue(context, "homeaway")))
                        .toObject().getObject("style").toObject().getValueOf("display").setString("none");
                // The no-games path also refreshes the last-modified display when gdUpdateTime is
                // present.
                scope.declare("up", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1).add(new ScriptValue(context, "gdUpdateTime"))));
                if(context.compare(scope.lookup("up"), context.NULL, 46).toBooleanValue().getBoolean()){
                    scope.lookup("updateLastModified").call(new ArgList(context, 2).add(context.UNDEFINED).add(scope.lookup("up")));
                }
                scope.declare("centerscore", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(context, 1).add(new ScriptValue(context, "div"))));
                scope.lookup("centerscore").toObject().getValueOf("className").setString("nogames");
                // The message follows the type: "previous" shows "No games yesterday", "current"
                // "No games today", "next" "No games tomorrow", and any other value "No games
                // played".
                if(context.compare(scope.lookup("type"), new ScriptValue(context, "previous"), 12).toBooleanValue().getBoolean()){
                    scope.lookup("centerscore").toObject().getValueOf("textContent").setString("No games yesterday");
                }
                else if(context.compare(scope.lookup("type"), new ScriptValue(context, "current"), 12).toBooleanValue().getBoolean()){
                    scope.lookup("centerscore").toObject().getValueOf("textContent").setString("No games today");
                }
                else if(context.compare(scope.lookup("type"), new ScriptValue(context, "next"), 12).toBooleanValue().getBoolean()){
                    scope.lookup("centerscore").toObject().getValueOf("textContent").setString("No games tomorrow");
                }
                else {
                    scope.lookup("centerscore").toObject().getValueOf("textContent").setString("No games played");
                }
                scope.lookup("scorepanels").toObject().getObject("appendChild").call(new ArgList(context, 1).add(scope.lookup("centerscore")));
                // Highlights the navigation entry and updates gameType exactly as the normal path
                // does.
                scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1).add(context.add(new ScriptValue(context, "nav"), scope.lookup("type"))))
                        .toObject().getObject("style").toObject().getValueOf("color").setString("red");
                scope.assign("gameType", scope.lookup("type"));
                scope.lookup("showResponse").call(new ArgList(context, 1).add(context.UNDEFINED));
                return context.UNDEFINED;
            }
            catch(ScriptException e) {
                // Errors, including those thrown for missing game or team data, are shown through
                // showResponse with the prefix "An error has occured: ".
                final Scope catchScope = new Scope(context, scope);
                catchScope.declare("e", e.value);
                catchScope.lookup("showResponse").call(new ArgList(context, 1).add(context.add(new ScriptValue(context, "An error has occured: "), catchScope.lookup("e"))));
                break;
            }
        }
        default: {
            // Not one of these functions: hand over to the next function table
            result = context.functions.dispatch(name, id, scope, parent, element, args);
            break;
        }
        }
        
        // NULL for the two ids above when they end with break, or the other table's result for any
        // other id.
        return result;
    }
    
}

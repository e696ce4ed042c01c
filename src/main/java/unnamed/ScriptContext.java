package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import com.rennedor.util.AppContext;

/**
 * The script runtime of one page: the global scope, the constant values, the operators the compiled scripts call,
 * the built-in objects, and the dispatcher chain that runs a compiled function by its id
 * (FeedTaskHandler, ScoreFunctions, FeedHandler, CommandDispatcher, ActionDispatcher).
 * <p>
 * Type codes of {@link ScriptValue}: 1 undefined, 2 null, 4 number (a long; NaN when its flag is set),
 * 8 boolean, 16 string, 32 function, 64 object.
 * <p>
 * null and undefined: a literal null and a literal undefined are told apart by <code>===</code>, as in JavaScript.
 * Reading something that is not there gives {@link #missingValue}: an undefined (type 1) marked by its flag, which
 * <code>===</code> finds equal to both null and undefined. That is the answer for a property an object lacks, for a
 * name the cross-page map (script <code>getGlobal</code>) does not hold, and for <code>CMLocalStore.getString</code>
 * of a missing key. The scripts test such reads both ways: index.js, utils.js, settings.js and viewstory.js with
 * <code>=== undefined</code> (the subscription gate, lastPage, loadSettings, curArticle.title), analytics.js and
 * scores.js with <code>=== null</code> (getTeamInfo, getGameIds, gameIds[type] in parseGameTeamXML, actions[action]
 * in an_adAction). <code>putGlobal(name, null or undefined)</code> forgets the name. So scores.js can still tell
 * "nothing stored" (getGameIds returns a literal null: download) from "no games that day" (a literal undefined).
 */
public final class ScriptContext {

    /** Parameter lists of the compiled functions, for Scope.bindArguments. */
    public static final String[] PARAMS_E = {"e"}, PARAMS_EVENT = {"event"},
        PARAMS_ID = {"id"}, PARAMS_MESSAGE = {"message"}, PARAMS_FIRST_GOTIT = {"first", "gotit"},
        PARAMS_DISABLE = {"disable"}, PARAMS_KEY_PRESSED = {"keyPressed"},
        PARAMS_REMOVE_IDS = {"removeAdIds", "removeCoverIds"}, PARAMS_URL = {"url"},
        PARAMS_VERSION_CALLBACK = {"handle", "code", "message", "version", "url"}, SCORE_SCOPE = {"gameId"},
        TEAM_SCOPE = {"teamId"}, STORY_SCOPE = {"type"}, GAME_FEED_SCOPE = {"xpp"}, LOGO_SCOPE = {"teamLogoIds"},
        PAGE_SCOPE = {"page"}, LEAVE_SCOPE = {"offset"}, TIME_SCOPE = {"gameid", "upTimeSecs"}, DATE_SCOPE = {"feedtime"},
        AD_LIST_SCOPE = {"forcereload"}, AD_VALIDITY_SCOPE = {"ad", "pageType", "sectionID", "articleID", "curdate"},
        AD_PICK_SCOPE = {"pageType", "sectionID", "articleID", "container"}, AD_ACTION_SCOPE = {"type"},
        EMAIL_SCOPE = {"adid"}, MORE_FEEDS_SCOPE = {"sectionid"}, XPP_PARAMS = {"xpp", "update"},
        ABORT_PARAMS = {"sectionid"}, ADIMP_PARAMS = {"adId", "section", "location"}, ADEVENT_PARAMS = {"adId", "action"};

    /** Key lists of the object literals, for create. */
    public static final String[] SOFT_KEY = {"label", "onclick"}, TEXT_ELEMENT = {"type", "newpage"},
        IMAGE_ELEMENT = {"type", "newpage", "caption"}, TEXT_ENTRY = {"type"}, NEW_INFO = {"id", "hours"},
        NEW_HOUR = {"ts", "count", "pv", "completed"}, NEW_IMP_HOUR = {"ts", "sections"}, NEW_SECTION = {"id", "locations"},
        NEW_LOCATIONS = {"cover", "subcover", "article"}, NEW_ADEVENT = {"ts", "actions"}, CUMULATIVE = {"date", "freq"},
        NEW_ARTICLE = {"id", "summary"}, NEW_COVER = {"id"}, NEW_AD = {"impr"}, NEW_SECTION_ENTRY = {"type", "time"};

    /** Named functions of each script: script name, first id, then one name per id ("-" for an anonymous function). */
    private static final String[] SCRIPTS = {
        "analytics 1232 generateAnalytics purgeAnalytics getAppAnalytics getArticleAnalytics getAdAnalytics an_resetStartTimes"
            + " an_updateAppTime an_viewPage an_leavePage an_adImpression an_adAction timedAdUpdate",
        "xmlhandler 1244 parseFeedReader getInitialXML getUpdatedXML abortFeed initialHandler updateHandler getSectionInfo"
            + " getAdInfo getCoverInfo",
        "scores 1253 setupScoreKeys scorekeyDivert refreshAllGameData getGameData abortFeed gameDataHandler parseGameTeamXML"
            + " updateScoreImages scoreImageHandler getScoreData parseLiveScoresData refreshScoreData getTeamInfo getGameInfo"
            + " getStatusInfo getGameIds displayGameData updateGameDisplay - - - removeUnusedGameData updateLastModified formatGameDate",
        "ads 1277 showAd - - - - - - - - abortAd loadAds isValidAd addAd - - fetchAd gotoAd postEmailNotice emailHandler",
        "index 1296 fetchHeaders showAllHeaders fetchAllHeaders - - displayFeeds - - - - reload",
        "utils 1307 setfocus toggleMenu toggleNonMenuElements checkImgFocus menuFocus adFocus setupKeys mouseDown keyDivert"
            + " showResponse showProgress clearcache - doClose resetSoftKeys showDebug purgeOldContent cleanXML readArticle"
            + " loadSettings gotoNews",
        "about 1339 initAbout startUpgrade showAnaltyics versionCallback checkVersion",
        "help 1363 gotourl",
        "settings 1378 displaySettings saveSettings getAuthToken - abortSub authHandler",
        "viewstory 1388 loadstory showPage changePage goBack clearAricle",
    };

    /** Inline handlers of each page (the handler names repeat across pages with other ids). */
    private static final String[] HANDLERS = {
        "index.html 1328 body_onload u1_button1_onfocus u1_button1_onclick u1_button1_onblur u1_button2_onclick"
            + " u1_button3_onclick u1_button4_onclick u1_button5_onfocus u1_button5_onclick u1_button5_onblur key1_onclick",
        "about.html 1344 body_onload u2_input1_onclick u2_input2_onclick key1_onclick",
        "games.html 1348 body_onload u3_button1_onclick u3_button2_onclick u3_button3_onclick u3_button4_onfocus"
            + " u3_button4_onclick u3_button4_onblur u3_button5_onclick u3_button6_onclick u3_button7_onclick u3_button8_onclick"
            + " u3_button9_onfocus u3_button9_onclick u3_button9_onblur key1_onclick",
        "help.html 1364 u4_a1_onclick key1_onclick",
        "morefeeds.html 1366 body_onload u5_button1_onfocus u5_button1_onclick u5_button1_onblur u5_button2_onclick"
            + " u5_button3_onclick u5_button4_onclick u5_button5_onfocus u5_button5_onclick u5_button5_onblur key0_onclick key1_onclick",
        "settings.html 1386 body_onload key1_onclick",
        "viewstory.html 1393 body_onload u7_input1_onclick u7_input2_onclick u7_button1_onfocus u7_button1_onclick"
            + " u7_button1_onblur u7_button2_onclick u7_button3_onclick u7_button4_onclick u7_button5_onclick u7_button6_onfocus"
            + " u7_button6_onclick u7_button6_onblur key0_onclick key1_onclick",
    };

    /** The cross-page map of the script functions getGlobal and putGlobal: it outlives each page's runtime. */
    private static final Hashtable globals = new Hashtable();

    public final ScriptValue UNDEFINED = new ScriptValue(this, 0, 1);
    public final ScriptValue NULL = new ScriptValue(this, 0, 2);
    /** The answer for a name that holds nothing (see the class comment). */
    public final ScriptValue missingValue = new ScriptValue(this, 0, 1);
    public final ScriptValue TRUE = new ScriptValue(this, true);
    public final ScriptValue FALSE = new ScriptValue(this, false);
    public final ScriptValue NAN = new ScriptValue(this, 0L, true);
    public final ScriptValue emptyStringValue = new ScriptValue(this, "");
    public final ScriptValue NAN_STRING = new ScriptValue(this, "NaN"), TRUE_STRING = new ScriptValue(this, "true"),
        FALSE_STRING = new ScriptValue(this, "false"), UNDEFINED_STRING = new ScriptValue(this, "undefined"),
        NULL_STRING = new ScriptValue(this, "null");
    public final ScriptValue maxValue = new ScriptValue(this, Long.MAX_VALUE), minValue = new ScriptValue(this, Long.MIN_VALUE);

    public final Scope GLOBAL_SCOPE = new Scope(this, null);
    public final ScriptElement GLOBAL_OBJECT = new ScriptObject(this);
    final RegExpStatics regExpStatics = new RegExpStatics();

    /** The dispatcher chain: FeedTaskHandler hands over to dispatcher, then functions, feedTasks, nextDispatcher. */
    final ScoreFunctions dispatcher = new ScoreFunctions(this);
    final FeedHandler functions = new FeedHandler(this);
    final CommandDispatcher feedTasks = new CommandDispatcher(this);
    final ActionDispatcher nextDispatcher = new ActionDispatcher(this);

    /** The page this runtime belongs to. */
    EventNode page;

    /** Host wrappers already made, so that one host is always the same object. */
    private final Hashtable wrappers = new Hashtable();

    private ScriptContext() {
        // missingValue and UNDEFINED are both type 1. Only this flag lets strictEquals find
        // missingValue equal to null as well.
        missingValue.flag = true;
    }

    /**
     * Builds a page's runtime: the built-ins, the named functions of the page's scripts and of its inline handlers,
     * and the top-level variables of the "globals" script.
     */
    public static ScriptContext create(String[] scriptNames, EventNode page) {
        ScriptContext rt = new ScriptContext();
        rt.page = page;
        rt.installBuiltIns();
        for (int i = 0; i < scriptNames.length; i++) {
            for (int j = 0; j < SCRIPTS.length; j++) {
                // The trailing space keeps one script name from matching another that merely
                // starts with it.
                if (SCRIPTS[j].startsWith(scriptNames[i] + " ")) {
                    rt.declareFunctions(SCRIPTS[j]);
                }
            }
            // The globals are installed at the point where "globals" appears in the list, after
            // the functions of any scripts listed before it.
            if (scriptNames[i].equals("globals")) {
                rt.installGlobals();
            }
        }
        String pageName = page.getName() + "?#";
        // The appended "?#" makes both indexOf calls succeed, so the name is cut at the first
        // query or fragment mark. For example, "index.html#top" gives "index.html".
        pageName = pageName.substring(0, Math.min(pageName.indexOf('?'), pageName.indexOf('#')));
        for (int j = 0; j < HANDLERS.length; j++) {
            if (HANDLERS[j].startsWith(pageName + " ")) {
                rt.declareFunctions(HANDLERS[j]);
            }
        }
        return rt;
    }

    /** Declares "name id f1 f2 ..." as global functions with consecutive ids. */
    private void declareFunctions(String table) {
        Vector words = new Vector();
        int start = 0;
        // Words are separated by single spaces. Word 0 is the table's name and word 1 is the first
        // id.
        for (int end; start < table.length(); start = end + 1) {
            end = table.indexOf(' ', start);
            if (end < 0) {
                end = table.length();
            }
            words.addElement(table.substring(start, end));
        }
        int id = Integer.parseInt((String) words.elementAt(1));
        // A "-" still uses up an id, so the names after it keep their ids. In "ads 1277 showAd"
        // followed by eight dashes and then abortAd, abortAd is 1286.
        for (int i = 2; i < words.size(); i++, id++) {
            String name = (String) words.elementAt(i);
            if (!name.equals("-")) {
                GLOBAL_SCOPE.declare(name, new ScriptValue(this, new FeedTaskHandler(this, name, id, GLOBAL_SCOPE)));
            }
        }
    }

    private void installBuiltIns() {
        setGlobal("Object", new RootFunction(this));
        setGlobal("String", new ValueFunction(this, null, ScriptValue.STRING, PrimitiveWrapper.class, StringLibrary.class));
        setGlobal("Boolean", new ValueFunction(this, null, ScriptValue.BOOLEAN, PrimitiveWrapper.class, null));
        setGlobal("Number", new ValueFunction(this, null, ScriptValue.NUMBER, PrimitiveWrapper.class, NumberProperties.class));
        setGlobal("Array", new ObjectConstructor(this, ArrayObject.class, null));
        setGlobal("Date", new ObjectConstructor(this, DateInstance.class, DateObject.class));
        setGlobal("Error", new ConstructorObject(this, "Error", null));
        setGlobal("TypeError", new ConstructorObject(this, "TypeError", "Error"));
        setGlobal("RangeError", new ConstructorObject(this, "RangeError", "Error"));
        HostObject math = new HostObject(this, new MathLib());
        math.initialize(this, GLOBAL_SCOPE, null);
        setGlobal("Math", new ScriptValue(this, math));
        Natives natives = new Natives(this);
        setGlobal("parseInt", new ScopedFunction(this, natives, "parseInt"));
        setGlobal("getGlobal", new ScopedFunction(this, natives, "getGlobal"));
        setGlobal("putGlobal", new ScopedFunction(this, natives, "putGlobal"));
    }

    /**
     * The top-level variables of the "globals" script, as the functions read them. serviceurl and publname,
     * the base of every feed, subscription, scores and ad-details URL, come from the JAD/manifest (CM-Service-URL,
     * CM-Publication-Name).
     */
    private void installGlobals() {
        String url = AppContext.getAppProperty("CM-Service-URL");
        String name = AppContext.getAppProperty("CM-Publication-Name");
        // A missing manifest property becomes "", so these variables always hold a string.
        setGlobal("serviceurl", new ScriptValue(this, url != null ? url : ""));
        setGlobal("publname", new ScriptValue(this, name != null ? name : ""));
        // the debug key sequence *#*# (keyDivert compares event codes with it)
        setGlobal("dbgkeys", newArray(new ElementList(this, 4).add(new ScriptValue(this, 42L)).add(new ScriptValue(this, 35L))
            .add(new ScriptValue(this, 42L)).add(new ScriptValue(this, 35L))));
        setGlobal("dbgoffset", new ScriptValue(this, 0L));
        // An object literal with no keys: {}.
        setGlobal("timeCache", create((String[]) null, (Vector) null));
        setGlobal("badCharsRegex", new ScriptValue(this, new HostObject(this, RegExpObject.badChars(this))));
        setGlobal("lockMessage", FALSE);
        setGlobal("onfirstMenu", TRUE);
        setGlobal("onlastMenu", TRUE);
        String[] nulls = {"lastelid", "curAdOption", "firstAdOption", "xmlhttp", "imgxmlhttp", "curArticle", "curArticlePage"};
        for (int i = 0; i < nulls.length; i++) {
            // declare copies NULL into each new slot, so these variables do not share one slot.
            setGlobal(nulls[i], NULL);
        }
    }

    /** True for an optional minus sign followed by decimal digits. */
    public static boolean isNumeric(String s) {
        if (s == null) {
            return false;
        }
        s = s.trim();
        int i = s.startsWith("-") ? 1 : 0;
        // At most 18 characters including the sign, so the digits stay below 10^18 and always fit
        // in a long. "" and "-" alone are false.
        if (i == s.length() || s.length() > 18) {
            return false;
        }
        for (; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    // ---- operators -------------------------------------------------------------------------------------------

    /** Comparison: 12 ==, 13 !=, 14 &lt;, 15 &lt;=, 16 &gt;, 17 &gt;=, 45 ===, 46 !==. */
    public ScriptValue compare(ScriptValue a, ScriptValue b, int op) {
        boolean r;
        switch (op) {
            case 12: r = looseEquals(a, b); break;
            case 13: r = !looseEquals(a, b); break;
            case 45: r = strictEquals(a, b); break;
            case 46: r = !strictEquals(a, b); break;
            default:
                // Relational operators compare as strings only when both sides are strings: "10" <
                // "9" is true, but 10 < "9" is false.
                a = primitive(a);
                b = primitive(b);
                int c;
                if (a.type == ScriptValue.STRING && b.type == ScriptValue.STRING) {
                    c = ((String) a.value).compareTo((String) b.value);
                } else {
                    a = a.toNumberValue();
                    b = b.toNumberValue();
                    // NaN on either side makes all four relational operators false, as in
                    // JavaScript.
                    if (a.flag || b.flag) {
                        return FALSE;
                    }
                    c = a.getNumber() < b.getNumber() ? -1 : a.getNumber() > b.getNumber() ? 1 : 0;
                }
                r = op == 14 ? c < 0 : op == 15 ? c <= 0 : op == 16 ? c > 0 : c >= 0;
        }
        return r ? TRUE : FALSE;
    }

    private static boolean strictEquals(ScriptValue a, ScriptValue b) {
        // null === undefined is false, but missingValue equals both.
        if (a.type <= 2 && b.type <= 2) {
            return a.type == b.type || a.flag || b.flag;
        }
        if (a.type != b.type) {
            return false;
        }
        switch (a.type) {
            // A NaN never equals anything, itself included.
            case ScriptValue.NUMBER: return !a.flag && !b.flag && a.getNumber() == b.getNumber();
            // A boolean keeps its value in the flag.
            case ScriptValue.BOOLEAN: return a.flag == b.flag;
            case ScriptValue.STRING: return a.value.equals(b.value);
            default:
                // Objects are equal only when they are the same value, or two HostObject wrappers
                // of one host.
                return a.value == b.value || a.value instanceof HostObject && b.value instanceof HostObject
                    && ((HostObject) a.value).getHost() == ((HostObject) b.value).getHost();
        }
    }

    private boolean looseEquals(ScriptValue a, ScriptValue b) {
        // null and undefined equal each other and nothing else, so null == 0 is false.
        if (a.type <= 2 || b.type <= 2) {
            return a.type <= 2 && b.type <= 2;
        }
        if (a.type == b.type) {
            return strictEquals(a, b);
        }
        a = primitive(a);
        b = primitive(b);
        // Mixed types meet as numbers after conversion to primitives: "1" == true compares 1 with
        // 1.
        if (a.type == ScriptValue.STRING && b.type == ScriptValue.STRING) {
            return a.value.equals(b.value);
        }
        a = a.toNumberValue();
        b = b.toNumberValue();
        return !a.flag && !b.flag && a.getNumber() == b.getNumber();
    }

    /** An object or function as its string value; other values as they are. */
    private static ScriptValue primitive(ScriptValue v) {
        return v.type == ScriptValue.OBJECT || v.type == ScriptValue.FUNCTION ? v.toStringValue() : v;
    }

    /** JavaScript +: concatenation when either side is a string, else numeric addition. */
    public ScriptValue add(ScriptValue a, ScriptValue b) {
        a = primitive(a);
        b = primitive(b);
        // A string on either side wins, so 1 + "2" is "12". Objects are made strings first, so obj
        // + 1 concatenates too.
        if (a.type == ScriptValue.STRING || b.type == ScriptValue.STRING) {
            return new ScriptValue(this, a.toStringValue().getString() + b.toStringValue().getString());
        }
        a = a.toNumberValue();
        b = b.toNumberValue();
        return a.flag || b.flag ? new ScriptValue(this, 0L, true) : new ScriptValue(this, a.getNumber() + b.getNumber());
    }

    /** Arithmetic on longs: 22 -, 23 *, 24 / (integer division), 25 %; NaN in, or a division by 0, gives NaN. */
    public ScriptValue operate(ScriptValue a, ScriptValue b, int op) {
        a = a.toNumberValue();
        b = b.toNumberValue();
        // / and % by zero give NaN rather than an ArithmeticException. Division truncates: 7 / 2
        // is 3 and -7 % 2 is -1.
        if (a.flag || b.flag || op >= 24 && b.getNumber() == 0) {
            return new ScriptValue(this, 0L, true);
        }
        long x = a.getNumber(), y = b.getNumber();
        // Any operator code other than 22 to 25 adds.
        return new ScriptValue(this, op == 22 ? x - y : op == 23 ? x * y : op == 24 ? x / y : op == 25 ? x % y : x + y);
    }

    /** ++ and -- on a live slot: 0 prefix ++, 1 prefix --, 2 postfix ++, 3 postfix --. */
    public ScriptValue increment(ScriptValue slot, int mode) {
        ScriptValue old = slot.toNumberValue();
        // A value that is not a number turns the variable into NaN, and NaN is returned in every
        // mode.
        if (old.flag) {
            slot.assign(old);
            return old;
        }
        // The old number is kept before the slot changes: with x = 5, x++ gives 5 and ++x gives 6;
        // either way x becomes 6.
        ScriptValue result = new ScriptValue(this, old.getNumber());
        slot.setNumber(old.getNumber() + (mode == 0 || mode == 2 ? 1 : -1));
        return mode >= 2 ? result : new ScriptValue(this, slot);
    }

    /** 11 &amp;&amp;, 9 ||: the value JavaScript gives (both sides are already evaluated). */
    public ScriptValue logical(ScriptValue a, ScriptValue b, int op) {
        boolean t = a.toBooleanValue().getBoolean();
        // The chosen operand itself is returned, not a boolean: "" || "x" gives "x", and 0 && f
        // gives 0. Both sides have already run, so nothing short-circuits here.
        return op == 9 ? (t ? a : b) : (t ? b : a);
    }

    // ---- literals ----------------------------------------------------------------------------------------------

    /** An array literal; null gives []. */
    public ScriptValue newArray(Vector values) {
        Vector elements = new Vector();
        for (int i = 0; values != null && i < values.size(); i++) {
            elements.addElement(new ScriptValue(this, (ScriptValue) values.elementAt(i)));
        }
        return new ScriptValue(this, new HostObject(this, new ArrayObject(this, elements)));
    }

    /** An object literal with the given keys and values; null keys give {}. */
    public ScriptValue create(String[] keys, Vector values) {
        ScriptObject object = new ScriptObject(this);
        for (int i = 0; keys != null && i < keys.length; i++) {
            // A key with no value left in the vector is undefined. Values beyond the keys are
            // ignored.
            object.getValueOf(keys[i]).assign(values != null && i < values.size() ? (ScriptValue) values.elementAt(i) : UNDEFINED);
        }
        return new ScriptValue(this, object);
    }

    // ---- errors ------------------------------------------------------------------------------------------------

    /** Throws a script error of the given type (Error, TypeError, ...) with the message. */
    public void throwError(String type, String message) {
        HostObject error = new HostObject(this, new ScriptError(type));
        // The message is the error constructor's one argument.
        error.initialize(this, GLOBAL_SCOPE, new ElementList(this, 1).add(new ScriptValue(this, message)));
        throw new ScriptException3(this, new ScriptValue(this, error));
    }

    public void throwValue(ScriptValue value) {
        throw new ScriptException3(this, value);
    }

    // ---- globals -----------------------------------------------------------------------------------------------

    /** Installs a host class as a global constructor; its host class's instance holds the "static" members. */
    public void registerClass(String name, Class objClass, Class hostClass) {
        setGlobal(name, new ObjectConstructor(this, objClass, hostClass));
    }

    /** Declares a page-level name (the pages pass null, then s1..sN); nothing reads them. */
    public void registerName(String name) {
        // An existing name is left alone, so a page name cannot reset a function or global of that
        // name.
        if (name != null && GLOBAL_SCOPE.find(name, false) == null) {
            GLOBAL_SCOPE.declare(name);
        }
    }

    /** The page's global variable (undefined when there is none). */
    public ScriptValue getGlobal(String name) {
        return GLOBAL_SCOPE.lookup(name);
    }

    /** new name(args) for a global constructor. */
    public ScriptValue createObject(String name, Vector args) {
        return getGlobal(name).constructValue(args);
    }

    public void setGlobal(String name, ScriptValue value) {
        GLOBAL_SCOPE.declare(name, value);
    }

    public void setGlobal(String name, FunctionObject function) {
        setGlobal(name, new ScriptValue(this, function));
    }

    public void removeGlobal(String name) {
        GLOBAL_SCOPE.remove(name);
    }

    /** The script value of a host object, one wrapper per host. */
    public ScriptValue wrap(PropertyHost host) {
        if (host == null) {
            return NULL;
        }
        // Keyed by the host's equals and hashCode. Every wrapper is kept for the lifetime of this
        // runtime.
        HostObject object = (HostObject) wrappers.get(host);
        if (object == null) {
            wrappers.put(host, object = new HostObject(this, host));
        }
        return new ScriptValue(this, object);
    }

    /** Calls a function value, or the global function a handler name names, with this = the global object. */
    public ScriptValue callFunction(ScriptValue function, Vector args) {
        // A string is the name of a global function, as an inline handler attribute gives it.
        if (function.type == ScriptValue.STRING) {
            function = getGlobal(function.getString());
        }
        return function.call(args);
    }

    /** switch (gdate.getMonth()) in formatGameDate. */
    public int currentMonth(Scope scope) {
        return (int) scope.lookup("gdate").toObject().getObject("getMonth").call(null).toNumberValue().getNumber();
    }

    /** The natives of the CJsScript library: parseInt and the cross-page getGlobal/putGlobal. */
    private static final class Natives implements PropertyHost {
        private final ScriptContext rt;

        Natives(ScriptContext rt) {
            this.rt = rt;
        }

        public void initialize(ScriptContext ctx, Vector args) {
        }

        public ScriptValue getChild(String key) {
            return null;
        }

        public void setProperty(String key, ScriptValue value) {
        }

        public Vector getPropertyNames() {
            return null;
        }

        public ScriptValue callMethod(String key, Vector args) {
            ScriptValue first = args != null && args.size() > 0 ? (ScriptValue) args.elementAt(0) : rt.UNDEFINED;
            String name = first.toStringValue().getString();
            if (key.equals("getGlobal")) {
                ScriptValue value = (ScriptValue) globals.get(name);
                // A name never stored, or stored as null or undefined, gives missingValue, which
                // === both null and undefined.
                return value != null ? new ScriptValue(rt, value) : rt.missingValue;
            } else if (key.equals("putGlobal")) {
                ScriptValue value = args.size() > 1 ? (ScriptValue) args.elementAt(1) : rt.UNDEFINED;
                // Storing null or undefined (missingValue included) deletes the name, so a later
                // getGlobal cannot tell it from one never stored.
                if (value.type <= 2) {
                    globals.remove(name);
                } else {
                    globals.put(name, new ScriptValue(rt, value));
                }
                return rt.UNDEFINED;
            }
            // parseInt: leading blanks, a sign and decimal digits (or the given radix); none gives NaN
            int radix = args.size() > 1 ? (int) ((ScriptValue) args.elementAt(1)).toNumberValue().getNumber() : 10;
            name = name.trim();
            int i = name.startsWith("-") || name.startsWith("+") ? 1 : 0, end = i;
            while (end < name.length() && Character.digit(name.charAt(end), radix == 0 ? 10 : radix) >= 0) {
                end++;
            }
            // A plus sign is skipped, but a minus sign stays in the text given to Long.parseLong,
            // so "-7" gives -7.
            return end == i ? new ScriptValue(rt, 0L, true)
                : new ScriptValue(rt, Long.parseLong(name.substring(name.startsWith("-") ? 0 : i, end), radix == 0 ? 10 : radix));
        }
    }
}

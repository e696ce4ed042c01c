package unnamed;

import java.util.TimeZone;
import java.util.Vector;


/** Test support: a headless MicroEmulator (record stores, display), a bare page, and calls into its runtime. */
final class ScriptPages {
    /** The scripts of index.html (HomePage's scriptNames). */
    static final String[] INDEX_SCRIPTS = {"CJsScript", "globals", "analytics", "xmlhandler", "scores", "ads", "index", "utils"};

    /** Starts the emulator once (Emulator.start), in UTC. */
    static void startEmulator() throws Exception {
        Emulator.start();
        // The expected dates and times in the tests assume UTC. setDefault changes the zone for
        // the whole JVM, so every later runtime in the run sees it.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    /** A page with only a name, for the runtime's per-page handler table. */
    static EventNode page(String name) {
        // Both document hooks do nothing, because runtime() builds the script context itself. The
        // page only has to carry a name.
        EventNode page = new EventNode() {
            public ScriptContext createDocument() {
                return null;
            }

            public void setDocument(ScriptContext context) {
            }
        };
        page.setName(name);
        return page;
    }

    /** A page's runtime as the pages build it: create, then the host classes of setDocument. */
    static ScriptContext runtime(String pageName, String[] scripts) throws Exception {
        startEmulator();
        // The host classes are registered by hand after create, as the page's setDocument would
        // do. Each becomes a global under its name, which store() and the tests then look up.
        ScriptContext rt = ScriptContext.create(scripts, page(pageName));
        rt.registerClass("CMLocalStore", LocalStore.class, LocalStore.class);
        rt.registerClass("CMJSON", JsonBridge.class, JsonBridge.class);
        rt.registerClass("CMXMLHttpRequest", Listener.class, Listener.class);
        return rt;
    }

    /** Stand-ins for the DOM globals the functions touch: document.getElementById gives one plain element; window.softKeyBar. */
    static void plainDom(ScriptContext rt) {
        // Every getElementById call returns this same element, whatever id it is given. Its only
        // property is style.
        final ScriptValue element = rt.create(new String[] {"style"}, new ElementList(rt, 1).append(rt.create((String[]) null, (Vector) null)));
        rt.setGlobal("document", rt.create(new String[] {"getElementById"}, new ElementList(rt, 1).append(new ScriptValue(rt,
            new FunctionObject(rt, rt.GLOBAL_SCOPE, null) {
                public ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
                    return element;
                }
            }))));
        ScriptValue keys = rt.create(new String[] {"leftSoftKey", "rightSoftKey"}, new ElementList(rt, 2)
            .append(rt.create((String[]) null, (Vector) null)).append(rt.create((String[]) null, (Vector) null)));
        rt.setGlobal("window", rt.create(new String[] {"softKeyBar"}, new ElementList(rt, 1).append(keys)));
    }

    /** CMLocalStore.setString(key, value), as the scripts store a value. */
    static void store(ScriptContext rt, String key, String value) {
        rt.getGlobal("CMLocalStore").toObject().getObject("setString").call(new ElementList(rt, 2)
            .append(new ScriptValue(rt, key)).append(new ScriptValue(rt, value)));
    }

    /** Calls a global function of the runtime by its name. */
    static ScriptValue call(ScriptContext rt, String function, Object[] args) {
        ElementList list = new ElementList(rt, args.length);
        for (int i = 0; i < args.length; i++) {
            list.append(value(rt, args[i]));
        }
        return rt.getGlobal(function).call(list);
    }

    /** A Java value as a script value: String, Long, Boolean or null (null). */
    static ScriptValue value(ScriptContext rt, Object o) {
        // Only String, Long and Boolean convert. Anything else, an Integer or Double included,
        // becomes the script null, so pass whole numbers as Long.
        return o instanceof String ? new ScriptValue(rt, (String) o) : o instanceof Long ? new ScriptValue(rt, ((Long) o).longValue())
            : o instanceof Boolean ? new ScriptValue(rt, ((Boolean) o).booleanValue()) : rt.NULL;
    }
}

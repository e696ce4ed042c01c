package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Runs the compiled page-script functions, selected by their numeric id.
 * Ids this class does not know are passed on to the runtime's next dispatcher.
 */
final class CommandDispatcher {
    private final ScriptContext runtime;

    CommandDispatcher(ScriptContext runtime) {
        this.runtime = runtime;
    }

    public final ScriptValue dispatch(String name, int id, Scope handlerScope,
                               Scope globalScope, ScriptElement currentElement, Vector args) {
        ScriptValue result = runtime.UNDEFINED;

        switch (id) {
            case 1305:
                // showAllHeaders(e.target.id)
                handlerScope.bindArguments(ScriptContext.PARAMS_E, args);
                handlerScope.lookup("showAllHeaders").call(new ArgList(runtime, 1)
                    .add(handlerScope.lookup("e").toObject().getObject("target").toObject().getObject("id"))
                );
                break;
            case 1306:
                // Main page load: use stored data on first run, otherwise fetch updated articles
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.declare("init", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "initialDone")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("init"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean() || runtime.compare(handlerScope.lookup("init"), runtime.TRUE, 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("getInitialXML").call(null);
                } else {
                    handlerScope.lookup("showProgress").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "Downloading new articles, this may take a minute..."))
                    );
                    handlerScope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "getUpdatedXML(null);"))
                        .add(new ScriptValue(runtime, 100L))
                    );
                }
                break;
            case 1307:
                // Remembers the id of the last focused element
                handlerScope.bindArguments(ScriptContext.PARAMS_ID, args);
                handlerScope.assign("lastelid", handlerScope.lookup("id"));
                break;
            case 1308:
                // Shows or hides the menu and moves the focus accordingly
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("resetSoftKeys").call(null);
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "menu")))
                );
                if (runtime.compare(handlerScope.lookup("menu"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "hidden"), 12).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("an_updateAppTime").call(null);
                        handlerScope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                        handlerScope.lookup("toggleNonMenuElements").call(new ArgList(runtime, 1)
                            .add(runtime.TRUE)
                        );
                        handlerScope.declare("fm", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                            .add(new ScriptValue(runtime, "firstmenu")))
                        );
                        if (runtime.compare(handlerScope.lookup("fm"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                            handlerScope.lookup("fm").toObject().getObject("focus").call(null);
                        }
                    } else {
                        handlerScope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getValueOf("scrollbars").assign(runtime.FALSE);
                        handlerScope.lookup("window").toObject().getValueOf("scrolling").assign(runtime.FALSE);
                        handlerScope.lookup("toggleNonMenuElements").call(new ArgList(runtime, 1)
                            .add(runtime.FALSE)
                        );
                        if (runtime.compare(handlerScope.lookup("lastelid"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                            handlerScope.declare("item", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                                .add(handlerScope.lookup("lastelid")))
                            );
                            if (runtime.compare(handlerScope.lookup("item"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("item").toObject().getObject("focus").call(null);
                            }
                        }
                    }
                }
                break;
            case 1309:
                // Sets "disabled" on all links and inputs outside the menu
                handlerScope.bindArguments(ScriptContext.PARAMS_DISABLE, args);
                handlerScope.declare("buts", handlerScope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "a")))
                );
                handlerScope.assign("i", 0L);
                while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("buts").toObject().getItemAt(handlerScope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(runtime, "menu"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("buts").toObject().getItemAt(handlerScope.lookup("i")).toObject().getValueOf("disabled").assign(handlerScope.lookup("disable"));
                    }
                    runtime.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.declare("buts", handlerScope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "input")))
                );
                handlerScope.assign("i", 0L);
                while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("buts").toObject().getItemAt(handlerScope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(runtime, "menu"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("buts").toObject().getItemAt(handlerScope.lookup("i")).toObject().getValueOf("disabled").assign(handlerScope.lookup("disable"));
                    }
                    runtime.increment(handlerScope.lookup("i"), 2);
                }
                break;
            case 1310:
                // Returns true when the menu is visible
                handlerScope.bindArguments(null, args);
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "menu")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("menu"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    result = runtime.TRUE;
                    break;
                }
                break;
            case 1311:
                // Records whether the first or the last menu item has the focus
                handlerScope.bindArguments(ScriptContext.PARAMS_FIRST_GOTIT, args);
                if (!handlerScope.lookup("gotit").toBooleanValue().getBoolean()) {
                    handlerScope.assign("onfirstMenu", handlerScope.lookup("first"));
                } else {
                    handlerScope.assign("onlastMenu", handlerScope.lookup("first"));
                }
                break;
            case 1312:
                // Remembers the focused ad option
                handlerScope.bindArguments(ScriptContext.PARAMS_ID, args);
                handlerScope.assign("curAdOption", handlerScope.lookup("id"));
                break;
            case 1313:
                // Installs the custom key and mouse handlers
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(handlerScope.lookup("keyDivert"));
                handlerScope.lookup("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(handlerScope.lookup("mouseDown"));
                break;
            case 1314:
                // Returns true when the message box is visible, hiding it when lockMessage is set (a response, not a progress message)
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "messageBox")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("messageBox"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("lockMessage"), runtime.FALSE, 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(runtime.TRUE);
                    }
                    result = runtime.TRUE;
                    break;
                }
                break;
            case 1315:
                // Key handling for the message box, the ad popup and the menu, plus the debug key sequence
                handlerScope.bindArguments(ScriptContext.PARAMS_KEY_PRESSED, args);
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "messageBox")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("messageBox"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("lockMessage"), runtime.FALSE, 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(runtime.TRUE);
                    }
                    result = runtime.TRUE;
                    break;
                }
                handlerScope.declare("adBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "adpopup")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("adBox"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("adBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(runtime, -1L), 12).toBooleanValue().getBoolean()) {
                        if (runtime.compare(handlerScope.lookup("curAdOption"), handlerScope.lookup("firstAdOption"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the last option
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                                .add(new ScriptValue(runtime, "adcancelbtn")))
                            );
                            if (runtime.compare(handlerScope.lookup("last"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = runtime.TRUE;
                            break;
                        }
                    } else if (runtime.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(runtime, -2L), 12).toBooleanValue().getBoolean()) {
                        if (runtime.compare(handlerScope.lookup("curAdOption"), new ScriptValue(runtime, "adcancelbtn"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the first option
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                                .add(handlerScope.lookup("firstAdOption")))
                            );
                            if (runtime.compare(handlerScope.lookup("last"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = runtime.TRUE;
                            break;
                        }
                    }
                }
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "menu")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("menu"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(runtime, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(runtime, -1L), 12).toBooleanValue().getBoolean()) {
                        if (runtime.compare(handlerScope.lookup("onfirstMenu"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
                            // Jump to the last menu item
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                                .add(new ScriptValue(runtime, "lastmenu")))
                            );
                            if (runtime.compare(handlerScope.lookup("last"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = runtime.TRUE;
                            break;
                        }
                    } else if (runtime.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(runtime, -2L), 12).toBooleanValue().getBoolean()) {
                        if (runtime.compare(handlerScope.lookup("onlastMenu"), runtime.FALSE, 12).toBooleanValue().getBoolean()) {
                            // Jump to the first menu item
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                                .add(new ScriptValue(runtime, "firstmenu")))
                            );
                            if (runtime.compare(handlerScope.lookup("last"), runtime.NULL, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = runtime.TRUE;
                            break;
                        }
                    }
                }
                // Typing the whole dbgkeys sequence shows the debug info
                if (runtime.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), handlerScope.lookup("dbgkeys").toObject().getItemAt(handlerScope.lookup("dbgoffset")), 12).toBooleanValue().getBoolean()) {
                    runtime.increment(handlerScope.lookup("dbgoffset"), 2);
                    if (runtime.compare(handlerScope.lookup("dbgoffset"), handlerScope.lookup("dbgkeys").toObject().getObject("length"), 17).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("showDebug").call(null);
                        handlerScope.assign("dbgoffset", 0L);
                    }
                } else {
                    handlerScope.assign("dbgoffset", 0L);
                }
                result = runtime.FALSE;
                break;
            case 1316:
                // Shows a message in the message box, or hides the box when the message is null; alerts if there is no box
                handlerScope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                handlerScope.assign("lockMessage", runtime.TRUE);
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "messageBox")))
                );
                if (runtime.compare(handlerScope.lookup("messageBox"), runtime.NULL, 46).toBooleanValue().getBoolean()) {
                    if (runtime.compare(handlerScope.lookup("message"), runtime.NULL, 12).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(runtime.TRUE);
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                    } else {
                        handlerScope.lookup("messageBox").toObject().getValueOf("textContent").assign(handlerScope.lookup("message"));
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                    }
                } else {
                    handlerScope.lookup("window").toObject().getObject("alert").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("message"))
                    );
                }
                break;
            case 1317:
                // Shows a progress message: lockMessage false, so keys do not hide it; its task hides it when done
                handlerScope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                    .add(handlerScope.lookup("message"))
                );
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(runtime.FALSE);
                handlerScope.assign("lockMessage", runtime.FALSE);
                break;
            case 1318:
                // Removes every entry from the local store and offers a "Close" soft key
                handlerScope.bindArguments(null, args);
                handlerScope.declare("names", handlerScope.lookup("CMLocalStore").toObject().getObject("names"));
                Enumeration keys = handlerScope.lookup("names").keys();
                while (keys.hasMoreElements()) {
                    handlerScope.declare("i").setString((String) keys.nextElement());
                    handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("names").toObject().getItemAt(handlerScope.lookup("i")))
                    );
                }
                handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "Cache cleared, Click close to quit app"))
                );
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.NULL);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "Close"))
                    .add(new ScriptValue(runtime, new ScriptFunction(runtime, "@af1319", 1319, handlerScope)))
                ));
                break;
            case 1319:
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1320:
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("an_leavePage").call(null);
                handlerScope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1321:
                // Restores the default soft keys
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.NULL);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "Menu"))
                    .add(handlerScope.lookup("toggleMenu"))
                ));
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
                break;
            case 1322:
                // Builds the debug info text and shows it on the about page or as a response
                handlerScope.bindArguments(null, args);
                if (runtime.compare(handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(runtime, "about.html"), 12).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showAnaltyics").call(null);
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "Clear Cache"))
                        .add(handlerScope.lookup("clearcache"))
                    ));
                }
                handlerScope.lookup("an_updateAppTime").call(null);
                handlerScope.declare("now", handlerScope.lookup("Date").constructValue(null));
                handlerScope.declare("msg", "");
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "DEBUG INFO: ")), handlerScope.lookup("now").toObject().getObject("toLocaleTimeString").call(null)), new ScriptValue(runtime, ". Application Version : ")), handlerScope.lookup("CMVersion").toObject().getObject("installedVersion")), new ScriptValue(runtime, ". ")));
                handlerScope.declare("datadate", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "section_time")))
                );
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Latest Data : ")), runtime.compare(handlerScope.lookup("datadate"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean() ? new ScriptValue(runtime, "None yet") : handlerScope.lookup("datadate")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Network data received : ")), handlerScope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesReceived")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Network data send : ")), handlerScope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesSent")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Cache space remaining : ")), handlerScope.lookup("CMLocalStore").toObject().getObject("availableSize")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Cache space used : ")), handlerScope.lookup("CMLocalStore").toObject().getObject("storeSize")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Free memory : ")), handlerScope.lookup("CMApplication").toObject().getObject("freeMemory")), new ScriptValue(runtime, ". ")));
                handlerScope.assign("msg", runtime.add(runtime.add(runtime.add(handlerScope.lookup("msg"), new ScriptValue(runtime, "Total memory : ")), handlerScope.lookup("CMApplication").toObject().getObject("totalMemory")), new ScriptValue(runtime, ". ")));
                if (runtime.compare(handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(runtime, "about.html"), 12).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "debug"))
                    ).toObject().getValueOf("textContent").assign(handlerScope.lookup("msg"));
                } else {
                    handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("msg"))
                    );
                }
                break;
            case 1323:
                // Trims stored section articles to their maximum and drops removed ads and covers from the local store
                handlerScope.bindArguments(ScriptContext.PARAMS_REMOVE_IDS, args);
                handlerScope.declare("jsections", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "sections")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("jsections"), runtime.UNDEFINED, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("jsections").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.declare("sections", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("jsections")))
                    );
                    handlerScope.declare("secidx", 0L);
                    while (runtime.compare(handlerScope.lookup("secidx"), handlerScope.lookup("sections").toObject().getObject("length"), 14).getBoolean()) {
                        handlerScope.declare("section", handlerScope.lookup("sections").toObject().getItemAt(handlerScope.lookup("secidx")));
                        if (runtime.compare(handlerScope.lookup("section").toObject().getObject("type"), new ScriptValue(runtime, "section"), 12).toBooleanValue().getBoolean()) {
                            handlerScope.declare("maxentries", handlerScope.lookup("parseInt").call(new ArgList(runtime, 1)
                                .add(handlerScope.lookup("section").toObject().getObject("articlesOnSubCover")))
                            );
                            if (runtime.compare(handlerScope.lookup("maxentries"), new ScriptValue(runtime, 1L), 14).toBooleanValue().getBoolean()) {
                                handlerScope.assign("maxentries", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                                    .add(new ScriptValue(runtime, "maxSavedEntries")))
                                );
                            }
                            handlerScope.declare("jsectionArticles", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                                .add(runtime.add(new ScriptValue(runtime, "artids_"), handlerScope.lookup("section").toObject().getObject("id"))))
                            );
                            if (runtime.compare(handlerScope.lookup("jsectionArticles"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                                handlerScope.assign("sectionArticles", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(runtime, 1)
                                    .add(handlerScope.lookup("jsectionArticles")))
                                );
                                handlerScope.assign("numentries", handlerScope.lookup("sectionArticles").toObject().getObject("length"));
                                if (runtime.compare(handlerScope.lookup("numentries"), handlerScope.lookup("maxentries"), 16).toBooleanValue().getBoolean()) {
                                    // Keep only the newest maxentries ids and delete the data of the others
                                    handlerScope.declare("offset", runtime.operate(handlerScope.lookup("numentries"), handlerScope.lookup("maxentries"), 22));
                                    handlerScope.declare("newArticles", handlerScope.lookup("Array").constructValue(null));
                                    handlerScope.assign("i", 0L);
                                    while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("maxentries"), 14).getBoolean()) {
                                        handlerScope.lookup("newArticles").toObject().slot(handlerScope.lookup("i")).assign(handlerScope.lookup("sectionArticles").toObject().getItemAt(handlerScope.lookup("i")));
                                        runtime.increment(handlerScope.lookup("i"), 2);
                                    }
                                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                                        .add(runtime.add(new ScriptValue(runtime, "artids_"), handlerScope.lookup("section").toObject().getObject("id")))
                                        .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(runtime, 1)
                                            .add(handlerScope.lookup("newArticles")))
                                        )
                                    );
                                    handlerScope.assign("i", 0L);
                                    while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("offset"), 14).getBoolean()) {
                                        handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                                            .add(runtime.add(new ScriptValue(runtime, "art_"), handlerScope.lookup("sectionArticles").toObject().getItemAt(runtime.add(handlerScope.lookup("maxentries"), handlerScope.lookup("i"))).toObject().getObject("id")))
                                        );
                                        runtime.increment(handlerScope.lookup("i"), 2);
                                    }
                                }
                            }
                        }
                        runtime.increment(handlerScope.lookup("secidx"), 2);
                    }
                }
                handlerScope.declare("availAds", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("javailAds", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "ads")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("javailAds"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("javailAds").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.assign("availAds", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("javailAds")))
                    );
                }
                handlerScope.declare("newAds", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("removeAdlen", runtime.compare(handlerScope.lookup("removeAdIds"), runtime.NULL, 12).toBooleanValue().getBoolean() ? new ScriptValue(runtime, -1L) : handlerScope.lookup("removeAdIds").toObject().getObject("length"));
                handlerScope.declare("exprirecheck", runtime.operate(handlerScope.lookup("Date").constructValue(null).toObject().getObject("valueOf").call(null), new ScriptValue(runtime, 1000L), 24));
                handlerScope.assign("i", 0L);
                while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.declare("ad", handlerScope.lookup("availAds").toObject().getItemAt(handlerScope.lookup("i")));
                    handlerScope.declare("valid", runtime.FALSE);
                    if (!runtime.compare(handlerScope.lookup("ad").toObject().getObject("expires"), handlerScope.lookup("exprirecheck"), 14).toBooleanValue().getBoolean()) {
                        handlerScope.assign("j", 0L);
                        while (runtime.compare(handlerScope.lookup("j"), handlerScope.lookup("removeAdlen"), 14).getBoolean()) {
                            if (runtime.compare(handlerScope.lookup("ad").toObject().getObject("id"), handlerScope.lookup("removeAdIds").toObject().getItemAt(handlerScope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                                handlerScope.assign("valid", runtime.TRUE);
                                break;
                            }
                            runtime.increment(handlerScope.lookup("j"), 2);
                        }
                    } else {
                        handlerScope.assign("valid", runtime.TRUE);
                    }
                    if (!handlerScope.lookup("valid").toBooleanValue().getBoolean()) {
                        handlerScope.lookup("newAds").toObject().slot(handlerScope.lookup("newAds").toObject().getObject("length")).assign(handlerScope.lookup("ad"));
                    } else {
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(runtime, 1)
                            .add(runtime.add(new ScriptValue(runtime, "adimg_"), handlerScope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                                .add(runtime.add(new ScriptValue(runtime, "adimg_"), handlerScope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(runtime, 1)
                            .add(runtime.add(new ScriptValue(runtime, "adf_"), handlerScope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                                .add(runtime.add(new ScriptValue(runtime, "adf_"), handlerScope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                    }
                    runtime.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.assign("availAds", handlerScope.lookup("newAds"));
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "ads"))
                    .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("availAds")))
                    )
                );
                handlerScope.declare("availCovers", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("javailCovers", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "covers")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("javailCovers"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("javailCovers").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.assign("availCovers", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("javailCovers")))
                    );
                }
                handlerScope.declare("newCovers", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("removeCovlen", runtime.compare(handlerScope.lookup("removeCoverIds"), runtime.NULL, 12).toBooleanValue().getBoolean() ? new ScriptValue(runtime, -1L) : handlerScope.lookup("removeCoverIds").toObject().getObject("length"));
                handlerScope.assign("i", 0L);
                while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("availCovers").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.declare("cv", handlerScope.lookup("availCovers").toObject().getItemAt(handlerScope.lookup("i")));
                    handlerScope.declare("valid", runtime.FALSE);
                    handlerScope.assign("j", 0L);
                    while (runtime.compare(handlerScope.lookup("j"), handlerScope.lookup("removeCovlen"), 14).getBoolean()) {
                        if (runtime.compare(handlerScope.lookup("cv").toObject().getObject("id"), handlerScope.lookup("removeCoverIds").toObject().getItemAt(handlerScope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                            handlerScope.assign("valid", runtime.TRUE);
                            break;
                        }
                        runtime.increment(handlerScope.lookup("j"), 2);
                    }
                    if (!handlerScope.lookup("valid").toBooleanValue().getBoolean()) {
                        handlerScope.lookup("newCovers").toObject().slot(handlerScope.lookup("newCovers").toObject().getObject("length")).assign(handlerScope.lookup("cv"));
                    } else {
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(runtime, 1)
                            .add(runtime.add(new ScriptValue(runtime, "covimg_"), handlerScope.lookup("cv").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                                .add(runtime.add(new ScriptValue(runtime, "covimg_"), handlerScope.lookup("cv").toObject().getObject("id")))
                            );
                        }
                    }
                    runtime.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.assign("availCovers", handlerScope.lookup("newCovers"));
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "covers"))
                    .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("newCovers")))
                    )
                );
                break;
            case 1324:
                // Replaces a few numeric character entities in the response
                handlerScope.bindArguments(null, args);
                handlerScope.declare("targets", runtime.newArray(new ArgList(runtime, 3)
                    .add(new ScriptValue(runtime, "&#8211;"))
                    .add(new ScriptValue(runtime, "&#8216;"))
                    .add(new ScriptValue(runtime, "&#8217;")))
                );
                handlerScope.declare("replaces", runtime.newArray(new ArgList(runtime, 3)
                    .add(new ScriptValue(runtime, "-"))
                    .add(new ScriptValue(runtime, "'"))
                    .add(new ScriptValue(runtime, "'")))
                );
                handlerScope.assign("i", 0L);
                while (runtime.compare(handlerScope.lookup("i"), handlerScope.lookup("targets").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.lookup("xmlhttp").toObject().getValueOf("responseXML").assign(handlerScope.lookup("xmlhttp").toObject().getObject("responseXML").toObject().getObject("replace").call(new ArgList(runtime, 2)
                        .add(handlerScope.lookup("targets").toObject().getItemAt(handlerScope.lookup("i")))
                        .add(handlerScope.lookup("replaces").toObject().getItemAt(handlerScope.lookup("i")))));
                    runtime.increment(handlerScope.lookup("i"), 2);
                }
                break;
            case 1325:
                // Opens the story page for the given article id
                handlerScope.bindArguments(ScriptContext.PARAMS_ID, args);
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "articleid"))
                    .add(handlerScope.lookup("id"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "viewstory.html"))
                );
                break;
            case 1326:
                // Loads the stored settings into globals and sets the defaults
                handlerScope.bindArguments(null, args);
                handlerScope.declare("init", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "initialDone")))
                );
                if (runtime.compare(handlerScope.lookup("init"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("init", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "initialDone")))
                    );
                    handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "initialDone"))
                        .add(runtime.compare(handlerScope.lookup("init"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean() ? runtime.TRUE : runtime.compare(handlerScope.lookup("init"), new ScriptValue(runtime, "true"), 13))
                    );
                }
                handlerScope.declare("email", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "email")))
                );
                if (runtime.compare(handlerScope.lookup("email"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("email", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "email")))
                    );
                    if (runtime.compare(handlerScope.lookup("email"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                            .add(new ScriptValue(runtime, "email"))
                            .add(handlerScope.lookup("email"))
                        );
                    }
                }
                handlerScope.declare("subhash", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "subscriberhash")))
                );
                if (runtime.compare(handlerScope.lookup("subhash"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("subhash", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "subscriberhash")))
                    );
                    if (runtime.compare(handlerScope.lookup("subhash"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                            .add(new ScriptValue(runtime, "subscriberhash"))
                            .add(handlerScope.lookup("subhash"))
                        );
                    }
                }
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "showLogos"))
                    .add(runtime.FALSE)
                );
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "maxArticles"))
                    .add(new ScriptValue(runtime, 0L))
                );
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "maxSavedEntries"))
                    .add(new ScriptValue(runtime, 10L))
                );
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "settingscount"))
                    .add(new ScriptValue(runtime, 0L))
                );
                handlerScope.lookup("an_updateAppTime").call(null);
                break;
            case 1327:
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "lastPage"))
                    .add(new ScriptValue(runtime, "index.html"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "index.html"))
                );
                break;
            case 1328:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("fetchHeaders").call(null);
                break;
            case 1329:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.FALSE)
                );
                break;
            case 1330:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("reload").call(null);
                break;
            case 1331:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.FALSE)
                );
                break;
            case 1332:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "lastPage"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "games.html"))
                );
                break;
            case 1333:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "about.html"))
                );
                break;
            case 1334:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "help.html"))
                );
                break;
            case 1335:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.TRUE)
                );
                break;
            case 1336:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("doClose").call(null);
                break;
            case 1337:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.TRUE)
                );
                break;
            case 1338:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                break;
            case 1339:
                // About page setup: upgrade notice, version text and debug build marker
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("setupKeys").call(null);
                handlerScope.lookup("window").toObject().getValueOf("scrollbars").assign(runtime.FALSE);
                handlerScope.lookup("window").toObject().getValueOf("scrolling").assign(runtime.FALSE);
                handlerScope.declare("notices", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "notifications")))
                );
                if (runtime.compare(handlerScope.lookup("notices"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(runtime, runtime.compare(handlerScope.lookup("notices").toObject().getObject("upgradeAvailable"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("notices").toObject().getObject("upgradeAvailable"), new ScriptValue(runtime, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "upgrade"))
                    ).toObject().getObject("style").toObject().getValueOf("display").setString("block");
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "dlbutton"))
                    ).toObject().getObject("focus").call(null);
                }
                handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "ver"))
                ).toObject().getValueOf("textContent").assign(runtime.add(new ScriptValue(runtime, "Current version: "), handlerScope.lookup("CMApplication").toObject().getObject("installedVersion")));
                if (runtime.compare(handlerScope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "/backdoor"))), new ScriptValue(runtime, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                break;
            case 1340:
                // Opens the download link of an available upgrade in the browser
                handlerScope.bindArguments(null, args);
                handlerScope.declare("notices", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "notifications")))
                );
                if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("notices").toObject().getObject("downloadLink"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("notices").toObject().getObject("downloadLink").toObject().getObject("length"), new ScriptValue(runtime, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.declare("browser", handlerScope.lookup("CMBrowseUrl").constructValue(null));
                    handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("notices").toObject().getObject("downloadLink"))
                    );
                }
                break;
            case 1341:
                handlerScope.bindArguments(null, args);
                handlerScope.declare("analytics", handlerScope.lookup("generateAnalytics").call(null));
                handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "ver"))
                ).toObject().getValueOf("textContent").assign(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "[analytics length = "), handlerScope.lookup("analytics").toObject().getObject("length")), new ScriptValue(runtime, "] ")), handlerScope.lookup("analytics")));
                break;
            case 1342:
                // Callback of the hosted version check
                handlerScope.bindArguments(ScriptContext.PARAMS_VERSION_CALLBACK, args);
                try {
                    // Remove message bubble
                    handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(runtime.NULL)
                    );
                    if (runtime.compare(handlerScope.lookup("code"), new ScriptValue(runtime, 200L), 13)
                        .toBooleanValue().getBoolean()) {
                        throw new ScriptException(runtime, runtime.add(runtime.add(runtime.add(runtime.add(new ScriptValue(runtime, "Unable to perform version check, message is : "), handlerScope.lookup("message")), new ScriptValue(runtime, " (")), handlerScope.lookup("code")), new ScriptValue(runtime, ")")));
                    }
                    if (handlerScope.lookup("CMVersion").toObject().getObject("compareVersions").call(new ArgList(runtime, 2)
                        .add(handlerScope.lookup("version"))
                        .add(handlerScope.lookup("CMVersion").toObject().getObject("installedVersion")))
                        .toBooleanValue().getBoolean()) {
                        if (handlerScope.lookup("window").toObject().getObject("confirm").call(new ArgList(runtime, 1)
                            .add(runtime.add(runtime.add(new ScriptValue(runtime, "Version "), handlerScope.lookup("version")), new ScriptValue(runtime, " is now available, launch the browser to download it?"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.declare("browser", handlerScope.lookup("CMBrowseUrl").constructValue(null));
                            handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(runtime, 1)
                                .add(handlerScope.lookup("url"))
                            );
                        }
                    } else {
                        handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                            .add(new ScriptValue(runtime, "You are currently running the latest version."))
                        );
                    }
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(runtime, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(scope2.lookup("e"))
                    );
                }
                break;
            case 1343:
                // Starts the hosted version check
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "Checking for latest version, please wait..."))
                );
                try {
                    handlerScope.declare("version", handlerScope.lookup("CMVersion").constructValue(null));
                    handlerScope.assign("cbhandle", handlerScope.lookup("version").toObject().getObject("getHostedVersion").call(new ArgList(runtime, 1)
                        .add(handlerScope.lookup("versionCallback"))));
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(runtime, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(scope2.lookup("e"))
                    );
                }
                break;
            case 1344:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("initAbout").call(null);
                break;
            case 1345:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("startUpgrade").call(null);
                break;
            case 1346:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("checkVersion").call(null);
                break;
            case 1347:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("history").toObject().getObject("back").call(null);
                break;
            case 1348:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("setupScoreKeys").call(null);
                handlerScope.lookup("displayGameData").call(null);
                break;
            case 1349:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "games.html?type=previous"))
                );
                break;
            case 1350:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "games.html?type=current"))
                );
                break;
            case 1351:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "games.html?type=next"))
                );
                break;
            case 1352:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.FALSE)
                );
                break;
            case 1353:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("refreshScoreData").call(null);
                break;
            case 1354:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.FALSE)
                );
                break;
            case 1355:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("refreshAllGameData").call(null);
                break;
            case 1356:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("gotoNews").call(null);
                break;
            case 1357:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "about.html"))
                );
                break;
            case 1358:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "help.html"))
                );
                break;
            case 1359:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.TRUE)
                );
                break;
            case 1360:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("doClose").call(null);
                break;
            default:
                result = dispatchExtra(name, id, globalScope, handlerScope, currentElement, args);
                break;
        }

        return result;
    }

    /** Continuation of {@link #dispatch} for the higher function ids. */
    private ScriptValue dispatchExtra(String name, int id, Scope globalScope, Scope handlerScope,
                               ScriptElement currentElement, Vector args) {
        ScriptValue result = runtime.UNDEFINED;

        switch (id) {
            case 1361:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.TRUE)
                );
                break;
            case 1362:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                break;
            case 1363:
                // Opens the given url in the browser
                handlerScope.bindArguments(ScriptContext.PARAMS_URL, args);
                handlerScope.declare("browser", handlerScope.lookup("CMBrowseUrl").constructValue(null));
                handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(runtime, 1)
                    .add(handlerScope.lookup("url"))
                );
                break;
            case 1364:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("gotourl").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "http://support.example/faq"))
                );
                break;
            case 1365:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("history").toObject().getObject("back").call(null);
                break;
            case 1366:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("fetchAllHeaders").call(null);
                break;
            case 1367:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.FALSE)
                );
                break;
            case 1368:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "index.html"))
                );
                break;
            case 1369:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.FALSE)
                );
                break;
            case 1370:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "lastPage"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "games.html"))
                );
                break;
            case 1371:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "about.html"))
                );
                break;
            case 1372:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "help.html"))
                );
                break;
            case 1373:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.FALSE)
                    .add(runtime.TRUE)
                );
                break;
            case 1374:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("doClose").call(null);
                break;
            case 1375:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(runtime, 2)
                    .add(runtime.TRUE)
                    .add(runtime.TRUE)
                );
                break;
            case 1376:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "index.html"))
                );
                break;
            case 1377:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                break;
            case 1378:
                // Settings page setup: fills in the stored email and counts the visits
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("setupKeys").call(null);
                handlerScope.lookup("loadSettings").call(null);
                handlerScope.declare("addr", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "addr")))
                );
                handlerScope.declare("email", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "email")))
                );
                if (runtime.compare(handlerScope.lookup("email"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("addr").toObject().getValueOf("value").assign(handlerScope.lookup("email"));
                }
                handlerScope.declare("cur", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "settingscount")))
                );
                if (runtime.compare(handlerScope.lookup("cur"), runtime.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                    handlerScope.assign("cur", runtime.add(handlerScope.lookup("cur"), new ScriptValue(runtime, 1L)));
                } else {
                    handlerScope.assign("cur", 1L);
                }
                handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                    .add(new ScriptValue(runtime, "settingscount"))
                    .add(handlerScope.lookup("cur"))
                );
                if (runtime.compare(handlerScope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "/backdoor"))), new ScriptValue(runtime, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                handlerScope.lookup("addr").toObject().getObject("focus").call(null);
                break;
            case 1379:
                // Validates and saves the email address, requesting a new auth token when needed
                handlerScope.bindArguments(null, args);
                handlerScope.declare("addr", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "addr")))
                );
                handlerScope.declare("email", handlerScope.lookup("addr").toObject().getObject("value"));
                handlerScope.declare("atidx", handlerScope.lookup("email").toObject().getObject("indexOf").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "@")))
                );
                if (runtime.compare(handlerScope.lookup("email").toObject().getObject("length"), new ScriptValue(runtime, 4L), 14).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "You must enter an email address (name@host.domain)"))
                    );
                } else if (runtime.compare(handlerScope.lookup("atidx"), new ScriptValue(runtime, 0L), 14).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "You must enter a valid email address (name@host.domain)"))
                    );
                } else if (runtime.compare(handlerScope.lookup("email").toObject().getObject("indexOf").call(new ArgList(runtime, 1)
                    .add(new ScriptValue(runtime, "."))), new ScriptValue(runtime, 0L), 14)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "You must enter a valid email address (name@host.domain)"))
                    );
                } else {
                    handlerScope.declare("newtest", handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "email")))
                    );
                    handlerScope.lookup("putGlobal").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "email"))
                        .add(handlerScope.lookup("email"))
                    );
                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "email"))
                        .add(handlerScope.lookup("email"))
                    );
                    if (runtime.compare(handlerScope.lookup("newtest"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else if (runtime.compare(handlerScope.lookup("newtest"), handlerScope.lookup("email"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else if (runtime.compare(handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "subscriberhash"))), runtime.UNDEFINED, 45)
                        .toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else {
                        handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(runtime, 1)
                            .add(new ScriptValue(runtime, "index.html"))
                        );
                    }
                }
                break;
            case 1380:
                // Sends the subscription request built from the device details and the stored email
                handlerScope.bindArguments(null, args);
                try {
                    handlerScope.lookup("showProgress").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "Subscribing to Example Daily, please wait..."))
                    );
                    if (runtime.compare(handlerScope.lookup("xmlhttp"), runtime.NULL, 12).toBooleanValue().getBoolean()) {
                        handlerScope.assign("xmlhttp", handlerScope.lookup("CMXMLHttpRequest").constructValue(null));
                    } else {
                        handlerScope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "Abort"))
                        .add(handlerScope.lookup("abortSub"))
                    ));
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
                    handlerScope.declare("id", handlerScope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "deviceid"))
                        .add(runtime.add(new ScriptValue(runtime, ""), handlerScope.lookup("id")))
                    );
                    handlerScope.declare("ver", handlerScope.lookup("CMVersion").toObject().getObject("installedVersion"));
                    handlerScope.declare("model", handlerScope.lookup("CMApplication").toObject().getObject("getSystemProperty").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "CM-Device-ID")))
                    );
                    if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("model"), runtime.UNDEFINED, 45).toBooleanValue().getBoolean() || runtime.compare(handlerScope.lookup("model"), runtime.NULL, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        handlerScope.assign("model", "generic");
                    }
                    handlerScope.declare("dims", runtime.add(runtime.add(handlerScope.lookup("screen").toObject().getObject("width"), new ScriptValue(runtime, "/")), handlerScope.lookup("screen").toObject().getObject("height")));
                    handlerScope.declare("url", runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(runtime.add(handlerScope.lookup("serviceurl"), new ScriptValue(runtime, "auth/")), handlerScope.lookup("publname")), new ScriptValue(runtime, "/")), handlerScope.lookup("id")), new ScriptValue(runtime, "/cascada_javame/")), handlerScope.lookup("model")), new ScriptValue(runtime, "/")), handlerScope.lookup("dims")), new ScriptValue(runtime, "/1/")), handlerScope.lookup("ver")), new ScriptValue(runtime, "/")), handlerScope.lookup("getGlobal").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "email")))));
                    handlerScope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(handlerScope.lookup("authHandler"));
                    handlerScope.lookup("xmlhttp").toObject().getObject("open").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "GET"))
                        .add(handlerScope.lookup("url"))
                    );
                    handlerScope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call(new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "Accept-Encoding"))
                        .add(new ScriptValue(runtime, "plain"))
                    );
                    handlerScope.lookup("xmlhttp").toObject().getObject("send").call(new ArgList(runtime, 1)
                        .add(runtime.NULL)
                    );
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(runtime, handlerScope)).declare("e", ex.value);
                    scope2.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.create(ScriptContext.SOFT_KEY, new ArgList(runtime, 2)
                        .add(new ScriptValue(runtime, "Close"))
                        .add(new ScriptValue(runtime, new ScriptFunction(runtime, "@af1381", 1381, scope2)))
                    ));
                    scope2.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(new ScriptValue(runtime, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application."))
                    );
                }
                break;
            case 1381:
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1382:
                // Aborts a pending subscription request
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(runtime.NULL);
                try {
                    if (new ScriptValue(runtime, runtime.compare(handlerScope.lookup("xmlhttp"), runtime.NULL, 13).toBooleanValue().getBoolean() && runtime.compare(handlerScope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(runtime, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(runtime, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(runtime, 1)
                        .add(runtime.add(new ScriptValue(runtime, "An error occured aborting the request:  "), scope2.lookup("e")))
                    );
                }
                break;
            default:
                result = runtime.nextDispatcher.dispatch(name, id, handlerScope, args);
                break;
        }
        return result;
    }
}

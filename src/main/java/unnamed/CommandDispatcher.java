package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Runs the compiled page-script functions, selected by their numeric id.
 * Ids this class does not know are passed on to the runtime's next dispatcher.
 */
final class CommandDispatcher {
    private final ScriptContext context;

    CommandDispatcher(ScriptContext context) {
        this.context = context;
    }

    public final ScriptValue dispatch(String name, int id, Scope handlerScope,
                               Scope globalScope, ScriptElement currentElement, Vector args) {
        ScriptValue result = context.undefinedValue;

        switch (id) {
            case 1305:
                // showAllHeaders(e.target.id)
                handlerScope.bindArguments(ScriptContext.PARAMS_E, args);
                handlerScope.lookup("showAllHeaders").call(new ArgList(context, 1)
                    .add(handlerScope.lookup("e").toObject().getObject("target").toObject().getObject("id"))
                );
                break;
            case 1306:
                // Main page load: use stored data on first run, otherwise fetch updated articles
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.declare("init", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "initialDone")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("init"), context.undefinedValue, 45).toBooleanValue().getBoolean() || context.compare(handlerScope.lookup("init"), context.trueValue, 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("getInitialXML").call(null);
                } else {
                    handlerScope.lookup("showProgress").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Downloading new articles, this may take a minute..."))
                    );
                    handlerScope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "getUpdatedXML(null);"))
                        .add(new ScriptValue(context, 100L))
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
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                if (context.compare(handlerScope.lookup("menu"), context.nullValue, 46).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "hidden"), 12).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("an_updateAppTime").call(null);
                        handlerScope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                        handlerScope.lookup("toggleNonMenuElements").call(new ArgList(context, 1)
                            .add(context.trueValue)
                        );
                        handlerScope.declare("fm", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "firstmenu")))
                        );
                        if (context.compare(handlerScope.lookup("fm"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                            handlerScope.lookup("fm").toObject().getObject("focus").call(null);
                        }
                    } else {
                        handlerScope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getValueOf("scrollbars").assign(context.falseValue);
                        handlerScope.lookup("window").toObject().getValueOf("scrolling").assign(context.falseValue);
                        handlerScope.lookup("toggleNonMenuElements").call(new ArgList(context, 1)
                            .add(context.falseValue)
                        );
                        if (context.compare(handlerScope.lookup("lastelid"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                            handlerScope.declare("item", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(handlerScope.lookup("lastelid")))
                            );
                            if (context.compare(handlerScope.lookup("item"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("item").toObject().getObject("focus").call(null);
                            }
                        }
                    }
                }
                break;
            case 1309:
                // Sets "disabled" on all links and inputs outside the menu
                handlerScope.bindArguments(ScriptContext.PARAMS_DISABLE, args);
                handlerScope.declare("buts", handlerScope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "a")))
                );
                handlerScope.assign("i", 0L);
                while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    if (context.compare(handlerScope.lookup("buts").toObject().add(handlerScope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(context, "menu"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("buts").toObject().add(handlerScope.lookup("i")).toObject().getValueOf("disabled").assign(handlerScope.lookup("disable"));
                    }
                    context.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.declare("buts", handlerScope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "input")))
                );
                handlerScope.assign("i", 0L);
                while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    if (context.compare(handlerScope.lookup("buts").toObject().add(handlerScope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(context, "menu"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("buts").toObject().add(handlerScope.lookup("i")).toObject().getValueOf("disabled").assign(handlerScope.lookup("disable"));
                    }
                    context.increment(handlerScope.lookup("i"), 2);
                }
                break;
            case 1310:
                // Returns true when the menu is visible
                handlerScope.bindArguments(null, args);
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("menu"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    result = context.trueValue;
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
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("messageBox"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("lockMessage"), context.falseValue, 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.trueValue);
                    }
                    result = context.trueValue;
                    break;
                }
                break;
            case 1315:
                // Key handling for the message box, the ad popup and the menu, plus the debug key sequence
                handlerScope.bindArguments(ScriptContext.PARAMS_KEY_PRESSED, args);
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("messageBox"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("lockMessage"), context.falseValue, 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.trueValue);
                    }
                    result = context.trueValue;
                    break;
                }
                handlerScope.declare("adBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "adpopup")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("adBox"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("adBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -1L), 12).toBooleanValue().getBoolean()) {
                        if (context.compare(handlerScope.lookup("curAdOption"), handlerScope.lookup("firstAdOption"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the last option
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "adcancelbtn")))
                            );
                            if (context.compare(handlerScope.lookup("last"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.trueValue;
                            break;
                        }
                    } else if (context.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -2L), 12).toBooleanValue().getBoolean()) {
                        if (context.compare(handlerScope.lookup("curAdOption"), new ScriptValue(context, "adcancelbtn"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the first option
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(handlerScope.lookup("firstAdOption")))
                            );
                            if (context.compare(handlerScope.lookup("last"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.trueValue;
                            break;
                        }
                    }
                }
                handlerScope.declare("menu", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("menu"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -1L), 12).toBooleanValue().getBoolean()) {
                        if (context.compare(handlerScope.lookup("onfirstMenu"), context.falseValue, 12).toBooleanValue().getBoolean()) {
                            // Jump to the last menu item
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "lastmenu")))
                            );
                            if (context.compare(handlerScope.lookup("last"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.trueValue;
                            break;
                        }
                    } else if (context.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -2L), 12).toBooleanValue().getBoolean()) {
                        if (context.compare(handlerScope.lookup("onlastMenu"), context.falseValue, 12).toBooleanValue().getBoolean()) {
                            // Jump to the first menu item
                            handlerScope.declare("last", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "firstmenu")))
                            );
                            if (context.compare(handlerScope.lookup("last"), context.nullValue, 13).toBooleanValue().getBoolean()) {
                                handlerScope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.trueValue;
                            break;
                        }
                    }
                }
                // Typing the whole dbgkeys sequence shows the debug info
                if (context.compare(handlerScope.lookup("keyPressed").toObject().getObject("which"), handlerScope.lookup("dbgkeys").toObject().add(handlerScope.lookup("dbgoffset")), 12).toBooleanValue().getBoolean()) {
                    context.increment(handlerScope.lookup("dbgoffset"), 2);
                    if (context.compare(handlerScope.lookup("dbgoffset"), handlerScope.lookup("dbgkeys").toObject().getObject("length"), 17).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("showDebug").call(null);
                        handlerScope.assign("dbgoffset", 0L);
                    }
                } else {
                    handlerScope.assign("dbgoffset", 0L);
                }
                result = context.falseValue;
                break;
            case 1316:
                // Shows a message in the message box, or hides the box when the message is null; alerts if there is no box
                handlerScope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                handlerScope.assign("lockMessage", context.trueValue);
                handlerScope.declare("messageBox", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                if (context.compare(handlerScope.lookup("messageBox"), context.nullValue, 46).toBooleanValue().getBoolean()) {
                    if (context.compare(handlerScope.lookup("message"), context.nullValue, 12).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.trueValue);
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                    } else {
                        handlerScope.lookup("messageBox").toObject().getValueOf("textContent").assign(handlerScope.lookup("message"));
                        handlerScope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                    }
                } else {
                    handlerScope.lookup("window").toObject().getObject("alert").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("message"))
                    );
                }
                break;
            case 1317:
                // Shows a progress message: lockMessage false, so keys do not hide it; its task hides it when done
                handlerScope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(handlerScope.lookup("message"))
                );
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.falseValue);
                handlerScope.assign("lockMessage", context.falseValue);
                break;
            case 1318:
                // Removes every entry from the local store and offers a "Close" soft key
                handlerScope.bindArguments(null, args);
                handlerScope.declare("names", handlerScope.lookup("CMLocalStore").toObject().getObject("names"));
                Enumeration keys = handlerScope.lookup("names").keys();
                while (keys.hasMoreElements()) {
                    handlerScope.declare("i").setString((String) keys.nextElement());
                    handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("names").toObject().add(handlerScope.lookup("i")))
                    );
                }
                handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "Cache cleared, Click close to quit app"))
                );
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.nullValue);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.createFunction(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                    .add(new ScriptValue(context, "Close"))
                    .add(new ScriptValue(context, new ScriptFunction(context, "@af1319", 1319, handlerScope)))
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
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.nullValue);
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.createFunction(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                    .add(new ScriptValue(context, "Menu"))
                    .add(handlerScope.lookup("toggleMenu"))
                ));
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
                break;
            case 1322:
                // Builds the debug info text and shows it on the about page or as a response
                handlerScope.bindArguments(null, args);
                if (context.compare(handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(context, "about.html"), 12).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showAnaltyics").call(null);
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.createFunction(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Clear Cache"))
                        .add(handlerScope.lookup("clearcache"))
                    ));
                }
                handlerScope.lookup("an_updateAppTime").call(null);
                handlerScope.declare("now", handlerScope.lookup("Date").constructValue(null));
                handlerScope.declare("msg", "");
                handlerScope.assign("msg", context.add(context.add(context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "DEBUG INFO: ")), handlerScope.lookup("now").toObject().getObject("toLocaleTimeString").call(null)), new ScriptValue(context, ". Application Version : ")), handlerScope.lookup("CMVersion").toObject().getObject("installedVersion")), new ScriptValue(context, ". ")));
                handlerScope.declare("datadate", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "section_time")))
                );
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Latest Data : ")), context.compare(handlerScope.lookup("datadate"), context.undefinedValue, 45).toBooleanValue().getBoolean() ? new ScriptValue(context, "None yet") : handlerScope.lookup("datadate")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Network data received : ")), handlerScope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesReceived")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Network data send : ")), handlerScope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesSent")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Cache space remaining : ")), handlerScope.lookup("CMLocalStore").toObject().getObject("availableSize")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Cache space used : ")), handlerScope.lookup("CMLocalStore").toObject().getObject("storeSize")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Free memory : ")), handlerScope.lookup("CMApplication").toObject().getObject("freeMemory")), new ScriptValue(context, ". ")));
                handlerScope.assign("msg", context.add(context.add(context.add(handlerScope.lookup("msg"), new ScriptValue(context, "Total memory : ")), handlerScope.lookup("CMApplication").toObject().getObject("totalMemory")), new ScriptValue(context, ". ")));
                if (context.compare(handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(context, "about.html"), 12).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "debug"))
                    ).toObject().getValueOf("textContent").assign(handlerScope.lookup("msg"));
                } else {
                    handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("msg"))
                    );
                }
                break;
            case 1323:
                // Trims stored section articles to their maximum and drops removed ads and covers from the local store
                handlerScope.bindArguments(ScriptContext.PARAMS_REMOVE_IDS, args);
                handlerScope.declare("jsections", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "sections")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("jsections"), context.undefinedValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("jsections").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.declare("sections", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("jsections")))
                    );
                    handlerScope.declare("secidx", 0L);
                    while (context.compare(handlerScope.lookup("secidx"), handlerScope.lookup("sections").toObject().getObject("length"), 14).getBoolean()) {
                        handlerScope.declare("section", handlerScope.lookup("sections").toObject().add(handlerScope.lookup("secidx")));
                        if (context.compare(handlerScope.lookup("section").toObject().getObject("type"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean()) {
                            handlerScope.declare("maxentries", handlerScope.lookup("parseInt").call(new ArgList(context, 1)
                                .add(handlerScope.lookup("section").toObject().getObject("articlesOnSubCover")))
                            );
                            if (context.compare(handlerScope.lookup("maxentries"), new ScriptValue(context, 1L), 14).toBooleanValue().getBoolean()) {
                                handlerScope.assign("maxentries", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                                    .add(new ScriptValue(context, "maxSavedEntries")))
                                );
                            }
                            handlerScope.declare("jsectionArticles", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "artids_"), handlerScope.lookup("section").toObject().getObject("id"))))
                            );
                            if (context.compare(handlerScope.lookup("jsectionArticles"), context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                                handlerScope.assign("sectionArticles", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                                    .add(handlerScope.lookup("jsectionArticles")))
                                );
                                handlerScope.assign("numentries", handlerScope.lookup("sectionArticles").toObject().getObject("length"));
                                if (context.compare(handlerScope.lookup("numentries"), handlerScope.lookup("maxentries"), 16).toBooleanValue().getBoolean()) {
                                    // Keep only the newest maxentries ids and delete the data of the others
                                    handlerScope.declare("offset", context.arithmetic(handlerScope.lookup("numentries"), handlerScope.lookup("maxentries"), 22));
                                    handlerScope.declare("newArticles", handlerScope.lookup("Array").constructValue(null));
                                    handlerScope.assign("i", 0L);
                                    while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("maxentries"), 14).getBoolean()) {
                                        handlerScope.lookup("newArticles").toObject().removeItem(handlerScope.lookup("i")).assign(handlerScope.lookup("sectionArticles").toObject().add(handlerScope.lookup("i")));
                                        context.increment(handlerScope.lookup("i"), 2);
                                    }
                                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                                        .add(context.add(new ScriptValue(context, "artids_"), handlerScope.lookup("section").toObject().getObject("id")))
                                        .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                                            .add(handlerScope.lookup("newArticles")))
                                        )
                                    );
                                    handlerScope.assign("i", 0L);
                                    while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("offset"), 14).getBoolean()) {
                                        handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                            .add(context.add(new ScriptValue(context, "art_"), handlerScope.lookup("sectionArticles").toObject().add(context.add(handlerScope.lookup("maxentries"), handlerScope.lookup("i"))).toObject().getObject("id")))
                                        );
                                        context.increment(handlerScope.lookup("i"), 2);
                                    }
                                }
                            }
                        }
                        context.increment(handlerScope.lookup("secidx"), 2);
                    }
                }
                handlerScope.declare("availAds", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("javailAds", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ads")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("javailAds"), context.undefinedValue, 46).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("javailAds").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.assign("availAds", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("javailAds")))
                    );
                }
                handlerScope.declare("newAds", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("removeAdlen", context.compare(handlerScope.lookup("removeAdIds"), context.nullValue, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, -1L) : handlerScope.lookup("removeAdIds").toObject().getObject("length"));
                handlerScope.declare("exprirecheck", context.arithmetic(handlerScope.lookup("Date").constructValue(null).toObject().getObject("valueOf").call(null), new ScriptValue(context, 1000L), 24));
                handlerScope.assign("i", 0L);
                while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.declare("ad", handlerScope.lookup("availAds").toObject().add(handlerScope.lookup("i")));
                    handlerScope.declare("valid", context.falseValue);
                    if (!context.compare(handlerScope.lookup("ad").toObject().getObject("expires"), handlerScope.lookup("exprirecheck"), 14).toBooleanValue().getBoolean()) {
                        handlerScope.assign("j", 0L);
                        while (context.compare(handlerScope.lookup("j"), handlerScope.lookup("removeAdlen"), 14).getBoolean()) {
                            if (context.compare(handlerScope.lookup("ad").toObject().getObject("id"), handlerScope.lookup("removeAdIds").toObject().add(handlerScope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                                handlerScope.assign("valid", context.trueValue);
                                break;
                            }
                            context.increment(handlerScope.lookup("j"), 2);
                        }
                    } else {
                        handlerScope.assign("valid", context.trueValue);
                    }
                    if (!handlerScope.lookup("valid").toBooleanValue().getBoolean()) {
                        handlerScope.lookup("newAds").toObject().removeItem(handlerScope.lookup("newAds").toObject().getObject("length")).assign(handlerScope.lookup("ad"));
                    } else {
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "adimg_"), handlerScope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "adimg_"), handlerScope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "adf_"), handlerScope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "adf_"), handlerScope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                    }
                    context.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.assign("availAds", handlerScope.lookup("newAds"));
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "ads"))
                    .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("availAds")))
                    )
                );
                handlerScope.declare("availCovers", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("javailCovers", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "covers")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("javailCovers"), context.undefinedValue, 46).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("javailCovers").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.assign("availCovers", handlerScope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("javailCovers")))
                    );
                }
                handlerScope.declare("newCovers", handlerScope.lookup("Array").constructValue(null));
                handlerScope.declare("removeCovlen", context.compare(handlerScope.lookup("removeCoverIds"), context.nullValue, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, -1L) : handlerScope.lookup("removeCoverIds").toObject().getObject("length"));
                handlerScope.assign("i", 0L);
                while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("availCovers").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.declare("cv", handlerScope.lookup("availCovers").toObject().add(handlerScope.lookup("i")));
                    handlerScope.declare("valid", context.falseValue);
                    handlerScope.assign("j", 0L);
                    while (context.compare(handlerScope.lookup("j"), handlerScope.lookup("removeCovlen"), 14).getBoolean()) {
                        if (context.compare(handlerScope.lookup("cv").toObject().getObject("id"), handlerScope.lookup("removeCoverIds").toObject().add(handlerScope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                            handlerScope.assign("valid", context.trueValue);
                            break;
                        }
                        context.increment(handlerScope.lookup("j"), 2);
                    }
                    if (!handlerScope.lookup("valid").toBooleanValue().getBoolean()) {
                        handlerScope.lookup("newCovers").toObject().removeItem(handlerScope.lookup("newCovers").toObject().getObject("length")).assign(handlerScope.lookup("cv"));
                    } else {
                        if (handlerScope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "covimg_"), handlerScope.lookup("cv").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "covimg_"), handlerScope.lookup("cv").toObject().getObject("id")))
                            );
                        }
                    }
                    context.increment(handlerScope.lookup("i"), 2);
                }
                handlerScope.assign("availCovers", handlerScope.lookup("newCovers"));
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "covers"))
                    .add(handlerScope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("newCovers")))
                    )
                );
                break;
            case 1324:
                // Replaces a few numeric character entities in the response
                handlerScope.bindArguments(null, args);
                handlerScope.declare("targets", context.newArray(new ArgList(context, 3)
                    .add(new ScriptValue(context, "&#8211;"))
                    .add(new ScriptValue(context, "&#8216;"))
                    .add(new ScriptValue(context, "&#8217;")))
                );
                handlerScope.declare("replaces", context.newArray(new ArgList(context, 3)
                    .add(new ScriptValue(context, "-"))
                    .add(new ScriptValue(context, "'"))
                    .add(new ScriptValue(context, "'")))
                );
                handlerScope.assign("i", 0L);
                while (context.compare(handlerScope.lookup("i"), handlerScope.lookup("targets").toObject().getObject("length"), 14).getBoolean()) {
                    handlerScope.lookup("xmlhttp").toObject().getValueOf("responseXML").assign(handlerScope.lookup("xmlhttp").toObject().getObject("responseXML").toObject().getObject("replace").call(new ArgList(context, 2)
                        .add(handlerScope.lookup("targets").toObject().add(handlerScope.lookup("i")))
                        .add(handlerScope.lookup("replaces").toObject().add(handlerScope.lookup("i")))));
                    context.increment(handlerScope.lookup("i"), 2);
                }
                break;
            case 1325:
                // Opens the story page for the given article id
                handlerScope.bindArguments(ScriptContext.PARAMS_ID, args);
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "articleid"))
                    .add(handlerScope.lookup("id"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "viewstory.html"))
                );
                break;
            case 1326:
                // Loads the stored settings into globals and sets the defaults
                handlerScope.bindArguments(null, args);
                handlerScope.declare("init", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "initialDone")))
                );
                if (context.compare(handlerScope.lookup("init"), context.undefinedValue, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("init", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "initialDone")))
                    );
                    handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "initialDone"))
                        .add(context.compare(handlerScope.lookup("init"), context.undefinedValue, 45).toBooleanValue().getBoolean() ? context.trueValue : context.compare(handlerScope.lookup("init"), new ScriptValue(context, "true"), 13))
                    );
                }
                handlerScope.declare("email", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "email")))
                );
                if (context.compare(handlerScope.lookup("email"), context.undefinedValue, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("email", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))
                    );
                    if (context.compare(handlerScope.lookup("email"), context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                            .add(new ScriptValue(context, "email"))
                            .add(handlerScope.lookup("email"))
                        );
                    }
                }
                handlerScope.declare("subhash", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "subscriberhash")))
                );
                if (context.compare(handlerScope.lookup("subhash"), context.undefinedValue, 45).toBooleanValue().getBoolean()) {
                    handlerScope.assign("subhash", handlerScope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "subscriberhash")))
                    );
                    if (context.compare(handlerScope.lookup("subhash"), context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                            .add(new ScriptValue(context, "subscriberhash"))
                            .add(handlerScope.lookup("subhash"))
                        );
                    }
                }
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "showLogos"))
                    .add(context.falseValue)
                );
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "maxArticles"))
                    .add(new ScriptValue(context, 0L))
                );
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "maxSavedEntries"))
                    .add(new ScriptValue(context, 10L))
                );
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "settingscount"))
                    .add(new ScriptValue(context, 0L))
                );
                handlerScope.lookup("an_updateAppTime").call(null);
                break;
            case 1327:
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "lastPage"))
                    .add(new ScriptValue(context, "index.html"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
                );
                break;
            case 1328:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("fetchHeaders").call(null);
                break;
            case 1329:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.falseValue)
                );
                break;
            case 1330:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("reload").call(null);
                break;
            case 1331:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.falseValue)
                );
                break;
            case 1332:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "lastPage"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html"))
                );
                break;
            case 1333:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1334:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1335:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.trueValue)
                );
                break;
            case 1336:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("doClose").call(null);
                break;
            case 1337:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.trueValue)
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
                handlerScope.lookup("window").toObject().getValueOf("scrollbars").assign(context.falseValue);
                handlerScope.lookup("window").toObject().getValueOf("scrolling").assign(context.falseValue);
                handlerScope.declare("notices", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "notifications")))
                );
                if (context.compare(handlerScope.lookup("notices"), context.undefinedValue, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(handlerScope.lookup("notices").toObject().getObject("upgradeAvailable"), context.undefinedValue, 46).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("notices").toObject().getObject("upgradeAvailable"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "upgrade"))
                    ).toObject().getObject("style").toObject().getValueOf("display").setString("block");
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "dlbutton"))
                    ).toObject().getObject("focus").call(null);
                }
                handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ver"))
                ).toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Current version: "), handlerScope.lookup("CMApplication").toObject().getObject("installedVersion")));
                if (context.compare(handlerScope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "/backdoor"))), new ScriptValue(context, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                break;
            case 1340:
                // Opens the download link of an available upgrade in the browser
                handlerScope.bindArguments(null, args);
                handlerScope.declare("notices", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "notifications")))
                );
                if (new ScriptValue(context, context.compare(handlerScope.lookup("notices").toObject().getObject("downloadLink"), context.undefinedValue, 46).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("notices").toObject().getObject("downloadLink").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    handlerScope.declare("browser", handlerScope.lookup("CMBrowseUrl").constructValue(null));
                    handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("notices").toObject().getObject("downloadLink"))
                    );
                }
                break;
            case 1341:
                handlerScope.bindArguments(null, args);
                handlerScope.declare("analytics", handlerScope.lookup("generateAnalytics").call(null));
                handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ver"))
                ).toObject().getValueOf("textContent").assign(context.add(context.add(context.add(new ScriptValue(context, "[analytics length = "), handlerScope.lookup("analytics").toObject().getObject("length")), new ScriptValue(context, "] ")), handlerScope.lookup("analytics")));
                break;
            case 1342:
                // Callback of the hosted version check
                handlerScope.bindArguments(ScriptContext.PARAMS_VERSION_CALLBACK, args);
                try {
                    // Remove message bubble
                    handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(context.nullValue)
                    );
                    if (context.compare(handlerScope.lookup("code"), new ScriptValue(context, 200L), 13)
                        .toBooleanValue().getBoolean()) {
                        throw new ScriptException(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Unable to perform version check, message is : "), handlerScope.lookup("message")), new ScriptValue(context, " (")), handlerScope.lookup("code")), new ScriptValue(context, ")")));
                    }
                    if (handlerScope.lookup("CMVersion").toObject().getObject("compareVersions").call(new ArgList(context, 2)
                        .add(handlerScope.lookup("version"))
                        .add(handlerScope.lookup("CMVersion").toObject().getObject("installedVersion")))
                        .toBooleanValue().getBoolean()) {
                        if (handlerScope.lookup("window").toObject().getObject("confirm").call(new ArgList(context, 1)
                            .add(context.add(context.add(new ScriptValue(context, "Version "), handlerScope.lookup("version")), new ScriptValue(context, " is now available, launch the browser to download it?"))))
                            .toBooleanValue().getBoolean()) {
                            handlerScope.declare("browser", handlerScope.lookup("CMBrowseUrl").constructValue(null));
                            handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                                .add(handlerScope.lookup("url"))
                            );
                        }
                    } else {
                        handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "You are currently running the latest version."))
                        );
                    }
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(context, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(context, 1)
                        .add(scope2.lookup("e"))
                    );
                }
                break;
            case 1343:
                // Starts the hosted version check
                handlerScope.bindArguments(null, args);
                handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "Checking for latest version, please wait..."))
                );
                try {
                    handlerScope.declare("version", handlerScope.lookup("CMVersion").constructValue(null));
                    handlerScope.assign("cbhandle", handlerScope.lookup("version").toObject().getObject("getHostedVersion").call(new ArgList(context, 1)
                        .add(handlerScope.lookup("versionCallback"))));
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(context, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(context, 1)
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
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=previous"))
                );
                break;
            case 1350:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=current"))
                );
                break;
            case 1351:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=next"))
                );
                break;
            case 1352:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.falseValue)
                );
                break;
            case 1353:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("refreshScoreData").call(null);
                break;
            case 1354:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.falseValue)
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
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1358:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1359:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.trueValue)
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
        ScriptValue result = context.undefinedValue;

        switch (id) {
            case 1361:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.trueValue)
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
                handlerScope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                    .add(handlerScope.lookup("url"))
                );
                break;
            case 1364:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("gotourl").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "http://support.example/faq"))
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
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.falseValue)
                );
                break;
            case 1368:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
                );
                break;
            case 1369:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.falseValue)
                );
                break;
            case 1370:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("toggleMenu").call(null);
                handlerScope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "lastPage"))
                );
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html"))
                );
                break;
            case 1371:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1372:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1373:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.falseValue)
                    .add(context.trueValue)
                );
                break;
            case 1374:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("doClose").call(null);
                break;
            case 1375:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.trueValue)
                    .add(context.trueValue)
                );
                break;
            case 1376:
                handlerScope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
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
                handlerScope.declare("addr", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "addr")))
                );
                handlerScope.declare("email", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "email")))
                );
                if (context.compare(handlerScope.lookup("email"), context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("addr").toObject().getValueOf("value").assign(handlerScope.lookup("email"));
                }
                handlerScope.declare("cur", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "settingscount")))
                );
                if (context.compare(handlerScope.lookup("cur"), context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                    handlerScope.assign("cur", context.add(handlerScope.lookup("cur"), new ScriptValue(context, 1L)));
                } else {
                    handlerScope.assign("cur", 1L);
                }
                handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "settingscount"))
                    .add(handlerScope.lookup("cur"))
                );
                if (context.compare(handlerScope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "/backdoor"))), new ScriptValue(context, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                handlerScope.lookup("addr").toObject().getObject("focus").call(null);
                break;
            case 1379:
                // Validates and saves the email address, requesting a new auth token when needed
                handlerScope.bindArguments(null, args);
                handlerScope.declare("addr", handlerScope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "addr")))
                );
                handlerScope.declare("email", handlerScope.lookup("addr").toObject().getObject("value"));
                handlerScope.declare("atidx", handlerScope.lookup("email").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "@")))
                );
                if (context.compare(handlerScope.lookup("email").toObject().getObject("length"), new ScriptValue(context, 4L), 14).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter an email address (name@host.domain)"))
                    );
                } else if (context.compare(handlerScope.lookup("atidx"), new ScriptValue(context, 0L), 14).toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter a valid email address (name@host.domain)"))
                    );
                } else if (context.compare(handlerScope.lookup("email").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "."))), new ScriptValue(context, 0L), 14)
                    .toBooleanValue().getBoolean()) {
                    handlerScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter a valid email address (name@host.domain)"))
                    );
                } else {
                    handlerScope.declare("newtest", handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))
                    );
                    handlerScope.lookup("putGlobal").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "email"))
                        .add(handlerScope.lookup("email"))
                    );
                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "email"))
                        .add(handlerScope.lookup("email"))
                    );
                    if (context.compare(handlerScope.lookup("newtest"), context.undefinedValue, 45).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else if (context.compare(handlerScope.lookup("newtest"), handlerScope.lookup("email"), 13).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else if (context.compare(handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "subscriberhash"))), context.undefinedValue, 45)
                        .toBooleanValue().getBoolean()) {
                        handlerScope.lookup("getAuthToken").call(null);
                    } else {
                        handlerScope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "index.html"))
                        );
                    }
                }
                break;
            case 1380:
                // Sends the subscription request built from the device details and the stored email
                handlerScope.bindArguments(null, args);
                try {
                    handlerScope.lookup("showProgress").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Subscribing to Example Daily, please wait..."))
                    );
                    if (context.compare(handlerScope.lookup("xmlhttp"), context.nullValue, 12).toBooleanValue().getBoolean()) {
                        handlerScope.assign("xmlhttp", handlerScope.lookup("CMXMLHttpRequest").constructValue(null));
                    } else {
                        handlerScope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.createFunction(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Abort"))
                        .add(handlerScope.lookup("abortSub"))
                    ));
                    handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
                    handlerScope.declare("id", handlerScope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
                    handlerScope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "deviceid"))
                        .add(context.add(new ScriptValue(context, ""), handlerScope.lookup("id")))
                    );
                    handlerScope.declare("ver", handlerScope.lookup("CMVersion").toObject().getObject("installedVersion"));
                    handlerScope.declare("model", handlerScope.lookup("CMApplication").toObject().getObject("getSystemProperty").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "CM-Device-ID")))
                    );
                    if (new ScriptValue(context, context.compare(handlerScope.lookup("model"), context.undefinedValue, 45).toBooleanValue().getBoolean() || context.compare(handlerScope.lookup("model"), context.nullValue, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        handlerScope.assign("model", "generic");
                    }
                    handlerScope.declare("dims", context.add(context.add(handlerScope.lookup("screen").toObject().getObject("width"), new ScriptValue(context, "/")), handlerScope.lookup("screen").toObject().getObject("height")));
                    handlerScope.declare("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(handlerScope.lookup("serviceurl"), new ScriptValue(context, "auth/")), handlerScope.lookup("publname")), new ScriptValue(context, "/")), handlerScope.lookup("id")), new ScriptValue(context, "/cascada_javame/")), handlerScope.lookup("model")), new ScriptValue(context, "/")), handlerScope.lookup("dims")), new ScriptValue(context, "/1/")), handlerScope.lookup("ver")), new ScriptValue(context, "/")), handlerScope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))));
                    handlerScope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(handlerScope.lookup("authHandler"));
                    handlerScope.lookup("xmlhttp").toObject().getObject("open").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "GET"))
                        .add(handlerScope.lookup("url"))
                    );
                    handlerScope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "Accept-Encoding"))
                        .add(new ScriptValue(context, "plain"))
                    );
                    handlerScope.lookup("xmlhttp").toObject().getObject("send").call(new ArgList(context, 1)
                        .add(context.nullValue)
                    );
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(context, handlerScope)).declare("e", ex.value);
                    scope2.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.createFunction(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Close"))
                        .add(new ScriptValue(context, new ScriptFunction(context, "@af1381", 1381, scope2)))
                    ));
                    scope2.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application."))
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
                handlerScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.nullValue);
                try {
                    if (new ScriptValue(context, context.compare(handlerScope.lookup("xmlhttp"), context.nullValue, 13).toBooleanValue().getBoolean() && context.compare(handlerScope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        handlerScope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                } catch (ScriptException ex) {
                    Scope scope2;
                    (scope2 = new Scope(context, handlerScope)).declare("e", ex.value);
                    scope2.lookup("showResponse").call(new ArgList(context, 1)
                        .add(context.add(new ScriptValue(context, "An error occured aborting the request:  "), scope2.lookup("e")))
                    );
                }
                break;
            default:
                result = context.nextDispatcher.dispatch(name, id, handlerScope, args);
                break;
        }
        return result;
    }
}

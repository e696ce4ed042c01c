/*
 * Runs page-script functions as Java code, choosing the body by a numeric id: dispatch handles ids
 * 1305 to 1360, dispatchExtra handles 1361 to 1382, and any other id goes on to
 * context.nextDispatcher. Each case binds its arguments into the given Scope. It then reads and
 * writes script variables through scope.lookup, declare and assign, and calls host objects such as
 * document, window, CMLocalStore, CMJSON and CMXMLHttpRequest. State shared between calls lives in
 * script variables, not Java fields. For example, lastelid, onfirstMenu, onlastMenu, curAdOption
 * and lockMessage are written by small setter cases and read by the menu, message box and key
 * handling cases. Some cases build soft keys whose ScriptFunction carries the id of another case
 * here (1319, 1381).
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Runs the compiled page-script functions, selected by their numeric id.
 * Ids this class does not know are passed on to the runtime's next dispatcher.
 */
final class CommandDispatcher {
    /**
     * Runtime used by the cases. It supplies the UNDEFINED, NULL, TRUE and FALSE values, the
     * compare, add, operate, increment, create and newArray helpers the expressions are built
     * from, and nextDispatcher, which receives ids neither switch handles. It is final, so it
     * stays the one passed to the constructor.
     */
    private final ScriptContext context;

    /**
     * Only keeps the runtime. No other setup is done, so the dispatcher can be used as soon as it
     * is built.
     */
    CommandDispatcher(ScriptContext context) {
        this.context = context;
    }

    /**
     * Most cases begin with scope.bindArguments, passing that function's parameter list or null
     * when it takes none. This makes the names read later in the case (e, id, keyPressed, message,
     * url and so on) available before any lookup. Ids outside 1305 to 1360 go to dispatchExtra,
     * which declares parent before scope. The call below passes them in that order to match.
     */
    public final ScriptValue dispatch(String name, int id, Scope scope,
                               Scope parent, ScriptElement element, Vector args) {
        // Only cases 1310, 1314 and 1315 overwrite result here, apart from the default branch. Any
        // case that ends without setting it, such as 1310 when its test fails, returns UNDEFINED
        // rather than FALSE.
        ScriptValue result = context.UNDEFINED;

        switch (id) {
            case 1305:
                // showAllHeaders(e.target.id)
                scope.bindArguments(ScriptContext.PARAMS_E, args);
                // The argument is built by walking from e to its target and then to that object's
                // id, each step through toObject().getObject. It is sent as the single entry of an
                // ArgList sized 1. The call's return value is dropped, so this case returns
                // UNDEFINED.
                scope.lookup("showAllHeaders").call(new ArgList(context, 1)
                    .add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id"))
                );
                break;
            case 1306:
                // Main page load: use stored data on first run, otherwise fetch updated articles
                scope.bindArguments(null, args);
                // toggleMenu runs before the initialDone check, so this step happens on both
                // branches below.
                scope.lookup("toggleMenu").call(null);
                // init holds the global initialDone. Case 1326 fills that global from the local
                // store when it is still undefined, so what this test sees depends on whether 1326
                // has run.
                scope.declare("init", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "initialDone")))
                );
                // The two compare results are joined with Java's ||, so the test against TRUE runs
                // only when the test against UNDEFINED fails. Wrapping the Java boolean in a new
                // ScriptValue and reading it back with getBoolean gives the same truth value.
                if (new ScriptValue(context, context.compare(scope.lookup("init"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("init"), context.TRUE, 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.lookup("getInitialXML").call(null);
                } else {
                    scope.lookup("showProgress").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Downloading new articles, this may take a minute..."))
                    );
                    // setTimeout receives script source text and a delay of 100, which the browser
                    // timer API treats as milliseconds. The fetch therefore runs after this
                    // function returns, not inside it, while the progress message shown above
                    // stays up.
                    scope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "getUpdatedXML(null);"))
                        .add(new ScriptValue(context, 100L))
                    );
                }
                break;
            case 1307:
                // Remembers the id of the last focused element
                scope.bindArguments(ScriptContext.PARAMS_ID, args);
                // lastelid is written with assign. Case 1308 reads it when closing the menu to put
                // the focus back on that element.
                scope.assign("lastelid", scope.lookup("id"));
                break;
            case 1308:
                // Shows or hides the menu and moves the focus accordingly
                scope.bindArguments(null, args);
                // resetSoftKeys runs first, whatever the menu state, before the menu element is
                // looked up.
                scope.lookup("resetSoftKeys").call(null);
                // menu is looked up afresh on each call, so the toggle follows the current
                // document.
                scope.declare("menu", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                // Everything below depends on this test of menu against NULL with code 46. When it
                // fails, the function has only reset the soft keys.
                if (context.compare(scope.lookup("menu"), context.NULL, 46).toBooleanValue().getBoolean()) {
                    // The menu opens when its visibility passes code 12 against "hidden". Any
                    // other outcome takes the else branch and hides it, so repeated calls toggle
                    // between the two states.
                    if (context.compare(scope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "hidden"), 12).toBooleanValue().getBoolean()) {
                        // Opening updates the app time, makes the menu visible, calls
                        // toggleNonMenuElements with TRUE and focuses firstmenu, in that order.
                        scope.lookup("an_updateAppTime").call(null);
                        scope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                        scope.lookup("toggleNonMenuElements").call(new ArgList(context, 1)
                            .add(context.TRUE)
                        );
                        scope.declare("fm", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "firstmenu")))
                        );
                        // focus is called only when the firstmenu element passes the NULL test. A
                        // page without it still gets the menu opened.
                        if (context.compare(scope.lookup("fm"), context.NULL, 13).toBooleanValue().getBoolean()) {
                            scope.lookup("fm").toObject().getObject("focus").call(null);
                        }
                    } else {
                        scope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        // Closing also sets window.scrollbars and window.scrolling to FALSE before
                        // calling toggleNonMenuElements with FALSE.
                        scope.lookup("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
                        scope.lookup("window").toObject().getValueOf("scrolling").assign(context.FALSE);
                        scope.lookup("toggleNonMenuElements").call(new ArgList(context, 1)
                            .add(context.FALSE)
                        );
                        // Focus is restored from lastelid, set by case 1307. Both lastelid and the
                        // element found with it must pass the NULL test before focus is called.
                        if (context.compare(scope.lookup("lastelid"), context.NULL, 13).toBooleanValue().getBoolean()) {
                            scope.declare("item", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(scope.lookup("lastelid")))
                            );
                            if (context.compare(scope.lookup("item"), context.NULL, 13).toBooleanValue().getBoolean()) {
                                scope.lookup("item").toObject().getObject("focus").call(null);
                            }
                        }
                    }
                }
                break;
            case 1309:
                // Sets "disabled" on all links and inputs outside the menu
                scope.bindArguments(ScriptContext.PARAMS_DISABLE, args);
                // buts first holds the a elements. The same name is redeclared below for input
                // elements, which is why i has to be reset between the two loops.
                scope.declare("buts", scope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "a")))
                );
                scope.assign("i", 0L);
                // The bound is read again from buts.length on every pass, so the loop follows the
                // collection as it is at each step.
                while (context.compare(scope.lookup("i"), scope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    // Each element's parentNode.className is tested against "menu". Elements that
                    // pass get disabled set to the disable argument, so a later call with the
                    // opposite argument reverses an earlier one for the same elements.
                    if (context.compare(scope.lookup("buts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(context, "menu"), 13).toBooleanValue().getBoolean()) {
                        scope.lookup("buts").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("disabled").assign(scope.lookup("disable"));
                    }
                    // Without this increment, i would not change and the loop would repeat on the
                    // same element.
                    context.increment(scope.lookup("i"), 2);
                }
                // Same pass as above, now over the input elements.
                scope.declare("buts", scope.lookup("document").toObject().getObject("getElementsByTagName").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "input")))
                );
                // Resetting i matters here. Left as it was, the input loop would start at the
                // number of a elements and skip that many inputs.
                scope.assign("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("buts").toObject().getObject("length"), 14).getBoolean()) {
                    if (context.compare(scope.lookup("buts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("parentNode").toObject().getObject("className"), new ScriptValue(context, "menu"), 13).toBooleanValue().getBoolean()) {
                        scope.lookup("buts").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("disabled").assign(scope.lookup("disable"));
                    }
                    context.increment(scope.lookup("i"), 2);
                }
                break;
            case 1310:
                // Returns true when the menu is visible
                scope.bindArguments(null, args);
                scope.declare("menu", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                // Java's && means visibility is read only after menu passes the NULL test with
                // code 13. This avoids calling toObject on a value that failed it.
                if (new ScriptValue(context, context.compare(scope.lookup("menu"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    // This break leaves the switch at once with TRUE. The break after the if gives
                    // the same exit with result still UNDEFINED.
                    result = context.TRUE;
                    break;
                }
                break;
            case 1311:
                // Records whether the first or the last menu item has the focus
                scope.bindArguments(ScriptContext.PARAMS_FIRST_GOTIT, args);
                // first and gotit come from PARAMS_FIRST_GOTIT. gotit only chooses which flag is
                // written, and in both branches the stored value is first. Case 1315 reads
                // onfirstMenu and onlastMenu to decide whether a key moves focus to the other end
                // of the menu.
                if (!scope.lookup("gotit").toBooleanValue().getBoolean()) {
                    scope.assign("onfirstMenu", scope.lookup("first"));
                } else {
                    scope.assign("onlastMenu", scope.lookup("first"));
                }
                break;
            case 1312:
                // Remembers the focused ad option
                scope.bindArguments(ScriptContext.PARAMS_ID, args);
                // Case 1315 compares curAdOption with firstAdOption and with "adcancelbtn" to wrap
                // the focus around the ad popup.
                scope.assign("curAdOption", scope.lookup("id"));
                break;
            case 1313:
                // Installs the custom key and mouse handlers
                scope.bindArguments(null, args);
                // Both handlers are whatever the script variables keyDivert and mouseDown hold
                // when this runs. Redefining those names later does not change what is installed
                // here.
                scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.lookup("keyDivert"));
                scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.lookup("mouseDown"));
                break;
            case 1314:
                // Returns true when the message box is visible, hiding it when lockMessage is set (a response, not a progress message)
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // The test and effect are the same as the first block of case 1315. Both read
                // lockMessage, which cases 1316 and 1317 set.
                scope.declare("messageBox", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                // When this test fails, the case returns UNDEFINED, not FALSE.
                if (new ScriptValue(context, context.compare(scope.lookup("messageBox"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    // Only the lockMessage test decides whether the box is hidden and the right
                    // soft key disabled. result is TRUE whenever the box passed the visibility
                    // test, whether or not it was hidden.
                    if (context.compare(scope.lookup("lockMessage"), context.FALSE, 13).toBooleanValue().getBoolean()) {
                        scope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.TRUE);
                    }
                    result = context.TRUE;
                    break;
                }
                break;
            case 1315:
                // Key handling for the message box, the ad popup and the menu, plus the debug key sequence
                scope.bindArguments(ScriptContext.PARAMS_KEY_PRESSED, args);
                // Three blocks run in order: message box, ad popup, then menu. A break inside any
                // of them ends the whole switch, so a key taken by an earlier block reaches
                // neither the later blocks nor the debug sequence check.
                scope.declare("messageBox", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                // Same as case 1314. When it passes, TRUE is returned at once and nothing below
                // runs.
                if (new ScriptValue(context, context.compare(scope.lookup("messageBox"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("messageBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(scope.lookup("lockMessage"), context.FALSE, 13).toBooleanValue().getBoolean()) {
                        scope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.TRUE);
                    }
                    result = context.TRUE;
                    break;
                }
                // adBox is the element with id adpopup. Its block acts only when the element
                // passes both tests and keyPressed.which passes code 12 against -1 or -2.
                scope.declare("adBox", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "adpopup")))
                );
                if (new ScriptValue(context, context.compare(scope.lookup("adBox"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("adBox").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    // which is compared with -1 here and with -2 below. Any other value skips this
                    // block and goes on to the menu block.
                    if (context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -1L), 12).toBooleanValue().getBoolean()) {
                        // When this comparison fails there is no break, so the key goes on to the
                        // menu block and the debug check.
                        if (context.compare(scope.lookup("curAdOption"), scope.lookup("firstAdOption"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the last option
                            scope.declare("last", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "adcancelbtn")))
                            );
                            if (context.compare(scope.lookup("last"), context.NULL, 13).toBooleanValue().getBoolean()) {
                                scope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            // TRUE is returned and the menu block and debug check are skipped.
                            result = context.TRUE;
                            break;
                        }
                    } else if (context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -2L), 12).toBooleanValue().getBoolean()) {
                        // For the other end, curAdOption is tested against the literal id
                        // adcancelbtn, and focus moves to the element named by firstAdOption.
                        if (context.compare(scope.lookup("curAdOption"), new ScriptValue(context, "adcancelbtn"), 12).toBooleanValue().getBoolean()) {
                            // Jump to the first option
                            scope.declare("last", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(scope.lookup("firstAdOption")))
                            );
                            if (context.compare(scope.lookup("last"), context.NULL, 13).toBooleanValue().getBoolean()) {
                                scope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.TRUE;
                            break;
                        }
                    }
                }
                // The menu block has the same shape as the ad block. It uses onfirstMenu and
                // onlastMenu from case 1311 in place of curAdOption, and lastmenu and firstmenu as
                // focus targets.
                scope.declare("menu", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "menu")))
                );
                if (new ScriptValue(context, context.compare(scope.lookup("menu"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(context, "visible"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    if (context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -1L), 12).toBooleanValue().getBoolean()) {
                        // As in the ad block, a failed flag test leaves no break, so the key still
                        // reaches the debug sequence check.
                        if (context.compare(scope.lookup("onfirstMenu"), context.FALSE, 12).toBooleanValue().getBoolean()) {
                            // Jump to the last menu item
                            scope.declare("last", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "lastmenu")))
                            );
                            if (context.compare(scope.lookup("last"), context.NULL, 13).toBooleanValue().getBoolean()) {
                                scope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.TRUE;
                            break;
                        }
                    } else if (context.compare(scope.lookup("keyPressed").toObject().getObject("which"), new ScriptValue(context, -2L), 12).toBooleanValue().getBoolean()) {
                        if (context.compare(scope.lookup("onlastMenu"), context.FALSE, 12).toBooleanValue().getBoolean()) {
                            // Jump to the first menu item
                            scope.declare("last", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                                .add(new ScriptValue(context, "firstmenu")))
                            );
                            if (context.compare(scope.lookup("last"), context.NULL, 13).toBooleanValue().getBoolean()) {
                                scope.lookup("last").toObject().getObject("focus").call(null);
                            }
                            result = context.TRUE;
                            break;
                        }
                    }
                }
                // Typing the whole dbgkeys sequence shows the debug info
                if (context.compare(scope.lookup("keyPressed").toObject().getObject("which"), scope.lookup("dbgkeys").toObject().getItemAt(scope.lookup("dbgoffset")), 12).toBooleanValue().getBoolean()) {
                    // dbgoffset is the position in dbgkeys. When keyPressed.which passes code 12
                    // against the entry at that position, the offset moves on. Any key that fails
                    // the test resets it to 0 below, so a wrong key in the middle restarts the
                    // sequence.
                    context.increment(scope.lookup("dbgoffset"), 2);
                    // Once dbgoffset passes code 17 against dbgkeys.length, showDebug runs and the
                    // offset goes back to 0 so the sequence can be typed again.
                    if (context.compare(scope.lookup("dbgoffset"), scope.lookup("dbgkeys").toObject().getObject("length"), 17).toBooleanValue().getBoolean()) {
                        scope.lookup("showDebug").call(null);
                        scope.assign("dbgoffset", 0L);
                    }
                } else {
                    scope.assign("dbgoffset", 0L);
                }
                // Every key that gets this far yields FALSE, unlike the TRUE returned by the
                // earlier blocks.
                result = context.FALSE;
                break;
            case 1316:
                // Shows a message in the message box, or hides the box when the message is null; alerts if there is no box
                scope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                // lockMessage is set to TRUE before anything else, even on the alert path. Case
                // 1317 sets it to FALSE after calling showResponse, so the last writer decides the
                // final value.
                scope.assign("lockMessage", context.TRUE);
                scope.declare("messageBox", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "messageBox")))
                );
                // With a box present, a message that passes code 12 against NULL disables the
                // right soft key and hides the box. Otherwise the message becomes the box's
                // textContent and the box is made visible. Without a box, window.alert shows the
                // message instead.
                if (context.compare(scope.lookup("messageBox"), context.NULL, 46).toBooleanValue().getBoolean()) {
                    if (context.compare(scope.lookup("message"), context.NULL, 12).toBooleanValue().getBoolean()) {
                        scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.TRUE);
                        scope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
                    } else {
                        scope.lookup("messageBox").toObject().getValueOf("textContent").assign(scope.lookup("message"));
                        scope.lookup("messageBox").toObject().getObject("style").toObject().getValueOf("visibility").setString("visible");
                    }
                } else {
                    scope.lookup("window").toObject().getObject("alert").call(new ArgList(context, 1)
                        .add(scope.lookup("message"))
                    );
                }
                break;
            case 1317:
                // Shows a progress message: lockMessage false, so keys do not hide it; its task hides it when done
                scope.bindArguments(ScriptContext.PARAMS_MESSAGE, args);
                // showResponse runs first and lockMessage is set afterwards, so any value written
                // during that call is overwritten with FALSE. The right soft key is enabled here,
                // while the hide paths in cases 1314, 1315 and 1316 disable it.
                scope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(scope.lookup("message"))
                );
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("disabled").assign(context.FALSE);
                scope.assign("lockMessage", context.FALSE);
                break;
            case 1318:
                // Removes every entry from the local store and offers a "Close" soft key
                scope.bindArguments(null, args);
                // names is read from CMLocalStore once. The loop enumerates its keys and, for each
                // one, removes the store entry named by names at that key.
                scope.declare("names", scope.lookup("CMLocalStore").toObject().getObject("names"));
                Enumeration keys = scope.lookup("names").keys();
                while (keys.hasMoreElements()) {
                    // i is declared for each key and set to the key as text. The cast expects the
                    // enumeration to yield String values.
                    scope.declare("i").setString((String) keys.nextElement());
                    scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                        .add(scope.lookup("names").toObject().getItemAt(scope.lookup("i")))
                    );
                }
                // After clearing, the left soft key is removed and the right one becomes Close.
                // Its ScriptFunction carries id 1319 and the current scope, and case 1319 just
                // closes the window.
                scope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "Cache cleared, Click close to quit app"))
                );
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                    .add(new ScriptValue(context, "Close"))
                    .add(new ScriptValue(context, new ScriptFunction(context, "@af1319", 1319, scope)))
                ));
                break;
            case 1319:
                // Target of the Close soft key built in case 1318.
                scope.bindArguments(null, args);
                scope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1320:
                scope.bindArguments(null, args);
                // an_leavePage runs before window.close, while the window is still open.
                scope.lookup("an_leavePage").call(null);
                scope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1321:
                // Restores the default soft keys
                scope.bindArguments(null, args);
                // The left key is removed and the right key is set to Menu bound to toggleMenu.
                // The className is set on the key just created, so it has to come after the
                // assignment.
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                    .add(new ScriptValue(context, "Menu"))
                    .add(scope.lookup("toggleMenu"))
                ));
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
                break;
            case 1322:
                // Builds the debug info text and shows it on the about page or as a response
                scope.bindArguments(null, args);
                // The same href test runs twice in this case. Only on about.html does it call
                // showAnaltyics and offer a Clear Cache left soft key bound to clearcache.
                if (context.compare(scope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(context, "about.html"), 12).toBooleanValue().getBoolean()) {
                    scope.lookup("showAnaltyics").call(null);
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Clear Cache"))
                        .add(scope.lookup("clearcache"))
                    ));
                }
                scope.lookup("an_updateAppTime").call(null);
                // now is a fresh Date. Each following assign appends one labelled field plus ". "
                // to msg through chained context.add calls, so the order of the assigns is the
                // order of the fields in the text.
                scope.declare("now", scope.lookup("Date").constructValue(null));
                scope.declare("msg", "");
                scope.assign("msg", context.add(context.add(context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "DEBUG INFO: ")), scope.lookup("now").toObject().getObject("toLocaleTimeString").call(null)), new ScriptValue(context, ". Application Version : ")), scope.lookup("CMVersion").toObject().getObject("installedVersion")), new ScriptValue(context, ". ")));
                scope.declare("datadate", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "section_time")))
                );
                // The stored section_time value is shown, or "None yet" when it passes code 45
                // against UNDEFINED.
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Latest Data : ")), context.compare(scope.lookup("datadate"), context.UNDEFINED, 45).toBooleanValue().getBoolean() ? new ScriptValue(context, "None yet") : scope.lookup("datadate")), new ScriptValue(context, ". ")));
                // Each of these two lines constructs a new CMXMLHttpRequest only to read a byte
                // total from it.
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Network data received : ")), scope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesReceived")), new ScriptValue(context, ". ")));
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Network data send : ")), scope.lookup("CMXMLHttpRequest").constructValue(null).toObject().getObject("totalBytesSent")), new ScriptValue(context, ". ")));
                // Store and application figures are appended in this order: availableSize,
                // storeSize, freeMemory, totalMemory.
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Cache space remaining : ")), scope.lookup("CMLocalStore").toObject().getObject("availableSize")), new ScriptValue(context, ". ")));
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Cache space used : ")), scope.lookup("CMLocalStore").toObject().getObject("storeSize")), new ScriptValue(context, ". ")));
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Free memory : ")), scope.lookup("CMApplication").toObject().getObject("freeMemory")), new ScriptValue(context, ". ")));
                scope.assign("msg", context.add(context.add(context.add(scope.lookup("msg"), new ScriptValue(context, "Total memory : ")), scope.lookup("CMApplication").toObject().getObject("totalMemory")), new ScriptValue(context, ". ")));
                // On about.html the text goes into the debug element's textContent. Elsewhere it
                // is passed to showResponse.
                if (context.compare(scope.lookup("window").toObject().getObject("location").toObject().getObject("href"), new ScriptValue(context, "about.html"), 12).toBooleanValue().getBoolean()) {
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "debug"))
                    ).toObject().getValueOf("textContent").assign(scope.lookup("msg"));
                } else {
                    scope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(scope.lookup("msg"))
                    );
                }
                break;
            case 1323:
                // Trims stored section articles to their maximum and drops removed ads and covers from the local store
                scope.bindArguments(ScriptContext.PARAMS_REMOVE_IDS, args);
                // Three stored lists are handled in turn: sections (trimming article ids per
                // section), ads, and covers. Each is read as a JSON string from CMLocalStore,
                // parsed with CMJSON and, for ads and covers, written back after filtering.
                scope.declare("jsections", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "sections")))
                );
                // The sections block runs only when jsections passes both tests. && keeps its
                // length from being read when the first test fails.
                if (new ScriptValue(context, context.compare(scope.lookup("jsections"), context.UNDEFINED, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("jsections").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(scope.lookup("jsections")))
                    );
                    scope.declare("secidx", 0L);
                    // secidx walks the parsed sections. Only entries whose type passes code 12
                    // against "section" are trimmed.
                    while (context.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14).getBoolean()) {
                        scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));
                        if (context.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean()) {
                            // maxentries comes from parseInt of articlesOnSubCover. When it passes
                            // code 14 against 1, the global maxSavedEntries, which case 1326 sets
                            // to 10, is used instead.
                            scope.declare("maxentries", scope.lookup("parseInt").call(new ArgList(context, 1)
                                .add(scope.lookup("section").toObject().getObject("articlesOnSubCover")))
                            );
                            if (context.compare(scope.lookup("maxentries"), new ScriptValue(context, 1L), 14).toBooleanValue().getBoolean()) {
                                scope.assign("maxentries", scope.lookup("getGlobal").call(new ArgList(context, 1)
                                    .add(new ScriptValue(context, "maxSavedEntries")))
                                );
                            }
                            // A section's id list is stored under artids_ plus the section id, and
                            // each article's data under art_ plus its id. The removal loop below
                            // ties the two prefixes together.
                            scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "artids_"), scope.lookup("section").toObject().getObject("id"))))
                            );
                            if (context.compare(scope.lookup("jsectionArticles"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                                scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                                    .add(scope.lookup("jsectionArticles")))
                                );
                                scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
                                // Trimming happens only when numentries passes code 16 against
                                // maxentries. offset is derived from the two through operate code
                                // 22 and bounds the removal loop.
                                if (context.compare(scope.lookup("numentries"), scope.lookup("maxentries"), 16).toBooleanValue().getBoolean()) {
                                    // Keep only the newest maxentries ids and delete the data of the others
                                    scope.declare("offset", context.operate(scope.lookup("numentries"), scope.lookup("maxentries"), 22));
                                    scope.declare("newArticles", scope.lookup("Array").constructValue(null));
                                    scope.assign("i", 0L);
                                    // The first maxentries items are copied into newArticles and
                                    // saved, replacing the stored list. sectionArticles still
                                    // holds the full parsed list, which the removal loop reads
                                    // next.
                                    while (context.compare(scope.lookup("i"), scope.lookup("maxentries"), 14).getBoolean()) {
                                        scope.lookup("newArticles").toObject().slot(scope.lookup("i")).assign(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")));
                                        context.increment(scope.lookup("i"), 2);
                                    }
                                    scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                                        .add(context.add(new ScriptValue(context, "artids_"), scope.lookup("section").toObject().getObject("id")))
                                        .add(scope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                                            .add(scope.lookup("newArticles")))
                                        )
                                    );
                                    scope.assign("i", 0L);
                                    // Removal reads items starting at index maxentries + i. With
                                    // maxentries 10, the first pass reads item 10 and later passes
                                    // read the items after it, for offset passes, removing the
                                    // art_ entry for each item's id.
                                    while (context.compare(scope.lookup("i"), scope.lookup("offset"), 14).getBoolean()) {
                                        scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                            .add(context.add(new ScriptValue(context, "art_"), scope.lookup("sectionArticles").toObject().getItemAt(context.add(scope.lookup("maxentries"), scope.lookup("i"))).toObject().getObject("id")))
                                        );
                                        context.increment(scope.lookup("i"), 2);
                                    }
                                }
                            }
                        }
                        context.increment(scope.lookup("secidx"), 2);
                    }
                }
                // availAds starts as a new Array and is replaced only when the stored ads string
                // passes both tests below. Otherwise the loop runs over the new Array.
                scope.declare("availAds", scope.lookup("Array").constructValue(null));
                scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ads")))
                );
                if (new ScriptValue(context, context.compare(scope.lookup("javailAds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("javailAds").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.assign("availAds", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(scope.lookup("javailAds")))
                    );
                }
                scope.declare("newAds", scope.lookup("Array").constructValue(null));
                // -1 takes the place of a length when removeAdIds passes code 12 against NULL. The
                // j loop is then bounded by -1 instead of reading removeAdIds.length.
                scope.declare("removeAdlen", context.compare(scope.lookup("removeAdIds"), context.NULL, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, -1L) : scope.lookup("removeAdIds").toObject().getObject("length"));
                // exprirecheck is derived from the current Date value and 1000 through operate
                // code 24. Each ad's expires is compared with it below.
                scope.declare("exprirecheck", context.operate(scope.lookup("Date").constructValue(null).toObject().getObject("valueOf").call(null), new ScriptValue(context, 1000L), 24));
                scope.assign("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("availAds").toObject().getObject("length"), 14).getBoolean()) {
                    scope.declare("ad", scope.lookup("availAds").toObject().getItemAt(scope.lookup("i")));
                    // For each ad, valid starts as FALSE. It becomes TRUE either from the expiry
                    // comparison or when the ad's id passes code 12 against an entry of
                    // removeAdIds. A TRUE flag sends the ad to deletion instead of into newAds.
                    scope.declare("valid", context.FALSE);
                    // When the expiry comparison does not hold, the id is checked against
                    // removeAdIds. When it does hold, the ad is flagged without that scan.
                    if (!context.compare(scope.lookup("ad").toObject().getObject("expires"), scope.lookup("exprirecheck"), 14).toBooleanValue().getBoolean()) {
                        scope.assign("j", 0L);
                        while (context.compare(scope.lookup("j"), scope.lookup("removeAdlen"), 14).getBoolean()) {
                            if (context.compare(scope.lookup("ad").toObject().getObject("id"), scope.lookup("removeAdIds").toObject().getItemAt(scope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                                scope.assign("valid", context.TRUE);
                                // This break leaves only the j loop, unlike the breaks elsewhere
                                // that leave the switch. The i loop carries on with the next ad.
                                break;
                            }
                            context.increment(scope.lookup("j"), 2);
                        }
                    } else {
                        scope.assign("valid", context.TRUE);
                    }
                    if (!scope.lookup("valid").toBooleanValue().getBoolean()) {
                        // Each kept ad is written at the current length of newAds, placing it
                        // after the ads kept before it.
                        scope.lookup("newAds").toObject().slot(scope.lookup("newAds").toObject().getObject("length")).assign(scope.lookup("ad"));
                    } else {
                        // For a flagged ad, the adimg_ and adf_ entries for its id are removed,
                        // each only after exists reports it present.
                        if (scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "adimg_"), scope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "adimg_"), scope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                        if (scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "adf_"), scope.lookup("ad").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "adf_"), scope.lookup("ad").toObject().getObject("id")))
                            );
                        }
                    }
                    context.increment(scope.lookup("i"), 2);
                }
                // The kept ads replace the stored ads list. This setString runs even when nothing
                // was read or removed.
                scope.assign("availAds", scope.lookup("newAds"));
                scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "ads"))
                    .add(scope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                        .add(scope.lookup("availAds")))
                    )
                );
                scope.declare("availCovers", scope.lookup("Array").constructValue(null));
                scope.declare("javailCovers", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "covers")))
                );
                if (new ScriptValue(context, context.compare(scope.lookup("javailCovers"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("javailCovers").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.assign("availCovers", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ArgList(context, 1)
                        .add(scope.lookup("javailCovers")))
                    );
                }
                scope.declare("newCovers", scope.lookup("Array").constructValue(null));
                // Covers follow the ads pattern without the expiry test. The same -1 bound applies
                // when removeCoverIds passes code 12 against NULL, and only a covimg_ entry is
                // removed for each flagged cover.
                scope.declare("removeCovlen", context.compare(scope.lookup("removeCoverIds"), context.NULL, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, -1L) : scope.lookup("removeCoverIds").toObject().getObject("length"));
                scope.assign("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("availCovers").toObject().getObject("length"), 14).getBoolean()) {
                    scope.declare("cv", scope.lookup("availCovers").toObject().getItemAt(scope.lookup("i")));
                    scope.declare("valid", context.FALSE);
                    scope.assign("j", 0L);
                    while (context.compare(scope.lookup("j"), scope.lookup("removeCovlen"), 14).getBoolean()) {
                        if (context.compare(scope.lookup("cv").toObject().getObject("id"), scope.lookup("removeCoverIds").toObject().getItemAt(scope.lookup("j")), 12).toBooleanValue().getBoolean()) {
                            scope.assign("valid", context.TRUE);
                            break;
                        }
                        context.increment(scope.lookup("j"), 2);
                    }
                    if (!scope.lookup("valid").toBooleanValue().getBoolean()) {
                        scope.lookup("newCovers").toObject().slot(scope.lookup("newCovers").toObject().getObject("length")).assign(scope.lookup("cv"));
                    } else {
                        if (scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(context, 1)
                            .add(context.add(new ScriptValue(context, "covimg_"), scope.lookup("cv").toObject().getObject("id"))))
                            .toBooleanValue().getBoolean()) {
                            scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                                .add(context.add(new ScriptValue(context, "covimg_"), scope.lookup("cv").toObject().getObject("id")))
                            );
                        }
                    }
                    context.increment(scope.lookup("i"), 2);
                }
                scope.assign("availCovers", scope.lookup("newCovers"));
                // The filtered covers are written back under covers, replacing the stored list.
                scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "covers"))
                    .add(scope.lookup("CMJSON").toObject().getObject("toString").call(new ArgList(context, 1)
                        .add(scope.lookup("newCovers")))
                    )
                );
                break;
            case 1324:
                // Replaces a few numeric character entities in the response
                scope.bindArguments(null, args);
                // targets and replaces are parallel arrays of three. Entry i of one goes with
                // entry i of the other, so a new target needs a replacement at the same index.
                scope.declare("targets", context.newArray(new ArgList(context, 3)
                    .add(new ScriptValue(context, "&#8211;"))
                    .add(new ScriptValue(context, "&#8216;"))
                    .add(new ScriptValue(context, "&#8217;")))
                );
                scope.declare("replaces", context.newArray(new ArgList(context, 3)
                    .add(new ScriptValue(context, "-"))
                    .add(new ScriptValue(context, "'"))
                    .add(new ScriptValue(context, "'")))
                );
                scope.assign("i", 0L);
                while (context.compare(scope.lookup("i"), scope.lookup("targets").toObject().getObject("length"), 14).getBoolean()) {
                    // Each pass calls replace on the current responseXML and writes the result
                    // back, so later passes work on the output of earlier ones. xmlhttp is the
                    // same script variable that case 1380 creates or reuses.
                    scope.lookup("xmlhttp").toObject().getValueOf("responseXML").assign(scope.lookup("xmlhttp").toObject().getObject("responseXML").toObject().getObject("replace").call(new ArgList(context, 2)
                        .add(scope.lookup("targets").toObject().getItemAt(scope.lookup("i")))
                        .add(scope.lookup("replaces").toObject().getItemAt(scope.lookup("i")))));
                    context.increment(scope.lookup("i"), 2);
                }
                break;
            case 1325:
                // Opens the story page for the given article id
                scope.bindArguments(ScriptContext.PARAMS_ID, args);
                // articleid is stored as a global before location.assign is called, so it is
                // already set when the page changes.
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "articleid"))
                    .add(scope.lookup("id"))
                );
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "viewstory.html"))
                );
                break;
            case 1326:
                // Loads the stored settings into globals and sets the defaults
                scope.bindArguments(null, args);
                scope.declare("init", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "initialDone")))
                );
                // When the global is undefined, the stored string is read. initialDone becomes
                // TRUE when that value also passes code 45 against UNDEFINED; otherwise it becomes
                // the result of comparing the stored value with the text "true" under code 13.
                // Case 1306 reads this global to choose between stored and fresh data.
                if (context.compare(scope.lookup("init"), context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    scope.assign("init", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "initialDone")))
                    );
                    scope.lookup("putGlobal").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "initialDone"))
                        .add(context.compare(scope.lookup("init"), context.UNDEFINED, 45).toBooleanValue().getBoolean() ? context.TRUE : context.compare(scope.lookup("init"), new ScriptValue(context, "true"), 13))
                    );
                }
                scope.declare("email", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "email")))
                );
                // email and subscriberhash follow the same pattern: the global first, then the
                // store. The stored value is copied into the global only when it passes code 46
                // against UNDEFINED.
                if (context.compare(scope.lookup("email"), context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    scope.assign("email", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))
                    );
                    if (context.compare(scope.lookup("email"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                        scope.lookup("putGlobal").call(new ArgList(context, 2)
                            .add(new ScriptValue(context, "email"))
                            .add(scope.lookup("email"))
                        );
                    }
                }
                scope.declare("subhash", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "subscriberhash")))
                );
                if (context.compare(scope.lookup("subhash"), context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                    scope.assign("subhash", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "subscriberhash")))
                    );
                    if (context.compare(scope.lookup("subhash"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                        scope.lookup("putGlobal").call(new ArgList(context, 2)
                            .add(new ScriptValue(context, "subscriberhash"))
                            .add(scope.lookup("subhash"))
                        );
                    }
                }
                // These four globals are written on every run, unlike the three above.
                // maxSavedEntries 10 is the fallback limit in case 1323, and settingscount 0 is
                // the base that case 1378 adds to.
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "showLogos"))
                    .add(context.FALSE)
                );
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "maxArticles"))
                    .add(new ScriptValue(context, 0L))
                );
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "maxSavedEntries"))
                    .add(new ScriptValue(context, 10L))
                );
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "settingscount"))
                    .add(new ScriptValue(context, 0L))
                );
                scope.lookup("an_updateAppTime").call(null);
                break;
            case 1327:
                scope.bindArguments(null, args);
                // lastPage is set to index.html in the store before navigating there. Cases 1332
                // and 1370 remove the same key before going to games.html.
                scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "lastPage"))
                    .add(new ScriptValue(context, "index.html"))
                );
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
                );
                break;
            case 1328:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // From here, most cases are thin event handlers. Each binds PARAMS_EVENT and then
                // calls one script function or navigates, so their behaviour lies in the functions
                // they call.
                scope.lookup("fetchHeaders").call(null);
                break;
            case 1329:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // menuFocus is called with two booleans in four combinations across these
                // handlers: FALSE/FALSE, TRUE/FALSE, FALSE/TRUE and TRUE/TRUE. The same order
                // repeats for each group of menu items.
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.FALSE)
                );
                break;
            case 1330:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("reload").call(null);
                break;
            case 1331:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.FALSE)
                );
                break;
            case 1332:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // toggleMenu runs before leaving. Then the lastPage entry that case 1327 writes is
                // removed, and only after that does the page change.
                scope.lookup("toggleMenu").call(null);
                scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "lastPage"))
                );
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html"))
                );
                break;
            case 1333:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1334:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1335:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.TRUE)
                );
                break;
            case 1336:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("doClose").call(null);
                break;
            case 1337:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.TRUE)
                );
                break;
            case 1338:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                break;
            case 1339:
                // About page setup: upgrade notice, version text and debug build marker
                scope.bindArguments(null, args);
                // setupKeys runs first, then window scrolling is turned off before the notices are
                // read.
                scope.lookup("setupKeys").call(null);
                scope.lookup("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
                scope.lookup("window").toObject().getValueOf("scrolling").assign(context.FALSE);
                scope.declare("notices", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "notifications")))
                );
                // The && chain means upgradeAvailable is read only when notices passes its
                // UNDEFINED test. The upgrade element is shown and dlbutton focused only when
                // upgradeAvailable also passes code 12 against "yes".
                if (context.compare(scope.lookup("notices"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(scope.lookup("notices").toObject().getObject("upgradeAvailable"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("notices").toObject().getObject("upgradeAvailable"), new ScriptValue(context, "yes"), 12).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "upgrade"))
                    ).toObject().getObject("style").toObject().getValueOf("display").setString("block");
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "dlbutton"))
                    ).toObject().getObject("focus").call(null);
                }
                // The version line is built from CMApplication.installedVersion. Case 1322 reads
                // installedVersion from CMVersion instead.
                scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ver"))
                ).toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Current version: "), scope.lookup("CMApplication").toObject().getObject("installedVersion")));
                // The phead text is replaced when serviceurl.indexOf("/backdoor") passes code 13
                // against -1. Case 1378 makes the same check.
                if (context.compare(scope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "/backdoor"))), new ScriptValue(context, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                break;
            case 1340:
                // Opens the download link of an available upgrade in the browser
                scope.bindArguments(null, args);
                scope.declare("notices", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "notifications")))
                );
                // && keeps downloadLink.length from being read unless the first test passes. The
                // link is then opened through a new CMBrowseUrl object.
                if (new ScriptValue(context, context.compare(scope.lookup("notices").toObject().getObject("downloadLink"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.lookup("notices").toObject().getObject("downloadLink").toObject().getObject("length"), new ScriptValue(context, 0L), 16).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                    scope.declare("browser", scope.lookup("CMBrowseUrl").constructValue(null));
                    scope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                        .add(scope.lookup("notices").toObject().getObject("downloadLink"))
                    );
                }
                break;
            case 1341:
                scope.bindArguments(null, args);
                // analytics is the return value of generateAnalytics. The ver element shows its
                // length in brackets followed by the text itself, replacing what case 1339 wrote
                // there.
                scope.declare("analytics", scope.lookup("generateAnalytics").call(null));
                scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "ver"))
                ).toObject().getValueOf("textContent").assign(context.add(context.add(context.add(new ScriptValue(context, "[analytics length = "), scope.lookup("analytics").toObject().getObject("length")), new ScriptValue(context, "] ")), scope.lookup("analytics")));
                break;
            case 1342:
                // Callback of the hosted version check
                scope.bindArguments(ScriptContext.PARAMS_VERSION_CALLBACK, args);
                // code, message, version and url come from PARAMS_VERSION_CALLBACK. The try covers
                // every step, so any ScriptException, including the one thrown below, ends in the
                // catch.
                try {
                    // Remove message bubble
                    scope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(context.NULL)
                    );
                    // A code that passes code 13 against 200 becomes a ScriptException whose text
                    // ends with the message and the code in brackets. With message "x" and code
                    // 404, the text ends "message is : x (404)". It is caught just below and shown
                    // through showResponse.
                    if (context.compare(scope.lookup("code"), new ScriptValue(context, 200L), 13)
                        .toBooleanValue().getBoolean()) {
                        throw new ScriptException(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Unable to perform version check, message is : "), scope.lookup("message")), new ScriptValue(context, " (")), scope.lookup("code")), new ScriptValue(context, ")")));
                    }
                    // compareVersions gets the hosted version first and the installed one second.
                    // A true result leads to a confirm dialog, and only a confirmed dialog opens
                    // url in the browser.
                    if (scope.lookup("CMVersion").toObject().getObject("compareVersions").call(new ArgList(context, 2)
                        .add(scope.lookup("version"))
                        .add(scope.lookup("CMVersion").toObject().getObject("installedVersion")))
                        .toBooleanValue().getBoolean()) {
                        if (scope.lookup("window").toObject().getObject("confirm").call(new ArgList(context, 1)
                            .add(context.add(context.add(new ScriptValue(context, "Version "), scope.lookup("version")), new ScriptValue(context, " is now available, launch the browser to download it?"))))
                            .toBooleanValue().getBoolean()) {
                            scope.declare("browser", scope.lookup("CMBrowseUrl").constructValue(null));
                            scope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                                .add(scope.lookup("url"))
                            );
                        }
                    } else {
                        scope.lookup("showResponse").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "You are currently running the latest version."))
                        );
                    }
                } catch (ScriptException ex) {
                    // e is declared in a new Scope built on the current one, and showResponse is
                    // looked up through that scope.
                    Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", ex.value);
                    catchScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(catchScope.lookup("e"))
                    );
                }
                break;
            case 1343:
                // Starts the hosted version check
                scope.bindArguments(null, args);
                // The waiting text is shown before the request starts. versionCallback is passed
                // as the callback, and the handle returned by getHostedVersion is kept in
                // cbhandle.
                scope.lookup("showResponse").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "Checking for latest version, please wait..."))
                );
                try {
                    scope.declare("version", scope.lookup("CMVersion").constructValue(null));
                    scope.assign("cbhandle", scope.lookup("version").toObject().getObject("getHostedVersion").call(new ArgList(context, 1)
                        .add(scope.lookup("versionCallback"))));
                } catch (ScriptException ex) {
                    // Failures thrown while creating CMVersion or starting the request are shown
                    // with showResponse in place of the waiting text.
                    Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", ex.value);
                    catchScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(catchScope.lookup("e"))
                    );
                }
                break;
            case 1344:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("initAbout").call(null);
                break;
            case 1345:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("startUpgrade").call(null);
                break;
            case 1346:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("checkVersion").call(null);
                break;
            case 1347:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("history").toObject().getObject("back").call(null);
                break;
            case 1348:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // setupScoreKeys runs before displayGameData.
                scope.lookup("setupScoreKeys").call(null);
                scope.lookup("displayGameData").call(null);
                break;
            case 1349:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // These three games.html targets differ only in the type query value: previous,
                // current and next.
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=previous"))
                );
                break;
            case 1350:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=current"))
                );
                break;
            case 1351:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html?type=next"))
                );
                break;
            case 1352:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.FALSE)
                );
                break;
            case 1353:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                scope.lookup("refreshScoreData").call(null);
                break;
            case 1354:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.FALSE)
                );
                break;
            case 1355:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                scope.lookup("refreshAllGameData").call(null);
                break;
            case 1356:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("gotoNews").call(null);
                break;
            case 1357:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1358:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1359:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.TRUE)
                );
                break;
            case 1360:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("doClose").call(null);
                break;
            default:
                // Ids outside 1305 to 1360 go on to the second switch, with result taken from it.
                result = dispatchExtra(name, id, parent, scope, element, args);
                break;
        }

        return result;
    }

    /** Continuation of {@link #dispatch} for the higher function ids. */
    private ScriptValue dispatchExtra(String name, int id, Scope parent, Scope scope,
                               ScriptElement element, Vector args) {
        // As in dispatch, result stays UNDEFINED unless the default branch replaces it.
        ScriptValue result = context.UNDEFINED;

        switch (id) {
            case 1361:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.TRUE)
                );
                break;
            case 1362:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                break;
            case 1363:
                // Opens the given url in the browser
                scope.bindArguments(ScriptContext.PARAMS_URL, args);
                // A new CMBrowseUrl is constructed on each call and given url exactly as passed
                // in.
                scope.declare("browser", scope.lookup("CMBrowseUrl").constructValue(null));
                scope.lookup("browser").toObject().getObject("browse").call(new ArgList(context, 1)
                    .add(scope.lookup("url"))
                );
                break;
            case 1364:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                // gotourl receives a fixed help address as its only argument.
                scope.lookup("gotourl").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "http://support.example/faq"))
                );
                break;
            case 1365:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("history").toObject().getObject("back").call(null);
                break;
            case 1366:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("fetchAllHeaders").call(null);
                break;
            case 1367:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.FALSE)
                );
                break;
            case 1368:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
                );
                break;
            case 1369:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.FALSE)
                );
                break;
            case 1370:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "lastPage"))
                );
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "games.html"))
                );
                break;
            case 1371:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "about.html"))
                );
                break;
            case 1372:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "help.html"))
                );
                break;
            case 1373:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.FALSE)
                    .add(context.TRUE)
                );
                break;
            case 1374:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("doClose").call(null);
                break;
            case 1375:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("menuFocus").call(new ArgList(context, 2)
                    .add(context.TRUE)
                    .add(context.TRUE)
                );
                break;
            case 1376:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "index.html"))
                );
                break;
            case 1377:
                scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
                scope.lookup("toggleMenu").call(null);
                break;
            case 1378:
                // Settings page setup: fills in the stored email and counts the visits
                scope.bindArguments(null, args);
                // setupKeys and loadSettings run before the email field is filled in.
                scope.lookup("setupKeys").call(null);
                scope.lookup("loadSettings").call(null);
                scope.declare("addr", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "addr")))
                );
                scope.declare("email", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "email")))
                );
                // The field keeps the page's value unless the email global passes code 46 against
                // UNDEFINED.
                if (context.compare(scope.lookup("email"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                    scope.lookup("addr").toObject().getValueOf("value").assign(scope.lookup("email"));
                }
                scope.declare("cur", scope.lookup("getGlobal").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "settingscount")))
                );
                // settingscount grows on each visit. Starting from the 0 written by case 1326,
                // context.add gives 1 on the first visit. A value that fails the UNDEFINED test
                // restarts the count at 1.
                if (context.compare(scope.lookup("cur"), context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                    scope.assign("cur", context.add(scope.lookup("cur"), new ScriptValue(context, 1L)));
                } else {
                    scope.assign("cur", 1L);
                }
                scope.lookup("putGlobal").call(new ArgList(context, 2)
                    .add(new ScriptValue(context, "settingscount"))
                    .add(scope.lookup("cur"))
                );
                if (context.compare(scope.lookup("serviceurl").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "/backdoor"))), new ScriptValue(context, -1L), 13)
                    .toBooleanValue().getBoolean()) {
                    scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "phead"))
                    ).toObject().getValueOf("textContent").setString("DEBUG BUILD! DO NOT DISTRIBUTE");
                }
                // Focus goes to the address field last, after the heading check.
                scope.lookup("addr").toObject().getObject("focus").call(null);
                break;
            case 1379:
                // Validates and saves the email address, requesting a new auth token when needed
                scope.bindArguments(null, args);
                scope.declare("addr", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "addr")))
                );
                scope.declare("email", scope.lookup("addr").toObject().getObject("value"));
                // The field is checked in order: length against 4, the position of @ against 0,
                // then the position of the first dot against 0, each with code 14. The first check
                // that holds shows its message and nothing is saved.
                scope.declare("atidx", scope.lookup("email").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "@")))
                );
                if (context.compare(scope.lookup("email").toObject().getObject("length"), new ScriptValue(context, 4L), 14).toBooleanValue().getBoolean()) {
                    scope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter an email address (name@host.domain)"))
                    );
                } else if (context.compare(scope.lookup("atidx"), new ScriptValue(context, 0L), 14).toBooleanValue().getBoolean()) {
                    scope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter a valid email address (name@host.domain)"))
                    );
                } else if (context.compare(scope.lookup("email").toObject().getObject("indexOf").call(new ArgList(context, 1)
                    .add(new ScriptValue(context, "."))), new ScriptValue(context, 0L), 14)
                    .toBooleanValue().getBoolean()) {
                    scope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "You must enter a valid email address (name@host.domain)"))
                    );
                } else {
                    // newtest captures the old email global before putGlobal overwrites it.
                    // Reading it afterwards would give the new address instead.
                    scope.declare("newtest", scope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))
                    );
                    scope.lookup("putGlobal").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "email"))
                        .add(scope.lookup("email"))
                    );
                    scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "email"))
                        .add(scope.lookup("email"))
                    );
                    // getAuthToken runs when the old value passes code 45 against UNDEFINED, when
                    // it passes code 13 against the new address, or when subscriberhash passes
                    // code 45 against UNDEFINED. Only when none holds does the page go back to
                    // index.html.
                    if (context.compare(scope.lookup("newtest"), context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                        scope.lookup("getAuthToken").call(null);
                    } else if (context.compare(scope.lookup("newtest"), scope.lookup("email"), 13).toBooleanValue().getBoolean()) {
                        scope.lookup("getAuthToken").call(null);
                    } else if (context.compare(scope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "subscriberhash"))), context.UNDEFINED, 45)
                        .toBooleanValue().getBoolean()) {
                        scope.lookup("getAuthToken").call(null);
                    } else {
                        scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(context, 1)
                            .add(new ScriptValue(context, "index.html"))
                        );
                    }
                }
                break;
            case 1380:
                // Sends the subscription request built from the device details and the stored email
                scope.bindArguments(null, args);
                try {
                    scope.lookup("showProgress").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Subscribing to Example Daily, please wait..."))
                    );
                    // A request object is created the first time and reused afterwards. An
                    // existing one is aborted before being reused for this request.
                    if (context.compare(scope.lookup("xmlhttp"), context.NULL, 12).toBooleanValue().getBoolean()) {
                        scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
                    } else {
                        scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                    // The Abort left soft key calls abortSub. The className is set on the key just
                    // assigned.
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Abort"))
                        .add(scope.lookup("abortSub"))
                    ));
                    scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("leftSoftKey").toObject().getValueOf("className").setString("softkey");
                    // id is the current time from Date.getTime. It is stored under deviceid and
                    // also forms a path segment of the auth url.
                    scope.declare("id", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call(null));
                    scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "deviceid"))
                        .add(context.add(new ScriptValue(context, ""), scope.lookup("id")))
                    );
                    scope.declare("ver", scope.lookup("CMVersion").toObject().getObject("installedVersion"));
                    scope.declare("model", scope.lookup("CMApplication").toObject().getObject("getSystemProperty").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "CM-Device-ID")))
                    );
                    // model becomes "generic" when the system property passes code 45 against
                    // UNDEFINED or against NULL.
                    if (new ScriptValue(context, context.compare(scope.lookup("model"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.lookup("model"), context.NULL, 45).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        scope.assign("model", "generic");
                    }
                    scope.declare("dims", context.add(context.add(scope.lookup("screen").toObject().getObject("width"), new ScriptValue(context, "/")), scope.lookup("screen").toObject().getObject("height")));
                    // The url is serviceurl followed by auth/, publname, id, a fixed segment,
                    // model, dims as width/height, a fixed 1, the installed version and the email
                    // global, with slashes between them. Changing the order changes the request
                    // path.
                    scope.declare("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.lookup("serviceurl"), new ScriptValue(context, "auth/")), scope.lookup("publname")), new ScriptValue(context, "/")), scope.lookup("id")), new ScriptValue(context, "/cascada_javame/")), scope.lookup("model")), new ScriptValue(context, "/")), scope.lookup("dims")), new ScriptValue(context, "/1/")), scope.lookup("ver")), new ScriptValue(context, "/")), scope.lookup("getGlobal").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "email")))));
                    // authHandler is attached before open and send, so it is already set for every
                    // state change of this request.
                    scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("authHandler"));
                    scope.lookup("xmlhttp").toObject().getObject("open").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "GET"))
                        .add(scope.lookup("url"))
                    );
                    scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call(new ArgList(context, 2)
                        .add(new ScriptValue(context, "Accept-Encoding"))
                        .add(new ScriptValue(context, "plain"))
                    );
                    // send gets NULL as the body of the GET request.
                    scope.lookup("xmlhttp").toObject().getObject("send").call(new ArgList(context, 1)
                        .add(context.NULL)
                    );
                } catch (ScriptException ex) {
                    // On failure, the left soft key becomes Close, a ScriptFunction with id 1381
                    // built on catchScope. Case 1381 closes the window.
                    Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", ex.value);
                    catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.create(ScriptContext.SOFT_KEY, new ArgList(context, 2)
                        .add(new ScriptValue(context, "Close"))
                        .add(new ScriptValue(context, new ScriptFunction(context, "@af1381", 1381, catchScope)))
                    ));
                    catchScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(new ScriptValue(context, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application."))
                    );
                }
                break;
            case 1381:
                scope.bindArguments(null, args);
                scope.lookup("window").toObject().getObject("close").call(null);
                break;
            case 1382:
                // Aborts a pending subscription request
                scope.bindArguments(null, args);
                // The left soft key is cleared before the abort attempt, so it is gone even if the
                // abort throws.
                scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
                try {
                    // abort is called only when xmlhttp passes code 13 against NULL and readyState
                    // passes code 13 against 4. && keeps readyState from being read when the first
                    // test fails.
                    if (new ScriptValue(context, context.compare(scope.lookup("xmlhttp"), context.NULL, 13).toBooleanValue().getBoolean() && context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean()) {
                        scope.lookup("xmlhttp").toObject().getObject("abort").call(null);
                    }
                } catch (ScriptException ex) {
                    Scope catchScope = new Scope(context, scope);
                    catchScope.declare("e", ex.value);
                    // An exception from the abort is appended to a fixed prefix and shown through
                    // showResponse instead of leaving this function.
                    catchScope.lookup("showResponse").call(new ArgList(context, 1)
                        .add(context.add(new ScriptValue(context, "An error occured aborting the request:  "), catchScope.lookup("e")))
                    );
                }
                break;
            default:
                // Ids neither switch knows go to context.nextDispatcher with name, id, scope and
                // args. parent and element are not passed on.
                result = context.nextDispatcher.dispatch(name, id, scope, args);
                break;
        }
        return result;
    }
}

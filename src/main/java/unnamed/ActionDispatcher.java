/*
 * Runs the bodies of a page's script functions, each picked by a numeric id, against a Scope the
 * caller supplies, using the shared ScriptContext for values, comparisons and object creation.
 * Each case first binds the call's arguments into the scope. It then reads and writes script
 * variables and host objects such as window, document and CMLocalStore by name through lookup,
 * declare and assign. Cases share state only through scope names such as curArticle and
 * curArticlePage: case 1388 loads curArticle, 1389 renders one page of it, and 1392 resets both.
 * Case 1383 builds CompiledFunction callbacks with ids 1384 and 1385, which come back into
 * dispatch to close the window.
 */
package unnamed;

import java.util.Vector;

final class ActionDispatcher {
   /**
    * Runtime whose constants (UNDEFINED, NULL, TRUE, FALSE), compare, add, increment, operate,
    * create and throwError every case relies on.
    */
   private final ScriptContext context;

   ActionDispatcher(ScriptContext context) {
      this.context = context;
   }

   /**
    * Runs the body chosen by id. name is used only in the error text for an unknown id. The value
    * returned is UNDEFINED except where case 1388 returns early with the result of showResponse.
    */
   public final ScriptValue dispatch(final String name, final int id, Scope scope, Vector args) {
      ScriptValue result = this.context.UNDEFINED;
      switch(id) {
         case 1383: {
            // No parameter list is given, so args are bound without named parameters.
            scope.bindArguments(null, args);
            // Handles the response of the subscription request once it has completed
            if(this.context.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(this.context, 4L), 12).toBooleanValue().getBoolean()) {
               // The left soft key and the response area are cleared before status is read, so
               // each outcome below sets its own key and message.
               scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.context.NULL);
               scope.lookup("showResponse").call(new ArgList(this.context, 1).add(this.context.NULL));

               try {
                  // status is read inside the try, so the explicit throws below and any
                  // ScriptException raised while reading xmlhttp all end in the catch.
                  scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
                  if(this.context.compare(scope.lookup("status"), new ScriptValue(this.context, 200L), 12).toBooleanValue().getBoolean()) {
                     // responseText is split on commas; item 0 is the code checked below and item
                     // 1 is the value stored as subscriberhash.
                     scope.declare("res", scope.lookup("xmlhttp").toObject().getObject("responseText").toObject().getObject("split").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, ","))));
                     // A reply that fails the length test against 2 is rejected before items 0 and
                     // 1 are read.
                     if(this.context.compare(scope.lookup("res").toObject().getObject("length"), new ScriptValue(this.context, 2L), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.context, new ScriptValue(this.context, "Invalid response from subscription server, please try again later."));
                     }

                     if(this.context.compare(scope.lookup("res").toObject().getItemAt(0), new ScriptValue(this.context, "200"), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.context, new ScriptValue(this.context, "Failed to subscribe to Rinkside Daily, please try again later."));
                     }

                     // The same item 1 is written both to CMLocalStore and through putGlobal under
                     // the key subscriberhash, then the page moves to index.html. The break leaves
                     // the switch from inside the try, so the catch is skipped.
                     scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "subscriberhash")).add(scope.lookup("res").toObject().getItemAt(1)));
                     scope.lookup("putGlobal").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "subscriberhash")).add(scope.lookup("res").toObject().getItemAt(1)));
                     scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "index.html")));
                     break;
                  }

                  if(this.context.compare(scope.lookup("status"), new ScriptValue(this.context, 204L), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "The subscribe request has been cancelled, click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     // The Close key's handler is a CompiledFunction with id 1384 over this scope;
                     // pressing it re-enters dispatch at case 1384, which closes the window.
                     scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.context.create(ScriptContext.SOFT_KEY, new ArgList(this.context, 2).add(new ScriptValue(this.context, "Close")).add(new ScriptValue(this.context, new CompiledFunction(this.context, "@af1384", 1384, scope)))));
                     break;
                  }

                  // Any status that matches neither test above falls through to this generic
                  // error.
                  throw new ScriptException(this.context, new ScriptValue(this.context, "Unknown error"));
               } catch (ScriptException error) {
                  // The catch runs in a child scope that holds the thrown value as e. The message
                  // shown here is fixed, so e is not displayed.
                  Scope catchScope = new Scope(this.context, scope);
                  catchScope.declare("e", error.value);

                  try {
                     // The Close key is bound to id 1385 over catchScope, which re-enters dispatch
                     // at case 1385.
                     catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.context.create(ScriptContext.SOFT_KEY, new ArgList(this.context, 2).add(new ScriptValue(this.context, "Close")).add(new ScriptValue(this.context, new CompiledFunction(this.context, "@af1385", 1385, catchScope)))));
                     catchScope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     break;
                  } catch (Throwable thrown) {
                     // Anything thrown while reporting the error goes on to the caller of
                     // dispatch.
                     throw thrown;
                  }
               }
            }
            // Reached when the readyState test against 4 fails; nothing else is done for that
            // callback.
            break;
         }
         // Soft-key callback created by case 1383 on the cancelled path.
         case 1384: {
            scope.bindArguments(null, args);
            scope.lookup("window").toObject().getObject("close").call(null);
            break;
         }
         // Soft-key callback created by the catch in case 1383; same body as 1384.
         case 1385: {
            scope.bindArguments(null, args);
            scope.lookup("window").toObject().getObject("close").call(null);
            break;
         }
         // Event handlers from here on bind args with PARAMS_EVENT and mostly forward to one named
         // script function.
         case 1386:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("displaySettings").call(null);
            break;
         case 1387:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("saveSettings").call(null);
            break;
         // Loads the stored article named by the global articleid and shows its first page.
         case 1388: {
            scope.bindArguments(null, args);
            scope.lookup("setupKeys").call(null);
            scope.lookup("window").toObject().getValueOf("scrollbars").assign(this.context.FALSE);
            scope.lookup("window").toObject().getValueOf("scrolling").assign(this.context.FALSE);
            scope.lookup("loadAds").call(new ArgList(this.context, 1).add(this.context.TRUE));
            scope.declare("articleid", scope.lookup("getGlobal").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleid"))));
            // When articleid passes the test against UNDEFINED, the message is returned at once
            // and storyID is never looked up.
            if(this.context.compare(scope.lookup("articleid"), this.context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
               return scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, that article is no longer available.")));
            }

            // storyID stays NULL unless a stored key exists. Prefixes are tried in the order art_,
            // gdrecap_, gdpreview_ and the first existing key wins; for articleid 42 the keys
            // checked are art_42, then gdrecap_42, then gdpreview_42.
            scope.declare("storyID", this.context.NULL);
            if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.context, 1).add(this.context.add(new ScriptValue(this.context, "art_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.context.add(new ScriptValue(this.context, "art_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.context, 1).add(this.context.add(new ScriptValue(this.context, "gdrecap_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.context.add(new ScriptValue(this.context, "gdrecap_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.context, 1).add(this.context.add(new ScriptValue(this.context, "gdpreview_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.context.add(new ScriptValue(this.context, "gdpreview_"), scope.lookup("articleid")));
            }

            // A storyID still NULL after the three lookups leads to the same unavailable message
            // as a missing articleid.
            if(this.context.compare(scope.lookup("storyID"), this.context.NULL, 46).toBooleanValue().getBoolean()) {
               scope.declare("story", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(this.context, 1).add(scope.lookup("storyID"))));
               // curArticle is assigned rather than declared; cases 1389 and 1391 read this name
               // and 1392 resets it.
               scope.assign("curArticle", scope.lookup("CMJSON")
                     .toObject().getObject("fromString").call(new ArgList(this.context, 1).add(scope.lookup("story"))));
               // Rendering starts at page 0.
               scope.lookup("showPage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, 0L)));
            } else {
               return scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, that article is no longer available.")));
            }
            break;
         }
         // Renders page number page of curArticle into the story element and sets up the prev and
         // next controls.
         case 1389: {
            scope.bindArguments(ScriptContext.PAGE_SCOPE, args);
            // curArticlePage is recorded before any check, so cases 1390 and 1391 see the
            // requested page even if rendering then fails.
            scope.assign("curArticlePage", scope.lookup("page"));

            try {
               // an_viewPage is scheduled before the checks, so it runs even when this page
               // throws.
               scope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(this.context, 2
                     ).add(new ScriptValue(this.context, "an_viewPage();")
                     ).add(new ScriptValue(this.context, 500L)));

               // After case 1392 has reset curArticle, this throw sends the unavailable message
               // through the catch below.
               if(this.context.compare(scope.lookup("curArticle"), this.context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                  throw new ScriptException(this.context, new ScriptValue(this.context, "Sorry, that page is no longer available."));
               }

               // prev is shown or hidden by testing page against 0. next starts hidden and is
               // shown only by the render loop when it meets a later page break.
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prev"))).toObject().getObject("style").toObject().getValueOf("display").assign(this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean()?new ScriptValue(this.context, "none"):new ScriptValue(this.context, "block"));
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "next"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               scope.declare("storyDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "story"))));

               // Removes firstChild until hasChildNodes is false, so the previous page's content
               // is gone before new nodes are appended.
               while(scope.lookup("storyDiv").toObject().getObject("hasChildNodes").call(null).getBoolean()) {
                  scope.lookup("storyDiv").toObject().getObject("removeChild").call(new ArgList(this.context, 1).add(scope.lookup("storyDiv").toObject().getObject("firstChild")));
               }

               // The leading ad is added only when the page test against 0 holds and leadingAd is
               // "yes".
               if((new ScriptValue(this.context, this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getObject("leadingAd"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("addAd").call(new ArgList(this.context, 4).add(new ScriptValue(this.context, "article")).add(scope.lookup("curArticle").toObject().getObject("sectionId")).add(scope.lookup("curArticle").toObject().getObject("id")).add(scope.lookup("storyDiv")));
               }

               // The title element is filled when title passes the UNDEFINED test; otherwise it is
               // hidden.
               if(this.context.compare(scope.lookup("curArticle").toObject().getObject("title"), this.context.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articletitle"))).toObject().getValueOf("textContent").assign(scope.lookup("curArticle"
                        ).toObject().getObject("title"));
               } else {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articletitle"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               }

               // Author text needs to pass both the UNDEFINED test and the length test; otherwise
               // the author element is hidden.
               if((new ScriptValue(this.context, this.context.compare(scope.lookup("curArticle").toObject().getObject("author"), this.context.UNDEFINED, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getObject("author").toObject().getObject("length"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleauthor"))).toObject().getValueOf("textContent").assign(scope.lookup("curArticle").toObject().getObject("author"));
               } else {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleauthor"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               }

               if((new ScriptValue(this.context, this.context.compare(scope.lookup("curArticle").toObject().getObject("time"), this.context.UNDEFINED, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getObject("time").toObject().getObject("length"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  // When indexOf's result passes the test against 0, txt is cut before the first
                  // hyphen: "7:30 PM - ET" has "-" at index 8, giving "7:30 PM " and the paragraph
                  // "At 7:30 PM ".
                  scope.declare("txt", scope.lookup("curArticle").toObject().getObject("time"));
                  scope.declare("offset", scope.lookup("txt").toObject().getObject("indexOf").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "-"))));
                  if(this.context.compare(scope.lookup("offset"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean()) {
                     scope.assign("txt", scope.lookup("txt").toObject().getObject("substring").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, 0L)).add(scope.lookup("offset"))));
                  }

                  scope.declare("p", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "p"))));
                  scope.lookup("p").toObject().getValueOf("className").setString("articletext");
                  scope.lookup("p").toObject().getValueOf("textContent").assign(this.context.add(new ScriptValue(this.context, "At "), scope.lookup("txt")));
                  scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("p")));
               }

               // parts is the article's body array. testpage counts page breaks met, and offset is
               // the index where rendering starts.
               scope.declare("testpage", 0L);
               scope.declare("parts", scope.lookup("curArticle").toObject().getObject("body"));
               scope.declare("offset", 0L);
               // Skip forward to the first part of the requested page
               if(this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 13).toBooleanValue().getBoolean()) {
                  scope.assign("offset", 0L);

                  // Each part whose newpage is "yes" increments testpage. The scan stops on the
                  // part where testpage meets page, leaving offset there, or runs off the end of
                  // parts.
                  while(this.context.compare(scope.lookup("offset"), scope.lookup("parts").toObject().getObject("length"), 14).getBoolean()) {
                     if((new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("offset")).toObject().getObject("newpage"), this.context.UNDEFINED, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("offset")).toObject().getObject("newpage"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                        this.context.increment(scope.lookup("testpage"), 2);
                     }

                     if(this.context.compare(scope.lookup("testpage"), scope.lookup("page"), 12).toBooleanValue().getBoolean()) {
                        break;
                     }

                     this.context.increment(scope.lookup("offset"), 2);
                  }

                  // If the scan ended without testpage matching page, the page is reported as
                  // missing through the catch.
                  if(this.context.compare(scope.lookup("testpage"), scope.lookup("page"), 13).toBooleanValue().getBoolean()) {
                     throw new ScriptException(this.context, new ScriptValue(this.context, "You have tried to view a page that does not exist"));
                  }
               }

               // i starts at offset; the break test below excludes i equal to offset, so the
               // page's own opening break part is not treated as the end.
               scope.declare("i", scope.lookup("offset"));

               while(this.context.compare(scope.lookup("i"), scope.lookup("parts").toObject().getObject("length"), 14).getBoolean()) {
                  // A later part marked newpage "yes" ends this page and reveals next, since more
                  // content follows.
                  if((new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("newpage"), this.context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("newpage"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("i"), scope.lookup("offset"), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                     scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "next"))).toObject().getObject("style").toObject().getValueOf("display").setString("block");
                     break;
                  }

                  // Parts of type text become paragraphs, image parts become wrapped images,
                  // adSpot parts add an ad, and any other type adds nothing.
                  if(this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.context, "text"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("p", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "p"))));
                     scope.lookup("p").toObject().getValueOf("className").setString("articletext");
                     scope.lookup("p").toObject().getValueOf("textContent").assign(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("contents"));
                     scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("p")));
                  } else if(this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.context, "image"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "div"))));
                     scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
                     scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "img"))));
                     scope.lookup("img").toObject().getValueOf("noCache").assign(this.context.FALSE);
                     // src is built by concatenation: for article id 55 and part 3 it is
                     // "data:image/png;base64;a55i3," followed by the part's contents.
                     scope.lookup("img").toObject().getValueOf("src").assign(this.context.add(this.context.add(this.context.add(this.context.add(this.context.add(new ScriptValue(this.context, "data:image/png;base64;a"), scope.lookup("curArticle").toObject().getObject("id")), new ScriptValue(this.context, "i")), scope.lookup("i")), new ScriptValue(this.context, ",")), scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("contents")));
                     scope.lookup("img").toObject().getValueOf("alt").assign(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("caption"));
                     scope.lookup("img").toObject().getValueOf("className").setString("adimg");
                     scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("img")));
                     scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("imgdiv")));
                  } else if(this.context.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.context, "adSpot"), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("addAd").call(new ArgList(this.context, 4).add(new ScriptValue(this.context, "article")).add(scope.lookup("curArticle").toObject().getObject("sectionId")).add(scope.lookup("curArticle").toObject().getObject("id")).add(scope.lookup("storyDiv")));
                  }

                  this.context.increment(scope.lookup("i"), 2);
               }

               // Scrolls to the top, then focuses and blurs prevbutton in that order.
               scope.lookup("window").toObject().getObject("scrollTo").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, 0L)).add(new ScriptValue(this.context, 0L)));
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prevbutton"))).toObject().getObject("focus").call(null);
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prevbutton"))).toObject().getObject("blur").call(null);
            } catch (ScriptException error) {
               // Every ScriptException raised while rendering, including the explicit throws, is
               // shown with showResponse(e), and execution continues below.
               Scope catchScope = new Scope(this.context, scope);
               catchScope.declare("e", error.value);

               try {
                  catchScope.lookup("showResponse").call(new ArgList(this.context, 1).add(catchScope.lookup("e")));
               } catch (Throwable thrown) {
                  throw thrown;
               }
            }

            // timedAdUpdate is scheduled whether rendering succeeded or was reported through the
            // catch.
            scope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "timedAdUpdate();")).add(new ScriptValue(this.context, 500L)));
            break;
         }
         // Moves by offset pages from curArticlePage, treating an undefined current page as 0.
         case 1390:
            scope.bindArguments(ScriptContext.LEAVE_SCOPE, args);
            scope.lookup("an_leavePage").call(null);
            scope.declare("p", scope.lookup("curArticlePage"));
            if(this.context.compare(scope.lookup("p"), this.context.UNDEFINED, 45).toBooleanValue().getBoolean()) {
               scope.assign("p", 0L);
            }

            // The sum is reset to 0 when it passes the test against 0, so a move before the first
            // page stays on page 0.
            scope.assign("p", this.context.add(scope.lookup("p"), scope.lookup("offset")));
            if(this.context.compare(scope.lookup("p"), new ScriptValue(this.context, 0L), 14).toBooleanValue().getBoolean()) {
               scope.assign("p", 0L);
            }

            scope.lookup("showPage").call(new ArgList(this.context, 1).add(scope.lookup("p")));
            break;
         // Hides the menu if it exists and fails the "hidden" test, then leaves the page.
         case 1391:
            scope.bindArguments(null, args);
            scope.declare("menu", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "menu"))));
            if(this.context.compare(scope.lookup("menu"), this.context.NULL, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(this.context, "hidden"), 13).toBooleanValue().getBoolean()) {
               scope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
            }

            scope.lookup("an_leavePage").call(null);
            scope.declare("p", scope.lookup("curArticlePage"));
            // An undefined curArticlePage, or one that matches 0, clears the article and goes back
            // in history; otherwise showPage gets p combined with 1 through operate.
            if((new ScriptValue(this.context, this.context.compare(scope.lookup("p"), this.context.UNDEFINED, 45).toBooleanValue().getBoolean() || this.context.compare(scope.lookup("p"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
               scope.lookup("clearAricle").call(null);
               scope.lookup("window").toObject().getObject("history").toObject().getObject("back").call(null);
            } else {
               scope.lookup("showPage").call(new ArgList(this.context, 1).add(this.context.operate(scope.lookup("p"), new ScriptValue(this.context, 1L), 22)));
            }
            break;
         // Resets both article names to UNDEFINED; a later case 1389 then reports the page as
         // unavailable.
         case 1392:
            scope.bindArguments(null, args);
            scope.assign("curArticle", this.context.UNDEFINED);
            scope.assign("curArticlePage", this.context.UNDEFINED);
            break;
         case 1393:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("loadstory").call(null);
            break;
         case 1394:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            // Cases 1394 and 1395 differ only in the step passed to changePage, -1 or 1.
            scope.lookup("changePage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, -1L)));
            break;
         case 1395:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("changePage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, 1L)));
            break;
         case 1396:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            // Cases 1396, 1398, 1403 and 1405 pass the four combinations of two flags to
            // menuFocus.
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.FALSE).add(this.context.FALSE));
            break;
         case 1397:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("goBack").call(null);
            break;
         case 1398:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.TRUE).add(this.context.FALSE));
            break;
         case 1399:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("an_leavePage").call(null);
            scope.lookup("clearAricle").call(null);
            scope.lookup("gotoNews").call(null);
            break;
         // Removes the stored lastPage entry before loading games.html.
         case 1400:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("toggleMenu").call(null);
            scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "lastPage")));
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "games.html")));
            break;
         // Leaves the page and clears the article before loading about.html, like case 1399 before
         // gotoNews.
         case 1401:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("an_leavePage").call(null);
            scope.lookup("clearAricle").call(null);
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "about.html")));
            break;
         case 1402:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "help.html")));
            break;
         case 1403:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.FALSE).add(this.context.TRUE));
            break;
         case 1404:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("doClose").call(null);
            break;
         case 1405:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.TRUE).add(this.context.TRUE));
            break;
         case 1406:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("goBack").call(null);
            break;
         case 1407:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("toggleMenu").call(null);
            break;
         default:
            // The message joins name and id; dispatch("foo", 9) reports "unresolved function:
            // 'foo.9'".
            this.context.throwError("Error", "unresolved function: \'" + name + "." + id + "\'");
      }

      // Every case that breaks instead of returning ends here with UNDEFINED.
      return result;
   }
}

package unnamed;

import java.util.Vector;

final class ActionDispatcher {
   private final ScriptContext context;

   ActionDispatcher(ScriptContext context) {
      this.context = context;
   }

   public final ScriptValue dispatch(final String name, final int id, Scope scope, Vector args) {
      ScriptValue result = this.context.undefinedValue;
      switch(id) {
         case 1383: {
            scope.enter(null, args);
            // Handles the response of the subscription request once it has completed
            if(this.context.compare(scope.lookup("xmlhttp").toObject().getMember("readyState"), new ScriptValue(this.context, 4L), 12).toBooleanValue().getBoolean()) {
               scope.lookup("window").toObject().getMember("softKeyBar").toObject().memberRef("leftSoftKey").assign(this.context.nullValue);
               scope.lookup("showResponse").call(new ArgList(this.context, 1).add(this.context.nullValue));

               try {
                  scope.declare("status", scope.lookup("xmlhttp").toObject().getMember("status"));
                  if(this.context.compare(scope.lookup("status"), new ScriptValue(this.context, 200L), 12).toBooleanValue().getBoolean()) {
                     scope.declare("res", scope.lookup("xmlhttp").toObject().getMember("responseText").toObject().getMember("split").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, ","))));
                     if(this.context.compare(scope.lookup("res").toObject().getMember("length"), new ScriptValue(this.context, 2L), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.context, new ScriptValue(this.context, "Invalid response from subscription server, please try again later."));
                     }

                     if(this.context.compare(scope.lookup("res").toObject().get(0), new ScriptValue(this.context, "200"), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.context, new ScriptValue(this.context, "Failed to subscribe to Rinkside Daily, please try again later."));
                     }

                     scope.lookup("CMLocalStore").toObject().getMember("setString").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "subscriberhash")).add(scope.lookup("res").toObject().get(1)));
                     scope.lookup("putGlobal").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "subscriberhash")).add(scope.lookup("res").toObject().get(1)));
                     scope.lookup("window").toObject().getMember("location").toObject().getMember("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "index.html")));
                     break;
                  }

                  if(this.context.compare(scope.lookup("status"), new ScriptValue(this.context, 204L), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "The subscribe request has been cancelled, click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     scope.lookup("window").toObject().getMember("softKeyBar").toObject().memberRef("leftSoftKey").assign(this.context.construct(ScriptContext.SOFT_KEY_CLASS, new ArgList(this.context, 2).add(new ScriptValue(this.context, "Close")).add(new ScriptValue(this.context, new CompiledFunction(this.context, "@af1384", 1384, scope)))));
                     break;
                  }

                  throw new ScriptException(this.context, new ScriptValue(this.context, "Unknown error"));
               } catch (ScriptException error) {
                  Scope catchScope = new Scope(this.context, scope);
                  catchScope.declare("e", error.value);

                  try {
                     catchScope.lookup("window").toObject().getMember("softKeyBar").toObject().memberRef("leftSoftKey").assign(this.context.construct(ScriptContext.SOFT_KEY_CLASS, new ArgList(this.context, 2).add(new ScriptValue(this.context, "Close")).add(new ScriptValue(this.context, new CompiledFunction(this.context, "@af1385", 1385, catchScope)))));
                     catchScope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     break;
                  } catch (Throwable thrown) {
                     throw thrown;
                  }
               }
            }
            break;
         }
         case 1384: {
            scope.enter(null, args);
            scope.lookup("window").toObject().getMember("close").call(null);
            break;
         }
         case 1385: {
            scope.enter(null, args);
            scope.lookup("window").toObject().getMember("close").call(null);
            break;
         }
         case 1386:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("displaySettings").call(null);
            break;
         case 1387:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("saveSettings").call(null);
            break;
         case 1388: {
            scope.enter(null, args);
            scope.lookup("setupKeys").call(null);
            scope.lookup("window").toObject().memberRef("scrollbars").assign(this.context.falseValue);
            scope.lookup("window").toObject().memberRef("scrolling").assign(this.context.falseValue);
            scope.lookup("loadAds").call(new ArgList(this.context, 1).add(this.context.trueValue));
            scope.declare("articleid", scope.lookup("getGlobal").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleid"))));
            if(this.context.compare(scope.lookup("articleid"), this.context.undefinedValue, 45).toBooleanValue().getBoolean()) {
               return scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, that article is no longer available.")));
            }

            scope.declare("storyID", this.context.nullValue);
            if(scope.lookup("CMLocalStore").toObject().getMember("exists").call(new ArgList(this.context, 1).add(this.context.concat(new ScriptValue(this.context, "art_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.set("storyID", this.context.concat(new ScriptValue(this.context, "art_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getMember("exists").call(new ArgList(this.context, 1).add(this.context.concat(new ScriptValue(this.context, "gdrecap_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.set("storyID", this.context.concat(new ScriptValue(this.context, "gdrecap_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getMember("exists").call(new ArgList(this.context, 1).add(this.context.concat(new ScriptValue(this.context, "gdpreview_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.set("storyID", this.context.concat(new ScriptValue(this.context, "gdpreview_"), scope.lookup("articleid")));
            }

            if(this.context.compare(scope.lookup("storyID"), this.context.nullValue, 46).toBooleanValue().getBoolean()) {
               scope.declare("story", scope.lookup("CMLocalStore").toObject().getMember("getString").call(new ArgList(this.context, 1).add(scope.lookup("storyID"))));
               scope.set("curArticle", scope.lookup("CMJSON")
                     .toObject().getMember("fromString").call(new ArgList(this.context, 1).add(scope.lookup("story"))));
               scope.lookup("showPage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, 0L)));
            } else {
               return scope.lookup("showResponse").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "Sorry, that article is no longer available.")));
            }
            break;
         }
         case 1389: {
            scope.enter(ScriptContext.PAGE_SCOPE, args);
            scope.set("curArticlePage", scope.lookup("page"));

            try {
               scope.lookup("window").toObject().getMember("setTimeout").call(new ArgList(this.context, 2
                     ).add(new ScriptValue(this.context, "an_viewPage();")
                     ).add(new ScriptValue(this.context, 500L)));

               if(this.context.compare(scope.lookup("curArticle"), this.context.undefinedValue, 45).toBooleanValue().getBoolean()) {
                  throw new ScriptException(this.context, new ScriptValue(this.context, "Sorry, that page is no longer available."));
               }

               scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prev"))).toObject().getMember("style").toObject().memberRef("display").assign(this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean()?new ScriptValue(this.context, "none"):new ScriptValue(this.context, "block"));
               scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "next"))).toObject().getMember("style").toObject().memberRef("display").assign("none");
               scope.declare("storyDiv", scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "story"))));

               while(scope.lookup("storyDiv").toObject().getMember("hasChildNodes").call(null).getBoolean()) {
                  scope.lookup("storyDiv").toObject().getMember("removeChild").call(new ArgList(this.context, 1).add(scope.lookup("storyDiv").toObject().getMember("firstChild")));
               }

               if((new ScriptValue(this.context, this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getMember("leadingAd"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("addAd").call(new ArgList(this.context, 4).add(new ScriptValue(this.context, "article")).add(scope.lookup("curArticle").toObject().getMember("sectionId")).add(scope.lookup("curArticle").toObject().getMember("id")).add(scope.lookup("storyDiv")));
               }

               if(this.context.compare(scope.lookup("curArticle").toObject().getMember("title"), this.context.undefinedValue, 46).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articletitle"))).toObject().memberRef("textContent").assign(scope.lookup("curArticle"
                        ).toObject().getMember("title"));
               } else {
                  scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articletitle"))).toObject().getMember("style").toObject().memberRef("display").assign("none");
               }

               if((new ScriptValue(this.context, this.context.compare(scope.lookup("curArticle").toObject().getMember("author"), this.context.undefinedValue, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getMember("author").toObject().getMember("length"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleauthor"))).toObject().memberRef("textContent").assign(scope.lookup("curArticle").toObject().getMember("author"));
               } else {
                  scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "articleauthor"))).toObject().getMember("style").toObject().memberRef("display").assign("none");
               }

               if((new ScriptValue(this.context, this.context.compare(scope.lookup("curArticle").toObject().getMember("time"), this.context.undefinedValue, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("curArticle").toObject().getMember("time").toObject().getMember("length"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.declare("txt", scope.lookup("curArticle").toObject().getMember("time"));
                  scope.declare("offset", scope.lookup("txt").toObject().getMember("indexOf").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "-"))));
                  if(this.context.compare(scope.lookup("offset"), new ScriptValue(this.context, 0L), 16).toBooleanValue().getBoolean()) {
                     scope.set("txt", scope.lookup("txt").toObject().getMember("substring").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, 0L)).add(scope.lookup("offset"))));
                  }

                  scope.declare("p", scope.lookup("document").toObject().getMember("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "p"))));
                  scope.lookup("p").toObject().memberRef("className").assign("articletext");
                  scope.lookup("p").toObject().memberRef("textContent").assign(this.context.concat(new ScriptValue(this.context, "At "), scope.lookup("txt")));
                  scope.lookup("storyDiv").toObject().getMember("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("p")));
               }

               scope.declare("testpage", 0L);
               scope.declare("parts", scope.lookup("curArticle").toObject().getMember("body"));
               scope.declare("offset", 0L);
               // Skip forward to the first part of the requested page
               if(this.context.compare(scope.lookup("page"), new ScriptValue(this.context, 0L), 13).toBooleanValue().getBoolean()) {
                  scope.set("offset", 0L);

                  while(this.context.compare(scope.lookup("offset"), scope.lookup("parts").toObject().getMember("length"), 14).getBoolean()) {
                     if((new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("offset")).toObject().getMember("newpage"), this.context.undefinedValue, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("offset")).toObject().getMember("newpage"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                        this.context.advance(scope.lookup("testpage"), 2);
                     }

                     if(this.context.compare(scope.lookup("testpage"), scope.lookup("page"), 12).toBooleanValue().getBoolean()) {
                        break;
                     }

                     this.context.advance(scope.lookup("offset"), 2);
                  }

                  if(this.context.compare(scope.lookup("testpage"), scope.lookup("page"), 13).toBooleanValue().getBoolean()) {
                     throw new ScriptException(this.context, new ScriptValue(this.context, "You have tried to view a page that does not exist"));
                  }
               }

               scope.declare("i", scope.lookup("offset"));

               while(this.context.compare(scope.lookup("i"), scope.lookup("parts").toObject().getMember("length"), 14).getBoolean()) {
                  if((new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("newpage"), this.context.undefinedValue, 46).toBooleanValue().getBoolean() && new ScriptValue(this.context, this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("newpage"), new ScriptValue(this.context, "yes"), 12).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("i"), scope.lookup("offset"), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                     scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "next"))).toObject().getMember("style").toObject().memberRef("display").assign("block");
                     break;
                  }

                  if(this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("type"), new ScriptValue(this.context, "text"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("p", scope.lookup("document").toObject().getMember("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "p"))));
                     scope.lookup("p").toObject().memberRef("className").assign("articletext");
                     scope.lookup("p").toObject().memberRef("textContent").assign(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("contents"));
                     scope.lookup("storyDiv").toObject().getMember("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("p")));
                  } else if(this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("type"), new ScriptValue(this.context, "image"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("imgdiv", scope.lookup("document").toObject().getMember("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "div"))));
                     scope.lookup("imgdiv").toObject().memberRef("className").assign("advert");
                     scope.declare("img", scope.lookup("document").toObject().getMember("createElement").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "img"))));
                     scope.lookup("img").toObject().memberRef("noCache").assign(this.context.falseValue);
                     scope.lookup("img").toObject().memberRef("src").assign(this.context.concat(this.context.concat(this.context.concat(this.context.concat(this.context.concat(new ScriptValue(this.context, "data:image/png;base64;a"), scope.lookup("curArticle").toObject().getMember("id")), new ScriptValue(this.context, "i")), scope.lookup("i")), new ScriptValue(this.context, ",")), scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("contents")));
                     scope.lookup("img").toObject().memberRef("alt").assign(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("caption"));
                     scope.lookup("img").toObject().memberRef("className").assign("adimg");
                     scope.lookup("imgdiv").toObject().getMember("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("img")));
                     scope.lookup("storyDiv").toObject().getMember("appendChild").call(new ArgList(this.context, 1).add(scope.lookup("imgdiv")));
                  } else if(this.context.compare(scope.lookup("parts").toObject().get(scope.lookup("i")).toObject().getMember("type"), new ScriptValue(this.context, "adSpot"), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("addAd").call(new ArgList(this.context, 4).add(new ScriptValue(this.context, "article")).add(scope.lookup("curArticle").toObject().getMember("sectionId")).add(scope.lookup("curArticle").toObject().getMember("id")).add(scope.lookup("storyDiv")));
                  }

                  this.context.advance(scope.lookup("i"), 2);
               }

               scope.lookup("window").toObject().getMember("scrollTo").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, 0L)).add(new ScriptValue(this.context, 0L)));
               scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prevbutton"))).toObject().getMember("focus").call(null);
               scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "prevbutton"))).toObject().getMember("blur").call(null);
            } catch (ScriptException error) {
               Scope catchScope = new Scope(this.context, scope);
               catchScope.declare("e", error.value);

               try {
                  catchScope.lookup("showResponse").call(new ArgList(this.context, 1).add(catchScope.lookup("e")));
               } catch (Throwable thrown) {
                  throw thrown;
               }
            }

            scope.lookup("window").toObject().getMember("setTimeout").call(new ArgList(this.context, 2).add(new ScriptValue(this.context, "timedAdUpdate();")).add(new ScriptValue(this.context, 500L)));
            break;
         }
         case 1390:
            scope.enter(ScriptContext.LEAVE_SCOPE, args);
            scope.lookup("an_leavePage").call(null);
            scope.declare("p", scope.lookup("curArticlePage"));
            if(this.context.compare(scope.lookup("p"), this.context.undefinedValue, 45).toBooleanValue().getBoolean()) {
               scope.set("p", 0L);
            }

            scope.set("p", this.context.concat(scope.lookup("p"), scope.lookup("offset")));
            if(this.context.compare(scope.lookup("p"), new ScriptValue(this.context, 0L), 14).toBooleanValue().getBoolean()) {
               scope.set("p", 0L);
            }

            scope.lookup("showPage").call(new ArgList(this.context, 1).add(scope.lookup("p")));
            break;
         case 1391:
            scope.enter(null, args);
            scope.declare("menu", scope.lookup("document").toObject().getMember("getElementById").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "menu"))));
            if(this.context.compare(scope.lookup("menu"), this.context.nullValue, 46).toBooleanValue().getBoolean() && this.context.compare(scope.lookup("menu").toObject().getMember("style").toObject().getMember("visibility"), new ScriptValue(this.context, "hidden"), 13).toBooleanValue().getBoolean()) {
               scope.lookup("menu").toObject().getMember("style").toObject().memberRef("visibility").assign("hidden");
            }

            scope.lookup("an_leavePage").call(null);
            scope.declare("p", scope.lookup("curArticlePage"));
            if((new ScriptValue(this.context, this.context.compare(scope.lookup("p"), this.context.undefinedValue, 45).toBooleanValue().getBoolean() || this.context.compare(scope.lookup("p"), new ScriptValue(this.context, 0L), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
               scope.lookup("clearAricle").call(null);
               scope.lookup("window").toObject().getMember("history").toObject().getMember("back").call(null);
            } else {
               scope.lookup("showPage").call(new ArgList(this.context, 1).add(this.context.operate(scope.lookup("p"), new ScriptValue(this.context, 1L), 22)));
            }
            break;
         case 1392:
            scope.enter(null, args);
            scope.set("curArticle", this.context.undefinedValue);
            scope.set("curArticlePage", this.context.undefinedValue);
            break;
         case 1393:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("loadstory").call(null);
            break;
         case 1394:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("changePage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, -1L)));
            break;
         case 1395:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("changePage").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, 1L)));
            break;
         case 1396:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.falseValue).add(this.context.falseValue));
            break;
         case 1397:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("goBack").call(null);
            break;
         case 1398:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.trueValue).add(this.context.falseValue));
            break;
         case 1399:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("an_leavePage").call(null);
            scope.lookup("clearAricle").call(null);
            scope.lookup("gotoNews").call(null);
            break;
         case 1400:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("toggleMenu").call(null);
            scope.lookup("CMLocalStore").toObject().getMember("remove").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "lastPage")));
            scope.lookup("window").toObject().getMember("location").toObject().getMember("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "games.html")));
            break;
         case 1401:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("an_leavePage").call(null);
            scope.lookup("clearAricle").call(null);
            scope.lookup("window").toObject().getMember("location").toObject().getMember("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "about.html")));
            break;
         case 1402:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("window").toObject().getMember("location").toObject().getMember("assign").call(new ArgList(this.context, 1).add(new ScriptValue(this.context, "help.html")));
            break;
         case 1403:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.falseValue).add(this.context.trueValue));
            break;
         case 1404:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("doClose").call(null);
            break;
         case 1405:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("menuFocus").call(new ArgList(this.context, 2).add(this.context.trueValue).add(this.context.trueValue));
            break;
         case 1406:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("goBack").call(null);
            break;
         case 1407:
            scope.enter(ScriptContext.MAIN_SCOPE, args);
            scope.lookup("toggleMenu").call(null);
            break;
         default:
            this.context.reportError("Error", "unresolved function: \'" + name + "." + id + "\'");
      }

      return result;
   }
}

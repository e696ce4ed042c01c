package unnamed;

import java.util.Vector;

final class ActionDispatcher {
   private final ScriptContext layoutContext;

   ActionDispatcher(ScriptContext context) {
      this.layoutContext = context;
   }

   public final ScriptValue dispatch(final String script, final int id, Scope scope, Vector args) {
      ScriptValue result = this.layoutContext.UNDEFINED;
      switch(id) {
         case 1383: {
            scope.bindArguments(null, args);
            // Handles the response of the subscription request once it has completed
            if(this.layoutContext.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(this.layoutContext, 4L), 12).toBooleanValue().getBoolean()) {
               scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.layoutContext.NULL);
               scope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.NULL));

               try {
                  scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));
                  if(this.layoutContext.compare(scope.lookup("status"), new ScriptValue(this.layoutContext, 200L), 12).toBooleanValue().getBoolean()) {
                     scope.declare("res", scope.lookup("xmlhttp").toObject().getObject("responseText").toObject().getObject("split").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, ","))));
                     if(this.layoutContext.compare(scope.lookup("res").toObject().getObject("length"), new ScriptValue(this.layoutContext, 2L), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.layoutContext, new ScriptValue(this.layoutContext, "Invalid response from subscription server, please try again later."));
                     }

                     if(this.layoutContext.compare(scope.lookup("res").toObject().getItemAt(0), new ScriptValue(this.layoutContext, "200"), 13).toBooleanValue().getBoolean()) {
                        throw new ScriptException(this.layoutContext, new ScriptValue(this.layoutContext, "Failed to subscribe to Rinkside Daily, please try again later."));
                     }

                     scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, "subscriberhash")).add(scope.lookup("res").toObject().getItemAt(1)));
                     scope.lookup("putGlobal").call(new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, "subscriberhash")).add(scope.lookup("res").toObject().getItemAt(1)));
                     scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "index.html")));
                     break;
                  }

                  if(this.layoutContext.compare(scope.lookup("status"), new ScriptValue(this.layoutContext, 204L), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "The subscribe request has been cancelled, click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.layoutContext.create(ScriptContext.SOFT_KEY, new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, "Close")).add(new ScriptValue(this.layoutContext, new CompiledFunction(this.layoutContext, "@af1384", 1384, scope)))));
                     break;
                  }

                  throw new ScriptException(this.layoutContext, new ScriptValue(this.layoutContext, "Unknown error"));
               } catch (ScriptException error) {
                  Scope catchScope = new Scope(this.layoutContext, scope);
                  catchScope.declare("e", error.value);

                  try {
                     catchScope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(this.layoutContext.create(ScriptContext.SOFT_KEY, new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, "Close")).add(new ScriptValue(this.layoutContext, new CompiledFunction(this.layoutContext, "@af1385", 1385, catchScope)))));
                     catchScope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "Sorry, an error occurred trying to subscribe.  Click \"Save Settings\" to try again or \"Close\" to close the application.")));
                     break;
                  } catch (Throwable thrown) {
                     throw thrown;
                  }
               }
            }
            break;
         }
         case 1384: {
            scope.bindArguments(null, args);
            scope.lookup("window").toObject().getObject("close").call((Vector)null);
            break;
         }
         case 1385: {
            scope.bindArguments(null, args);
            scope.lookup("window").toObject().getObject("close").call((Vector)null);
            break;
         }
         case 1386:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("displaySettings").call((Vector)null);
            break;
         case 1387:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("saveSettings").call((Vector)null);
            break;
         case 1388: {
            scope.bindArguments(null, args);
            scope.lookup("setupKeys").call((Vector)null);
            scope.lookup("window").toObject().getValueOf("scrollbars").assign(this.layoutContext.FALSE);
            scope.lookup("window").toObject().getValueOf("scrolling").assign(this.layoutContext.FALSE);
            scope.lookup("loadAds").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.TRUE));
            scope.declare("articleid", scope.lookup("getGlobal").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "articleid"))));
            if(this.layoutContext.compare(scope.lookup("articleid"), this.layoutContext.UNDEFINED, 45).toBooleanValue().getBoolean()) {
               return scope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "Sorry, that article is no longer available.")));
            }

            scope.declare("storyID", this.layoutContext.NULL);
            if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.add(new ScriptValue(this.layoutContext, "art_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.layoutContext.add(new ScriptValue(this.layoutContext, "art_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.add(new ScriptValue(this.layoutContext, "gdrecap_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.layoutContext.add(new ScriptValue(this.layoutContext, "gdrecap_"), scope.lookup("articleid")));
            } else if(scope.lookup("CMLocalStore").toObject().getObject("exists").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.add(new ScriptValue(this.layoutContext, "gdpreview_"), scope.lookup("articleid")))).toBooleanValue().getBoolean()) {
               scope.assign("storyID", this.layoutContext.add(new ScriptValue(this.layoutContext, "gdpreview_"), scope.lookup("articleid")));
            }

            if(this.layoutContext.compare(scope.lookup("storyID"), this.layoutContext.NULL, 46).toBooleanValue().getBoolean()) {
               ScriptValue story = scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ArgList(this.layoutContext, 1).add(scope.lookup("storyID")));
               scope.declare("story", story);
               scope.assign("curArticle", scope.lookup("CMJSON")
                     .toObject().getObject("fromString").call(new ArgList(this.layoutContext, 1).add(scope.lookup("story"))));
               scope.lookup("showPage").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, 0L)));
            } else {
               return scope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "Sorry, that article is no longer available.")));
            }
            break;
         }
         case 1389: {
            scope.bindArguments(ScriptContext.PAGE_SCOPE, args);
            scope.assign("curArticlePage", scope.lookup("page"));

            try {
               scope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(this.layoutContext, 2
                     ).add(new ScriptValue(this.layoutContext, "an_viewPage();")
                     ).add(new ScriptValue(this.layoutContext, 500L)));

               if(this.layoutContext.compare(scope.lookup("curArticle"), this.layoutContext.UNDEFINED, 45).toBooleanValue().getBoolean()) {
                  throw new ScriptException(this.layoutContext, new ScriptValue(this.layoutContext, "Sorry, that page is no longer available."));
               }

               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "prev"))).toObject().getObject("style").toObject().getValueOf("display").assign(this.layoutContext.compare(scope.lookup("page"), new ScriptValue(this.layoutContext, 0L), 12).toBooleanValue().getBoolean()?new ScriptValue(this.layoutContext, "none"):new ScriptValue(this.layoutContext, "block"));
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "next"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               scope.declare("storyDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "story"))));

               while(scope.lookup("storyDiv").toObject().getObject("hasChildNodes").call((Vector)null).getBoolean()) {
                  scope.lookup("storyDiv").toObject().getObject("removeChild").call(new ArgList(this.layoutContext, 1).add(scope.lookup("storyDiv").toObject().getObject("firstChild")));
               }

               if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("page"), new ScriptValue(this.layoutContext, 0L), 12).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("leadingAd"), new ScriptValue(this.layoutContext, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("addAd").call(new ArgList(this.layoutContext, 4).add(new ScriptValue(this.layoutContext, "article")).add(scope.lookup("curArticle").toObject().getObject("sectionId")).add(scope.lookup("curArticle").toObject().getObject("id")).add(scope.lookup("storyDiv")));
               }

               if(this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("title"), this.layoutContext.UNDEFINED, 46).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "articletitle"))).toObject().getValueOf("textContent").assign(scope.lookup("curArticle"
                        ).toObject().getObject("title"));
               } else {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "articletitle"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               }

               if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("author"), this.layoutContext.UNDEFINED, 46).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("author").toObject().getObject("length"), new ScriptValue(this.layoutContext, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "articleauthor"))).toObject().getValueOf("textContent").assign(scope.lookup("curArticle").toObject().getObject("author"));
               } else {
                  scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "articleauthor"))).toObject().getObject("style").toObject().getValueOf("display").setString("none");
               }

               if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("time"), this.layoutContext.UNDEFINED, 46).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("curArticle").toObject().getObject("time").toObject().getObject("length"), new ScriptValue(this.layoutContext, 0L), 16).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                  scope.declare("txt", scope.lookup("curArticle").toObject().getObject("time"));
                  scope.declare("offset", scope.lookup("txt").toObject().getObject("indexOf").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "-"))));
                  if(this.layoutContext.compare(scope.lookup("offset"), new ScriptValue(this.layoutContext, 0L), 16).toBooleanValue().getBoolean()) {
                     scope.assign("txt", scope.lookup("txt").toObject().getObject("substring").call(new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, 0L)).add(scope.lookup("offset"))));
                  }

                  scope.declare("p", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "p"))));
                  scope.lookup("p").toObject().getValueOf("className").setString("articletext");
                  scope.lookup("p").toObject().getValueOf("textContent").assign(this.layoutContext.add(new ScriptValue(this.layoutContext, "At "), scope.lookup("txt")));
                  scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.layoutContext, 1).add(scope.lookup("p")));
               }

               scope.declare("testpage", 0L);
               scope.declare("parts", scope.lookup("curArticle").toObject().getObject("body"));
               scope.declare("offset", 0L);
               // Skip forward to the first part of the requested page
               if(this.layoutContext.compare(scope.lookup("page"), new ScriptValue(this.layoutContext, 0L), 13).toBooleanValue().getBoolean()) {
                  scope.assign("offset", 0L);

                  while(this.layoutContext.compare(scope.lookup("offset"), scope.lookup("parts").toObject().getObject("length"), 14).getBoolean()) {
                     if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("offset")).toObject().getObject("newpage"), this.layoutContext.UNDEFINED, 46).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("offset")).toObject().getObject("newpage"), new ScriptValue(this.layoutContext, "yes"), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                        this.layoutContext.increment(scope.lookup("testpage"), 2);
                     }

                     if(this.layoutContext.compare(scope.lookup("testpage"), scope.lookup("page"), 12).toBooleanValue().getBoolean()) {
                        break;
                     }

                     this.layoutContext.increment(scope.lookup("offset"), 2);
                  }

                  if(this.layoutContext.compare(scope.lookup("testpage"), scope.lookup("page"), 13).toBooleanValue().getBoolean()) {
                     throw new ScriptException(this.layoutContext, new ScriptValue(this.layoutContext, "You have tried to view a page that does not exist"));
                  }
               }

               scope.declare("i", scope.lookup("offset"));

               while(this.layoutContext.compare(scope.lookup("i"), scope.lookup("parts").toObject().getObject("length"), 14).getBoolean()) {
                  if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("newpage"), this.layoutContext.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("newpage"), new ScriptValue(this.layoutContext, "yes"), 12).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("i"), scope.lookup("offset"), 13).toBooleanValue().getBoolean()).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
                     scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "next"))).toObject().getObject("style").toObject().getValueOf("display").setString("block");
                     break;
                  }

                  if(this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.layoutContext, "text"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("p", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "p"))));
                     scope.lookup("p").toObject().getValueOf("className").setString("articletext");
                     scope.lookup("p").toObject().getValueOf("textContent").assign(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("contents"));
                     scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.layoutContext, 1).add(scope.lookup("p")));
                  } else if(this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.layoutContext, "image"), 12).toBooleanValue().getBoolean()) {
                     scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "div"))));
                     scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
                     scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "img"))));
                     scope.lookup("img").toObject().getValueOf("noCache").assign(this.layoutContext.FALSE);
                     scope.lookup("img").toObject().getValueOf("src").assign(this.layoutContext.add(this.layoutContext.add(this.layoutContext.add(this.layoutContext.add(this.layoutContext.add(new ScriptValue(this.layoutContext, "data:image/png;base64;a"), scope.lookup("curArticle").toObject().getObject("id")), new ScriptValue(this.layoutContext, "i")), scope.lookup("i")), new ScriptValue(this.layoutContext, ",")), scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("contents")));
                     scope.lookup("img").toObject().getValueOf("alt").assign(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("caption"));
                     scope.lookup("img").toObject().getValueOf("className").setString("adimg");
                     scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ArgList(this.layoutContext, 1).add(scope.lookup("img")));
                     scope.lookup("storyDiv").toObject().getObject("appendChild").call(new ArgList(this.layoutContext, 1).add(scope.lookup("imgdiv")));
                  } else if(this.layoutContext.compare(scope.lookup("parts").toObject().getItemAt(scope.lookup("i")).toObject().getObject("type"), new ScriptValue(this.layoutContext, "adSpot"), 12).toBooleanValue().getBoolean()) {
                     scope.lookup("addAd").call(new ArgList(this.layoutContext, 4).add(new ScriptValue(this.layoutContext, "article")).add(scope.lookup("curArticle").toObject().getObject("sectionId")).add(scope.lookup("curArticle").toObject().getObject("id")).add(scope.lookup("storyDiv")));
                  }

                  this.layoutContext.increment(scope.lookup("i"), 2);
               }

               scope.lookup("window").toObject().getObject("scrollTo").call(new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, 0L)).add(new ScriptValue(this.layoutContext, 0L)));
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "prevbutton"))).toObject().getObject("focus").call((Vector)null);
               scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "prevbutton"))).toObject().getObject("blur").call((Vector)null);
            } catch (ScriptException error) {
               Scope catchScope = new Scope(this.layoutContext, scope);
               catchScope.declare("e", error.value);

               try {
                  catchScope.lookup("showResponse").call(new ArgList(this.layoutContext, 1).add(catchScope.lookup("e")));
               } catch (Throwable thrown) {
                  throw thrown;
               }
            }

            scope.lookup("window").toObject().getObject("setTimeout").call(new ArgList(this.layoutContext, 2).add(new ScriptValue(this.layoutContext, "timedAdUpdate();")).add(new ScriptValue(this.layoutContext, 500L)));
            break;
         }
         case 1390:
            scope.bindArguments(ScriptContext.LEAVE_SCOPE, args);
            scope.lookup("an_leavePage").call((Vector)null);
            scope.declare("p", scope.lookup("curArticlePage"));
            if(this.layoutContext.compare(scope.lookup("p"), this.layoutContext.UNDEFINED, 45).toBooleanValue().getBoolean()) {
               scope.assign("p", 0L);
            }

            scope.assign("p", this.layoutContext.add(scope.lookup("p"), scope.lookup("offset")));
            if(this.layoutContext.compare(scope.lookup("p"), new ScriptValue(this.layoutContext, 0L), 14).toBooleanValue().getBoolean()) {
               scope.assign("p", 0L);
            }

            scope.lookup("showPage").call(new ArgList(this.layoutContext, 1).add(scope.lookup("p")));
            break;
         case 1391:
            scope.bindArguments(null, args);
            scope.declare("menu", scope.lookup("document").toObject().getObject("getElementById").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "menu"))));
            if(this.layoutContext.compare(scope.lookup("menu"), this.layoutContext.NULL, 46).toBooleanValue().getBoolean() && this.layoutContext.compare(scope.lookup("menu").toObject().getObject("style").toObject().getObject("visibility"), new ScriptValue(this.layoutContext, "hidden"), 13).toBooleanValue().getBoolean()) {
               scope.lookup("menu").toObject().getObject("style").toObject().getValueOf("visibility").setString("hidden");
            }

            scope.lookup("an_leavePage").call((Vector)null);
            scope.declare("p", scope.lookup("curArticlePage"));
            if((new ScriptValue(this.layoutContext, this.layoutContext.compare(scope.lookup("p"), this.layoutContext.UNDEFINED, 45).toBooleanValue().getBoolean() || this.layoutContext.compare(scope.lookup("p"), new ScriptValue(this.layoutContext, 0L), 12).toBooleanValue().getBoolean())).toBooleanValue().getBoolean()) {
               scope.lookup("clearAricle").call((Vector)null);
               scope.lookup("window").toObject().getObject("history").toObject().getObject("back").call((Vector)null);
            } else {
               scope.lookup("showPage").call(new ArgList(this.layoutContext, 1).add(this.layoutContext.operate(scope.lookup("p"), new ScriptValue(this.layoutContext, 1L), 22)));
            }
            break;
         case 1392:
            scope.bindArguments(null, args);
            scope.assign("curArticle", this.layoutContext.UNDEFINED);
            scope.assign("curArticlePage", this.layoutContext.UNDEFINED);
            break;
         case 1393:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("loadstory").call((Vector)null);
            break;
         case 1394:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("changePage").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, -1L)));
            break;
         case 1395:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("changePage").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, 1L)));
            break;
         case 1396:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.layoutContext, 2).add(this.layoutContext.FALSE).add(this.layoutContext.FALSE));
            break;
         case 1397:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("goBack").call((Vector)null);
            break;
         case 1398:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.layoutContext, 2).add(this.layoutContext.TRUE).add(this.layoutContext.FALSE));
            break;
         case 1399:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("an_leavePage").call((Vector)null);
            scope.lookup("clearAricle").call((Vector)null);
            scope.lookup("gotoNews").call((Vector)null);
            break;
         case 1400:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("toggleMenu").call((Vector)null);
            scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "lastPage")));
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "games.html")));
            break;
         case 1401:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("an_leavePage").call((Vector)null);
            scope.lookup("clearAricle").call((Vector)null);
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "about.html")));
            break;
         case 1402:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ArgList(this.layoutContext, 1).add(new ScriptValue(this.layoutContext, "help.html")));
            break;
         case 1403:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.layoutContext, 2).add(this.layoutContext.FALSE).add(this.layoutContext.TRUE));
            break;
         case 1404:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("doClose").call((Vector)null);
            break;
         case 1405:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("menuFocus").call(new ArgList(this.layoutContext, 2).add(this.layoutContext.TRUE).add(this.layoutContext.TRUE));
            break;
         case 1406:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("goBack").call((Vector)null);
            break;
         case 1407:
            scope.bindArguments(ScriptContext.PARAMS_EVENT, args);
            scope.lookup("toggleMenu").call((Vector)null);
            break;
         default:
            this.layoutContext.throwError("Error", "unresolved function: \'" + script + "." + id + "\'");
      }

      return result;
   }
}

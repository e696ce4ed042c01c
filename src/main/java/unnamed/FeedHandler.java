package unnamed;

import java.util.Vector;

final class FeedHandler {

	private final ScriptContext interpreter;

	FeedHandler(ScriptContext interpreter) { this.interpreter = interpreter; }

	public final ScriptValue dispatch(String taskName, int taskId,
			final Scope scope, Scope pageScope, ScriptElement element, Vector args) {
		ScriptValue result = interpreter.UNDEFINED;
		ScriptValue condition;
		ScriptValue condition2;
		ScriptValue test;
		switch (taskId) {
			case 1271:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1272:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("getScoreData").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1273:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1274:
			{
				scope.initialize(null, args);
				scope.define("types", interpreter.newArray(new ElementList(interpreter, 3).add(new ScriptValue(interpreter, "previous")).add(new ScriptValue(interpreter, "current")).add(new ScriptValue(interpreter, "next"))));
				scope.define("t", 0L);

				test = interpreter.compare(scope.get("t"), scope.get("types").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("gameIds", scope.get("getGameIds").call(new ElementList(interpreter, 1).add(scope.get("types").toObject().getItemAt(scope.get("t")))));

					condition = new ScriptValue(interpreter, interpreter.compare(scope.get("gameIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("gameIds"), interpreter.NULL, 46).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("i", 0L);

						test = interpreter.compare(scope.get("i"), scope.get("gameIds").toObject().getObject("length"), 14 /* < */);
						while (test.getBoolean()) {
							scope.define("gid", scope.get("gameIds").toObject().getItemAt(scope.get("i")));
							scope.get("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "game"), scope.get("gid"))).add(interpreter.UNDEFINED));
							scope.get("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "status"), scope.get("gid"))).add(interpreter.UNDEFINED));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdGame_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdLive_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdrecap_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdpreview_"), scope.get("gid"))));
							interpreter.increment(scope.get("i"),2);
							test = interpreter.compare(scope.get("i"), scope.get("gameIds").toObject().getObject("length"), 14 /* < */);
						}
						scope.get("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "gameIds_"), scope.get("types").toObject().getItemAt(scope.get("t")))).add(interpreter.UNDEFINED));
					}
					interpreter.increment(scope.get("t"),2);
					test = interpreter.compare(scope.get("t"), scope.get("types").toObject().getObject("length"), 14 /* < */);
				}
			}
			break;
			case 1275:
			{
				scope.initialize(ScriptContext.TIME_SCOPE, args);
				try {
					scope.define("updateString", scope.get("formatGameDate").call(new ElementList(interpreter, 1).add(scope.get("upTimeSecs"))));

					condition = interpreter.compare(scope.get("gameid"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("timediv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "time_"), scope.get("gameid")))));

						condition = interpreter.compare(scope.get("timediv"), interpreter.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("timediv").toObject().getValueOf("textContent").assign(interpreter.add(new ScriptValue(interpreter, "Updated: "), scope.get("updateString")));
						}
						break;
					}
					scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "refreshTime"))).toObject().getValueOf("textContent").assign(interpreter.add(new ScriptValue(interpreter, "Data Updated : "), scope.get("updateString")));
				}
				catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).define("e", _ex.value);
				}
			}
			break;
			case 1276:
			{
				scope.initialize(ScriptContext.DATE_SCOPE, args);
				scope.define("ret", scope.get("timeCache").toObject().getItemAt(scope.get("feedtime")));

				condition = interpreter.compare(scope.get("ret"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.get("ret");
				}
				scope.define("gametime", interpreter.arithmetic(scope.get("parseInt").call(new ElementList(interpreter, 1).add(scope.get("feedtime"))), new ScriptValue(interpreter, (long)1000), 23 /* * */));
				scope.define("gdate", scope.get("Date").constructValue(null));
				scope.get("gdate").toObject().getObject("setTime").call(new ElementList(interpreter, 1).add(scope.get("gametime")));
				scope.set("ret", "");

				switch (interpreter.currentMonth(scope)) {
					case 0:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Jan")));
						break;
					case 1:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Feb")));
						break;
					case 2:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Mar")));
						break;
					case 3:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Apr")));
						break;
					case 4:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "May")));
						break;
					case 5:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Jun")));
						break;
					case 6:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Jul")));
						break;
					case 7:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Aug")));
						break;
					case 8:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Sep")));
						break;
					case 9:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Oct")));
						break;
					case 10:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Nov")));
						break;
					case 11:
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, "Dec")));
						break;
					default:
						break;
				}
				scope.set("ret", interpreter.add(interpreter.add(scope.get("ret"), new ScriptValue(interpreter, " ")), scope.get("gdate").toObject().getObject("getDate").call((Vector)null)));
				scope.define("hours", scope.get("gdate").toObject().getObject("getHours").call((Vector)null));
				scope.define("ampm", "pm");

				condition = interpreter.compare(scope.get("hours"), new ScriptValue(interpreter, (long)0), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, " 12")));
					scope.set("ampm", "am");
				} else {
					condition = interpreter.compare(scope.get("hours"), new ScriptValue(interpreter, (long)12), 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("ret", interpreter.add(scope.get("ret"), new ScriptValue(interpreter, " 12")));
					} else {
						condition = interpreter.compare(scope.get("hours"), new ScriptValue(interpreter, (long)12), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("ret", interpreter.add(interpreter.add(scope.get("ret"), new ScriptValue(interpreter, " ")), interpreter.arithmetic(scope.get("hours"), new ScriptValue(interpreter, (long)12), 22 /* - */)));
						} else {
							scope.set("ret", interpreter.add(interpreter.add(scope.get("ret"), new ScriptValue(interpreter, " ")), scope.get("hours")));
							scope.set("ampm", "am");
						}
					}
				}
				scope.define("minutes", scope.get("gdate").toObject().getObject("getMinutes").call((Vector)null));

				condition = interpreter.compare(scope.get("minutes"), new ScriptValue(interpreter, (long)10), 14 /* < */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("ret", interpreter.add(interpreter.add(interpreter.add(scope.get("ret"), new ScriptValue(interpreter, ":0")), scope.get("minutes")), scope.get("ampm")));
				} else {
					scope.set("ret", interpreter.add(interpreter.add(interpreter.add(scope.get("ret"), new ScriptValue(interpreter, ":")), scope.get("minutes")), scope.get("ampm")));
				}
				scope.get("timeCache").toObject().setItemAt(scope.get("feedtime")).assign(scope.get("ret"));

				return scope.get("ret");
			}
			case 1277:
			{
				scope.initialize(ScriptContext.AD_SCOPE, args);
				scope.get("resetSoftKeys").call((Vector)null);

				condition = interpreter.compare(scope.get("id"), interpreter.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("curadid", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "curadid"))));
					scope.set("curad", scope.get("fetchAd").call(new ElementList(interpreter, 1).add(scope.get("curadid"))));
				} else {
					scope.define("adid", scope.get("id").toObject().getObject("substring").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, (long)3))));
					scope.set("curad", scope.get("fetchAd").call(new ElementList(interpreter, 1).add(scope.get("adid"))));
				}
				condition = interpreter.compare(scope.get("curad"), interpreter.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(scope.get("curad").toObject().getObject("id")));
				scope.get("an_adAction").call(new ElementList(interpreter, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "click_count")));
				scope.set("firstAdOption", interpreter.NULL);
				scope.set("curAdOption", interpreter.NULL);
				scope.define("details", scope.get("curad").toObject().getObject("details"));
				scope.define("addetails", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "addetails"))));
				scope.get("addetails").toObject().getValueOf("textContent").assign(scope.get("details").toObject().getObject("description"));
				scope.define("adOptions", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adoptions"))));

				condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.get("adOptions").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.get("adOptions").toObject().getObject("firstChild")));
					condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("details").toObject().getObject("website"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("details").toObject().getObject("website").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("adwebbtn");

					condition = interpreter.compare(scope.get("details").toObject().getObject("websiteVisitText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign("Take me to the website");
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("websiteVisitText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1278", 1278,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1279", 1279,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));
					scope.set("firstAdOption", "adwebbtn");
					scope.set("curAdOption", "adwebbtn");
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("details").toObject().getObject("email"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("details").toObject().getObject("email").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("ademailbtn");

					condition = interpreter.compare(scope.get("details").toObject().getObject("emailButtonText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign("Email me the details");
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("emailButtonText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1280", 1280,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1281", 1281,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));

					condition = interpreter.compare(scope.get("firstAdOption"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("firstAdOption", "ademailbtn");
						scope.set("curAdOption", "ademailbtn");
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("details").toObject().getObject("phone"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("details").toObject().getObject("phone").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("adphonebtn");

					condition = interpreter.compare(scope.get("details").toObject().getObject("callButtonText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign(interpreter.add(new ScriptValue(interpreter, "Dial: "), scope.get("details").toObject().getObject("phone")));
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("callButtonText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1282", 1282,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1283", 1283,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));

					condition = interpreter.compare(scope.get("firstAdOption"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("firstAdOption", "adphonebtn");
						scope.set("curAdOption", "adphonebtn");
					}
				}
				scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
				scope.get("btn").toObject().getValueOf("id").assign("adcancelbtn");
				scope.get("btn").toObject().getValueOf("value").assign("Cancel");
				scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
				scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1284", 1284,scope)));
				scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1285", 1285,scope)));
				scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));

				condition = interpreter.compare(scope.get("firstAdOption"), interpreter.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("firstAdOption", "adcancelbtn");
					scope.set("curAdOption", "adcancelbtn");
				}
				scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(scope.get("curAdOption"))).toObject().getObject("focus").call((Vector)null);
				scope.define("adDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adpopup"))));
				scope.get("adDiv").toObject().getObject("style").toObject().getValueOf("display").assign("block");
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(interpreter.createFunction(ScriptContext.MENU_KEY, new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Cancel")).add(scope.get("abortAd"))));
				scope.get("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").assign("softkey");
			}
			break;
			case 1278:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1279:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "web")));
			}
			break;
			case 1280:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1281:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "email")));
			}
			break;
			case 1282:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1283:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "phone")));
			}
			break;
			case 1284:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1285:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("abortAd").call((Vector)null);
			}
			break;
			case 1286:
			{
				scope.initialize(null, args);
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(interpreter.NULL);
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(interpreter.createFunction(ScriptContext.MENU_KEY, new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Menu")).add(scope.get("toggleMenu"))));
				scope.get("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").assign("softkey");
				scope.define("adOptions", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adoptions"))));

				condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.get("adOptions").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.get("adOptions").toObject().getObject("firstChild")));
					condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				}
				scope.define("adDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adpopup"))));
				scope.get("adDiv").toObject().getObject("style").toObject().getValueOf("display").assign("none");
				scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(interpreter.UNDEFINED));

				condition = interpreter.compare(scope.get("lastelid"), interpreter.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("item", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(scope.get("lastelid"))));

					condition = interpreter.compare(scope.get("item"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("item").toObject().getObject("focus").call((Vector)null);
					}
				}
			}
			break;
			case 1287:
			{
				scope.initialize(ScriptContext.AD_LIST_SCOPE, args);

				condition = interpreter.compare(scope.get("forcereload"), interpreter.TRUE, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adMap")).add(interpreter.UNDEFINED));
				}
				scope.define("adMap", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adMap"))));

				condition = interpreter.compare(scope.get("adMap"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.define("adIds", scope.get("Array").constructValue(null));
				try {
					scope.define("loadedAds", scope.get("Array").constructValue(null));
					scope.define("javailAds", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "ads"))));

					condition = interpreter.compare(scope.get("javailAds"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("loadedAds", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("javailAds"))));
					}
					scope.define("adMap", scope.get("Array").constructValue(null));
					scope.define("curdate", scope.get("Date").constructValue(null));
					scope.define("exprirecheck", interpreter.arithmetic(scope.get("curdate").toObject().getObject("valueOf").call((Vector)null), new ScriptValue(interpreter, (long)1000), 24 /* / */));
					scope.set("adidx", 0L);

					test = interpreter.compare(scope.get("adidx"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.define("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("adidx")));

						// only ads that have not expired yet
						condition = interpreter.compare(scope.get("ad").toObject().getObject("expires"), scope.get("exprirecheck"), 14 /* < */);
						if (!condition.toBooleanValue().getBoolean()) {
							scope.get("ad").toObject().getValueOf("frequencyCap").assign(scope.get("parseInt").call(new ElementList(interpreter, 1).add(scope.get("ad").toObject().getObject("frequencyCap"))));
							scope.get("ad").toObject().getValueOf("weight").assign(scope.get("parseInt").call(new ElementList(interpreter, 1).add(scope.get("ad").toObject().getObject("weight"))));
							scope.get("ad").toObject().getValueOf("checkPlacement").assign((interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"), new ScriptValue(interpreter, (long)3), 13).toBooleanValue().getBoolean() ? interpreter.TRUE : interpreter.FALSE));
							scope.get("adMap").toObject().getObject("push").call(new ElementList(interpreter, 1).add(scope.get("ad")));
							scope.get("adIds").toObject().getObject("push").call(new ElementList(interpreter, 1).add(scope.get("ad").toObject().getObject("id")));
						}
						interpreter.increment(scope.get("adidx"),2);
						test = interpreter.compare(scope.get("adidx"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				} catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).define("e", _ex.value);
					scope2.set("adMap", interpreter.NULL);
				}

				condition = interpreter.compare(scope.get("adIds").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adIdList")).add(scope.get("adIds").toObject().getObject("join").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, ",")))));
				}

				condition2 = interpreter.compare(scope.get("adMap").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
				if (condition2.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adMap")).add(scope.get("adMap")));
				}
			}
			break;
			case 1288:
			{
				scope.initialize(ScriptContext.AD_VALIDITY_SCOPE, args);

				condition = interpreter.compare(scope.get("ad").toObject().getObject("isValid"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.get("ad").toObject().getObject("isValid");
				}
				scope.define("dow", scope.get("ad").toObject().getObject("dayOfWeek"));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("dow"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(interpreter, interpreter.compare(scope.get("dow").toObject().getObject("length"), new ScriptValue(interpreter, (long)7), 13).toBooleanValue().getBoolean() && interpreter.compare(scope.get("dow").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("validDay", interpreter.TRUE);
					scope.define("day", interpreter.add(new ScriptValue(interpreter, ""), interpreter.add(scope.get("curdate").toObject().getObject("getDay").call((Vector)null), new ScriptValue(interpreter, (long)1))));
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("dow").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.get("dow").toObject().getItemAt(scope.get("i")), scope.get("day"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("validDay", interpreter.FALSE);
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("dow").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.get("validDay"), interpreter.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}
				scope.define("tod", scope.get("ad").toObject().getObject("timeBucket"));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("tod"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(interpreter, interpreter.compare(scope.get("tod").toObject().getObject("length"), new ScriptValue(interpreter, (long)24), 13).toBooleanValue().getBoolean() && interpreter.compare(scope.get("tod").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("validTime", interpreter.TRUE);
					scope.define("hour", interpreter.add(new ScriptValue(interpreter, ""), scope.get("curdate").toObject().getObject("getHours").call((Vector)null)));
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("tod").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.get("tod").toObject().getItemAt(scope.get("i")), scope.get("hour"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("validTime", interpreter.FALSE);
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("tod").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.get("validTime"), interpreter.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = scope.get("ad").toObject().getObject("checkPlacement");
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("pllen", scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"));
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.get("i")), scope.get("pageType"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.get("i")), scope.get("pageType"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("ad").toObject().getObject("inSectionIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("pageType"), new ScriptValue(interpreter, "subcover"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("pllen", scope.get("ad").toObject().getObject("inSectionIds").toObject().getObject("length"));
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.get("i")), scope.get("sectionID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.get("i")), scope.get("sectionID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("ad").toObject().getObject("inArticleIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.get("pageType"), new ScriptValue(interpreter, "article"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("pllen", scope.get("ad").toObject().getObject("inArticleIds").toObject().getObject("length"));
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.get("i")), scope.get("articleID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.get("i")), scope.get("articleID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = interpreter.compare(scope.get("ad").toObject().getObject("frequencyCap"), new ScriptValue(interpreter, (long)0), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.FALSE);
					return interpreter.FALSE;
				}
				scope.define("freq", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.get("ad").toObject().getObject("id")))));

				condition = interpreter.compare(scope.get("freq"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("freq", 0L);
					scope.set("jcur24", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.get("ad").toObject().getObject("id")))));

					condition = interpreter.compare(scope.get("jcur24"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("cur24", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jcur24"))));

						condition = interpreter.compare(scope.get("cur24").toObject().getObject("date"), scope.get("Date").constructValue(null).toObject().getObject("getDay").call((Vector)null), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("freq", scope.get("cur24").toObject().getObject("freq"));
						}
					}
				}

				condition = interpreter.compare(scope.get("freq"), scope.get("ad").toObject().getObject("frequencyCap"), 17 /* >= */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
					return interpreter.TRUE;
				}
				scope.set("freq", interpreter.add(scope.get("freq"), new ScriptValue(interpreter, (long)1)));
				scope.get("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.get("ad").toObject().getObject("id"))).add(scope.get("freq")));
				scope.get("ad").toObject().getValueOf("isValid").assign(interpreter.FALSE);
				return interpreter.FALSE;
			}
			case 1289:
			{
				scope.initialize(ScriptContext.AD_PICK_SCOPE, args);
				scope.define("curdate", scope.get("Date").constructValue(null));
				scope.define("loadedAds", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adMap"))));

				condition = interpreter.compare(scope.get("loadedAds"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(interpreter,(long)0);
				}
				scope.define("ad", interpreter.NULL);

				// weighted random pick among the ads not yet marked as invalid
				while (interpreter.compare(scope.get("ad"), interpreter.NULL, 12).getBoolean()) {
					scope.define("w", 0L);
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = new ScriptValue(interpreter, interpreter.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), interpreter.UNDEFINED, 45).toBooleanValue().getBoolean() || interpreter.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), interpreter.FALSE, 12).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("w", interpreter.add(scope.get("w"), scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("weight")));
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.get("w"), new ScriptValue(interpreter, (long)0), 12);
					if (condition.toBooleanValue().getBoolean()) {
						break;
					}
					scope.define("ttl", scope.get("Math").toObject().getObject("rand").call(new ElementList(interpreter, 1).add(scope.get("w"))));
					scope.define("cw", 0L);
					scope.set("i", 0L);

					test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.set("cw", interpreter.add(scope.get("cw"), interpreter.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), interpreter.TRUE, 12).toBooleanValue().getBoolean() ? new ScriptValue(interpreter, 0L) : scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("weight")));

						condition = interpreter.compare(scope.get("cw"), scope.get("ttl"), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							condition = interpreter.compare(scope.get("isValidAd").call(new ElementList(interpreter, 5).add(scope.get("loadedAds").toObject().getItemAt(scope.get("i"))).add(scope.get("pageType")).add(scope.get("sectionID")).add(scope.get("articleID")).add(scope.get("curdate"))), interpreter.FALSE, 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("i")));
							}
							break;
						}
						interpreter.increment(scope.get("i"),2);
						test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				}
				scope.set("i", 0L);

				test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getValueOf("isValid").assign(interpreter.UNDEFINED);
					interpreter.increment(scope.get("i"),2);
					test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				}

				condition = interpreter.compare(scope.get("ad"), interpreter.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(interpreter,(long)0);
				}
				scope.define("imgdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
				scope.get("imgdiv").toObject().getValueOf("className").assign("advert");
				scope.define("img", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "img"))));
				scope.define("imgsrc", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adimg_"), scope.get("ad").toObject().getObject("id")))));

				condition = interpreter.compare(scope.get("imgsrc"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("img").toObject().getValueOf("src").assign(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "data:image/png;base64;ad"), scope.get("ad").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.get("imgsrc")));
				}
				scope.get("img").toObject().getValueOf("noCache").assign(interpreter.TRUE);
				scope.get("img").toObject().getValueOf("alt").assign(scope.get("ad").toObject().getObject("details").toObject().getObject("description"));
				scope.get("img").toObject().getValueOf("id").assign(interpreter.add(new ScriptValue(interpreter, "ad_"), scope.get("ad").toObject().getObject("id")));
				scope.get("img").toObject().getValueOf("className").assign("adimg");
				scope.get("img").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1290", 1290,scope)));
				scope.get("img").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1291", 1291,scope)));
				scope.get("imgdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("img")));
				scope.get("container").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("imgdiv")));
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "an_adImpression("), scope.get("ad").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.get("sectionID")), new ScriptValue(interpreter, ",")), scope.get("pageType")), new ScriptValue(interpreter, ");"))).add(new ScriptValue(interpreter, (long)500)));
				return new ScriptValue(interpreter,(long)0);
			}
			case 1290:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("showAd").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1291:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				return scope.get("checkImgFocus").call((Vector)null);
			}
			case 1292:
			{
				scope.initialize(ScriptContext.AD_SCOPE, args);
				scope.define("loadedAds", scope.get("Array").constructValue(null));
				scope.define("javailAds", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "ads"))));

				condition = interpreter.compare(scope.get("javailAds"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("loadedAds", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("javailAds"))));
				}
				scope.set("i", 0L);

				test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("i")));

					condition = interpreter.compare(scope.get("ad").toObject().getObject("id"), scope.get("id"), 12);
					if (condition.toBooleanValue().getBoolean()) {
						return scope.get("ad");
					}
					interpreter.increment(scope.get("i"),2);
					test = interpreter.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				}
				return interpreter.NULL;
			}
			case 1293:
			{
				scope.initialize(ScriptContext.AD_ACTION_SCOPE, args);
				scope.define("curadid", scope.get("getGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(scope.get("curad"))));

				condition = interpreter.compare(scope.get("curadid"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.set("curad", scope.get("fetchAd").call(new ElementList(interpreter, 1).add(scope.get("curadid"))));

				condition = interpreter.compare(scope.get("curad"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.define("details", scope.get("curad").toObject().getObject("details"));
				scope.get("abortAd").call((Vector)null);

				condition = interpreter.compare(scope.get("type"), new ScriptValue(interpreter, "web"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(interpreter, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "wap_count")));
					scope.define("browser", scope.get("CMBrowseUrl").constructValue(null));
					scope.get("browser").toObject().getObject("browse").call(new ElementList(interpreter, 1).add(scope.get("details").toObject().getObject("website")));
					break;
				}

				condition = interpreter.compare(scope.get("type"), new ScriptValue(interpreter, "email"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(interpreter, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "email_count")));
					scope.get("postEmailNotice").call(new ElementList(interpreter, 1).add(scope.get("curad").toObject().getObject("id")));
					break;
				}

				condition = interpreter.compare(scope.get("type"), new ScriptValue(interpreter, "phone"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(interpreter, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "call_count")));
					scope.define("dialer", scope.get("CMDial").constructValue(null));
					scope.get("dialer").toObject().getObject("dial").call(new ElementList(interpreter, 1).add(scope.get("details").toObject().getObject("phone")));
					break;
				}
				scope.get("showResponse").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "We're sorry but we are unable to provide more information, please try again later.")));
				break;
			}
			case 1294:
			{
				scope.initialize(ScriptContext.EMAIL_SCOPE, args);
				try {
					scope.get("showResponse").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "Sending email request, please wait...")));

					condition = interpreter.compare(scope.get("xmlhttp"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("xmlhttp", scope.get("CMXMLHttpRequest").constructValue(null));
					} else {
						scope.get("xmlhttp").toObject().getObject("abort").call((Vector)null);
					}
					scope.get("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.get("emailHandler"));
					scope.define("subhash", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "subscriberhash"))));
					scope.define("ts", scope.get("Date").constructValue(null).toObject().getObject("getTime").call((Vector)null));
					scope.define("url", interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(scope.get("serviceurl"), new ScriptValue(interpreter, "ad_details/")), scope.get("publname")), new ScriptValue(interpreter, "/")), scope.get("adid")), new ScriptValue(interpreter, "/")), scope.get("subhash")), new ScriptValue(interpreter, "/")), scope.get("ts")));
					scope.get("xmlhttp").toObject().getObject("open").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "GET")).add(scope.get("url")));
					scope.get("xmlhttp").toObject().getObject("setRequestHeader").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Accept-Encoding")).add(new ScriptValue(interpreter, "plain")));
					scope.get("xmlhttp").toObject().getObject("send").call(new ElementList(interpreter, 1).add(interpreter.NULL));
				}
				catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).define("e", _ex.value);
					scope2.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(interpreter.NULL);
					scope2.get("showResponse").call(new ElementList(interpreter, 1).add(scope2.get("e")));
				}
				break;
			}
			case 1295:
			{
				scope.initialize(null, args);

				condition = interpreter.compare(scope.get("xmlhttp").toObject().getObject("readyState"), new ScriptValue(interpreter, (long)4), 12);
				if (condition.toBooleanValue().getBoolean()) {
					try {
						scope.define("status", scope.get("xmlhttp").toObject().getObject("status"));

						condition = interpreter.compare(scope.get("status"), new ScriptValue(interpreter, (long)200), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "Thank you an email will be sent to you at "), scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "email")))), new ScriptValue(interpreter, " soon."))));
							break;
						}

						condition = interpreter.compare(scope.get("status"), new ScriptValue(interpreter, (long)204), 12);
						if (condition.toBooleanValue().getBoolean()) {
							throw new ScriptException3(interpreter, new ScriptValue(interpreter, "Ad request has been cancelled"));
						}
						throw new ScriptException3(interpreter, interpreter.add(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "Failed to make network request: "), scope.get("xmlhttp").toObject().getObject("statusText")), new ScriptValue(interpreter, "(")), scope.get("xmlhttp").toObject().getObject("status")), new ScriptValue(interpreter, ")")));
					}
					catch (ScriptException3 _ex) {
						Scope scope2;
						(scope2 = new Scope(interpreter, scope)).define("e", _ex.value);
						scope2.get("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "An error occured sending the email request: "), scope2.get("e"))));
					}
				}
			}
			break;
			case 1296:
			{
				scope.initialize(null, args);
				scope.get("setupKeys").call((Vector)null);
				scope.get("window").toObject().getValueOf("scrollbars").assign(interpreter.FALSE);
				scope.get("window").toObject().getValueOf("scrolling").assign(interpreter.FALSE);
				scope.get("loadSettings").call((Vector)null);

				condition = interpreter.compare(scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "subscriberhash"))), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "settings.html")));
					break;
				}
				scope.define("lastP", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "lastPage"))));

				condition = interpreter.compare(scope.get("lastP"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "games.html?type=current")));
					break;
				}

				condition = interpreter.compare(scope.get("lastP"), new ScriptValue(interpreter, "index.html"), 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(scope.get("lastP")));
					break;
				}
				scope.get("getInitialXML").call((Vector)null);
			}
			break;
			case 1297:
			{
				scope.initialize(ScriptContext.MORE_FEEDS_SCOPE, args);
				scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "sectionid")).add(scope.get("sectionid")));
				scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "morefeeds.html")));
			}
			break;
			case 1298:
			{
				scope.initialize(null, args);
				scope.define("firsthl", interpreter.NULL);
				scope.define("secid", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sectionid"))));

				condition = interpreter.compare(scope.get("secid"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "index.html")));
					break;
				}
				scope.define("jsections", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sections"))));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.get("jsections"), interpreter.UNDEFINED, 45).toBooleanValue().getBoolean() || interpreter.compare(scope.get("jsections").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "index.html")));
					break;
				}
				scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jsections"))));
				scope.get("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.get("keyDivert"));
				scope.get("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.get("mouseDown"));
				scope.get("window").toObject().getValueOf("scrollbars").assign(interpreter.FALSE);
				scope.get("window").toObject().getValueOf("scrolling").assign(interpreter.FALSE);
				scope.get("loadAds").call(new ElementList(interpreter, 1).add(interpreter.TRUE));
				scope.define("tsads", 0L);
				scope.define("feedDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "content"))));

				condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.get("feedDiv").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.get("feedDiv").toObject().getObject("firstChild")));
					condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
				}
				scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jsections"))));
				scope.define("secidx", 0L);

				test = interpreter.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("section", scope.get("sections").toObject().getItemAt(scope.get("secidx")));

					condition = new ScriptValue(interpreter, interpreter.compare(scope.get("section").toObject().getObject("type"), new ScriptValue(interpreter, "section"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.get("section").toObject().getObject("id"), scope.get("secid"), 12).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("headerdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
						scope.get("headerdiv").toObject().getValueOf("className").assign("sectionheader");
						scope.define("headspan", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "span"))));
						scope.get("headspan").toObject().getValueOf("textContent").assign(scope.get("section").toObject().getObject("name"));
						scope.get("headerdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("headspan")));
						scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("headerdiv")));
						scope.define("numentries", scope.get("parseInt").call(new ElementList(interpreter, 1).add(scope.get("section").toObject().getObject("articlesOnSubCover"))));
						scope.define("sectionArticles", scope.get("Array").constructValue(null));
						scope.define("jsectionArticles", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "artids_"), scope.get("section").toObject().getObject("id")))));

						condition = interpreter.compare(scope.get("jsectionArticles"), interpreter.UNDEFINED, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("sectionArticles", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jsectionArticles"))));
						}

						condition = interpreter.compare(scope.get("numentries"), new ScriptValue(interpreter, (long)1), 14 /* < */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
						}

						condition = new ScriptValue(interpreter, interpreter.compare(scope.get("numentries"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean() && interpreter.compare(scope.get("sectionArticles").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {

							condition = interpreter.compare(scope.get("sectionArticles").toObject().getObject("length"), scope.get("numentries"), 14 /* < */);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
							}

							condition = scope.get("section").toObject().getObject("adOnTop");
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("tsads", interpreter.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.get("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.get("feedDiv")))));
							}
							scope.define("curarticle", 0L);
							scope.define("itemsbeforeAd", scope.get("section").toObject().getObject("itemsBetweenAds"));
							scope.set("i", 0L);

							test = interpreter.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
							while (test.getBoolean()) {
								scope.set("articleid", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
								scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
								scope.get("btn").toObject().getValueOf("id").assign(scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
								scope.define("txt", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("summary"));
								scope.get("btn").toObject().getValueOf("value").assign(scope.get("txt"));
								scope.get("btn").toObject().getValueOf("className").assign("header");
								scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1299", 1299,scope)));
								scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1300", 1300,scope)));
								scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));

								condition = interpreter.compare(scope.get("firsthl"), interpreter.NULL, 45);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("firsthl", scope.get("btn"));
								}
								interpreter.increment(scope.get("curarticle"),2);

								condition = interpreter.compare(scope.get("curarticle"), scope.get("itemsbeforeAd"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("tsads", interpreter.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.get("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.get("feedDiv")))));
									scope.set("curarticle", 0L);
								}
								interpreter.increment(scope.get("i"),2);
								test = interpreter.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
							}

							condition = scope.get("section").toObject().getObject("adOnBottom");
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("tsads", interpreter.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.get("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.get("feedDiv")))));
							}
						}
						break;
					}
					interpreter.increment(scope.get("secidx"),2);
					test = interpreter.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
				}

				condition = interpreter.compare(scope.get("firsthl"), interpreter.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("firsthl").toObject().getObject("focus").call((Vector)null);
					scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "firsthl")).add(scope.get("firsthl").toObject().getObject("id")));
				}
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "timedAdUpdate();")).add(new ScriptValue(interpreter, (long)500)));
			}
			break;
			default: {
				result = dispatchPage(taskName, taskId, pageScope, scope, element, args);
			}
		}
		return result;
	}

	private ScriptValue dispatchPage(String taskName, int taskId, Scope pageScope, final Scope scope, ScriptElement element, Vector args) {
		ScriptValue result = interpreter.UNDEFINED;
		ScriptValue condition;
		ScriptValue test;
		switch (taskId) {
			case 1299:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1300:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1301:
			{
				scope.initialize(null, args);
				scope.define("firsthl", interpreter.NULL);
				try {
					scope.get("CMLocalStore").toObject().getObject("setString").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "lastPage")).add(scope.get("window").toObject().getObject("location").toObject().getObject("href")));
					scope.get("CMApplication").toObject().getObject("garbageCollect").call((Vector)null);
					scope.get("loadAds").call(new ElementList(interpreter, 1).add(interpreter.TRUE));
					scope.define("feedDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "content"))));

					condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
					while (condition.getBoolean()) {
						scope.get("feedDiv").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.get("feedDiv").toObject().getObject("firstChild")));
						condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
					}
					scope.define("exCover", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "exc_cover"))));

					condition = interpreter.compare(scope.get("exCover"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("exCover", "");
					}
					scope.define("covers", scope.get("Array").constructValue(null));
					scope.define("jcovers", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "covers"))));

					condition = interpreter.compare(scope.get("jcovers"), interpreter.UNDEFINED, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("covers", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jcovers"))));
					}

					condition = interpreter.compare(scope.get("covers").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("cover", interpreter.NULL);

						condition = interpreter.compare(scope.get("exCover"), new ScriptValue(interpreter, (long)0), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("i", 0L);

							test = interpreter.compare(scope.get("i"), scope.get("covers").toObject().getObject("length"), 14 /* < */);
							while (test.getBoolean()) {
								condition = interpreter.compare(scope.get("covers").toObject().getItemAt(scope.get("i")).toObject().getObject("id"), scope.get("exCover"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("cover", scope.get("covers").toObject().getItemAt(scope.get("i")));
									break;
								}
								interpreter.increment(scope.get("i"),2);
								test = interpreter.compare(scope.get("i"), scope.get("covers").toObject().getObject("length"), 14 /* < */);
							}
						}

						condition = interpreter.compare(scope.get("cover"), interpreter.NULL, 45);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("cover", scope.get("covers").toObject().getItemAt(scope.get("Math").toObject().getObject("rand").call(new ElementList(interpreter, 1).add(scope.get("covers").toObject().getObject("length")))));
						}

						condition = interpreter.compare(scope.get("cover"), interpreter.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.define("imgdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
							scope.get("imgdiv").toObject().getValueOf("className").assign("advert");
							scope.define("img", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "img"))));
							scope.get("img").toObject().getValueOf("className").assign("cover");
							scope.define("imgsrc", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "covimg_"), scope.get("cover").toObject().getObject("id")))));

							condition = interpreter.compare(scope.get("imgsrc"), interpreter.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.get("img").toObject().getValueOf("src").assign(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "data:image/png;base64;ad"), scope.get("cover").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.get("imgsrc")));
							}
							scope.get("img").toObject().getValueOf("noCache").assign(interpreter.FALSE);
							scope.get("img").toObject().getValueOf("alt").assign("Daily Sports Digest");
							scope.get("imgdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("img")));
							scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("imgdiv")));
						}
					}
					scope.define("jsections", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sections"))));

					condition = interpreter.compare(scope.get("jsections"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(interpreter, new ScriptValue(interpreter, "There are no articles to display"));
					}
					scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jsections"))));

					condition = interpreter.compare(scope.get("sections").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 12);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(interpreter, new ScriptValue(interpreter, "There are no articles to display"));
					}
					scope.define("secidx", 0L);

					test = interpreter.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.define("section", scope.get("sections").toObject().getItemAt(scope.get("secidx")));

						condition = interpreter.compare(scope.get("section").toObject().getObject("type"), new ScriptValue(interpreter, "coverAdSpot"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "cover")).add(interpreter.NULL).add(interpreter.NULL).add(scope.get("feedDiv")));
						} else {
							scope.define("headerdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
							scope.get("headerdiv").toObject().getValueOf("className").assign("sectionheader");
							scope.define("headspan", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "span"))));
							scope.get("headspan").toObject().getValueOf("textContent").assign(scope.get("section").toObject().getObject("name"));
							scope.get("headerdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("headspan")));
							scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("headerdiv")));
							scope.define("numentries", scope.get("parseInt").call(new ElementList(interpreter, 1).add(scope.get("section").toObject().getObject("articlesOnCover"))));
							scope.define("sectionArticles", scope.get("Array").constructValue(null));
							scope.define("jsectionArticles", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "artids_"), scope.get("section").toObject().getObject("id")))));

							condition = interpreter.compare(scope.get("jsectionArticles"), interpreter.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("sectionArticles", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.get("jsectionArticles"))));
							}

							condition = new ScriptValue(interpreter, interpreter.compare(scope.get("numentries"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean() && interpreter.compare(scope.get("sectionArticles").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
							if (condition.toBooleanValue().getBoolean()) {

								condition = interpreter.compare(scope.get("sectionArticles").toObject().getObject("length"), scope.get("numentries"), 14 /* < */);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
								}
								scope.define("itemsbeforeAd", scope.get("section").toObject().getObject("itemsBetweenAds"));
								scope.set("i", 0L);

								test = interpreter.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
								while (test.getBoolean()) {
									scope.set("articleid", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
									scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
									scope.get("btn").toObject().getValueOf("id").assign(scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
									scope.define("txt", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("summary"));
									scope.get("btn").toObject().getValueOf("value").assign(scope.get("txt"));
									scope.get("btn").toObject().getValueOf("className").assign("header");
									scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1302", 1302,scope)));
									scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1303", 1303,scope)));
									scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));

									condition = interpreter.compare(scope.get("firsthl"), interpreter.NULL, 45);
									if (condition.toBooleanValue().getBoolean()) {
										scope.set("firsthl", scope.get("btn"));
									}
									interpreter.increment(scope.get("i"),2);
									test = interpreter.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
								}
							}

							condition = interpreter.compare(scope.get("section").toObject().getObject("showSubCover"), new ScriptValue(interpreter, "yes"), 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
								scope.get("btn").toObject().getValueOf("id").assign(scope.get("section").toObject().getObject("id"));
								scope.get("btn").toObject().getValueOf("value").assign(interpreter.add(interpreter.add(new ScriptValue(interpreter, "* More "), scope.get("section").toObject().getObject("name")), new ScriptValue(interpreter, "...")));
								scope.get("btn").toObject().getValueOf("className").assign("header");
								scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1304", 1304,scope)));
								scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1305", 1305,scope)));
								scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.get("btn")));
							}
						}
						interpreter.increment(scope.get("secidx"),2);
						test = interpreter.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.get("firsthl"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("firsthl").toObject().getObject("focus").call((Vector)null);
						scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "firsthl")).add(scope.get("firsthl").toObject().getObject("id")));
					}
					scope.get("CMApplication").toObject().getObject("garbageCollect").call((Vector)null);
					scope.define("noticePopup", scope.get("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "noticePopup"))));

					condition = interpreter.compare(scope.get("noticePopup"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("showResponse").call(new ElementList(interpreter, 1).add(scope.get("noticePopup")));
						scope.get("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "noticePopup")).add(interpreter.UNDEFINED));
					}
				} catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).define("e", _ex.value);
					scope2.get("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "Error displaying contents page: "), scope2.get("e"))));
				}
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "timedAdUpdate();")).add(new ScriptValue(interpreter, (long)500)));
			}
			break;
			case 1302:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1303:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1304:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(interpreter, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			default: {
				result = interpreter.feedTasks.dispatch(taskName, taskId, scope, pageScope, element, args);
			}
		}
		return result;
	}
}

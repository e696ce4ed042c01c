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
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1272:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("getScoreData").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1273:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1274:
			{
				scope.bindArguments(null, args);
				scope.declare("types", interpreter.newArray(new ElementList(interpreter, 3).add(new ScriptValue(interpreter, "previous")).add(new ScriptValue(interpreter, "current")).add(new ScriptValue(interpreter, "next"))));
				scope.declare("t", 0L);

				test = interpreter.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("gameIds", scope.lookup("getGameIds").call(new ElementList(interpreter, 1).add(scope.lookup("types").toObject().getItemAt(scope.lookup("t")))));

					condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("gameIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("gameIds"), interpreter.NULL, 46).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("i", 0L);

						test = interpreter.compare(scope.lookup("i"), scope.lookup("gameIds").toObject().getObject("length"), 14 /* < */);
						while (test.getBoolean()) {
							scope.declare("gid", scope.lookup("gameIds").toObject().getItemAt(scope.lookup("i")));
							scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "game"), scope.lookup("gid"))).add(interpreter.UNDEFINED));
							scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "status"), scope.lookup("gid"))).add(interpreter.UNDEFINED));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdGame_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdLive_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdrecap_"), scope.lookup("gid"))));
							scope.lookup("CMLocalStore").toObject().getObject("remove").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "gdpreview_"), scope.lookup("gid"))));
							interpreter.increment(scope.lookup("i"),2);
							test = interpreter.compare(scope.lookup("i"), scope.lookup("gameIds").toObject().getObject("length"), 14 /* < */);
						}
						scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "gameIds_"), scope.lookup("types").toObject().getItemAt(scope.lookup("t")))).add(interpreter.UNDEFINED));
					}
					interpreter.increment(scope.lookup("t"),2);
					test = interpreter.compare(scope.lookup("t"), scope.lookup("types").toObject().getObject("length"), 14 /* < */);
				}
			}
			break;
			case 1275:
			{
				scope.bindArguments(ScriptContext.TIME_SCOPE, args);
				try {
					scope.declare("updateString", scope.lookup("formatGameDate").call(new ElementList(interpreter, 1).add(scope.lookup("upTimeSecs"))));

					condition = interpreter.compare(scope.lookup("gameid"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("timediv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "time_"), scope.lookup("gameid")))));

						condition = interpreter.compare(scope.lookup("timediv"), interpreter.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("timediv").toObject().getValueOf("textContent").assign(interpreter.add(new ScriptValue(interpreter, "Updated: "), scope.lookup("updateString")));
						}
						break;
					}
					scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "refreshTime"))).toObject().getValueOf("textContent").assign(interpreter.add(new ScriptValue(interpreter, "Data Updated : "), scope.lookup("updateString")));
				}
				catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).declare("e", _ex.value);
				}
			}
			break;
			case 1276:
			{
				scope.bindArguments(ScriptContext.DATE_SCOPE, args);
				scope.declare("ret", scope.lookup("timeCache").toObject().getItemAt(scope.lookup("feedtime")));

				condition = interpreter.compare(scope.lookup("ret"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.lookup("ret");
				}
				scope.declare("gametime", interpreter.operate(scope.lookup("parseInt").call(new ElementList(interpreter, 1).add(scope.lookup("feedtime"))), new ScriptValue(interpreter, (long)1000), 23 /* * */));
				scope.declare("gdate", scope.lookup("Date").constructValue(null));
				scope.lookup("gdate").toObject().getObject("setTime").call(new ElementList(interpreter, 1).add(scope.lookup("gametime")));
				scope.assign("ret", "");

				switch (interpreter.currentMonth(scope)) {
					case 0:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Jan")));
						break;
					case 1:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Feb")));
						break;
					case 2:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Mar")));
						break;
					case 3:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Apr")));
						break;
					case 4:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "May")));
						break;
					case 5:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Jun")));
						break;
					case 6:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Jul")));
						break;
					case 7:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Aug")));
						break;
					case 8:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Sep")));
						break;
					case 9:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Oct")));
						break;
					case 10:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Nov")));
						break;
					case 11:
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, "Dec")));
						break;
					default:
						break;
				}
				scope.assign("ret", interpreter.add(interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, " ")), scope.lookup("gdate").toObject().getObject("getDate").call((Vector)null)));
				scope.declare("hours", scope.lookup("gdate").toObject().getObject("getHours").call((Vector)null));
				scope.declare("ampm", "pm");

				condition = interpreter.compare(scope.lookup("hours"), new ScriptValue(interpreter, (long)0), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, " 12")));
					scope.assign("ampm", "am");
				} else {
					condition = interpreter.compare(scope.lookup("hours"), new ScriptValue(interpreter, (long)12), 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("ret", interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, " 12")));
					} else {
						condition = interpreter.compare(scope.lookup("hours"), new ScriptValue(interpreter, (long)12), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("ret", interpreter.add(interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, " ")), interpreter.operate(scope.lookup("hours"), new ScriptValue(interpreter, (long)12), 22 /* - */)));
						} else {
							scope.assign("ret", interpreter.add(interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, " ")), scope.lookup("hours")));
							scope.assign("ampm", "am");
						}
					}
				}
				scope.declare("minutes", scope.lookup("gdate").toObject().getObject("getMinutes").call((Vector)null));

				condition = interpreter.compare(scope.lookup("minutes"), new ScriptValue(interpreter, (long)10), 14 /* < */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("ret", interpreter.add(interpreter.add(interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, ":0")), scope.lookup("minutes")), scope.lookup("ampm")));
				} else {
					scope.assign("ret", interpreter.add(interpreter.add(interpreter.add(scope.lookup("ret"), new ScriptValue(interpreter, ":")), scope.lookup("minutes")), scope.lookup("ampm")));
				}
				scope.lookup("timeCache").toObject().slot(scope.lookup("feedtime")).assign(scope.lookup("ret"));

				return scope.lookup("ret");
			}
			case 1277:
			{
				scope.bindArguments(ScriptContext.PARAMS_ID, args);
				scope.lookup("resetSoftKeys").call((Vector)null);

				condition = interpreter.compare(scope.lookup("id"), interpreter.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("curadid", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "curadid"))));
					scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(interpreter, 1).add(scope.lookup("curadid"))));
				} else {
					scope.declare("adid", scope.lookup("id").toObject().getObject("substring").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, (long)3))));
					scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(interpreter, 1).add(scope.lookup("adid"))));
				}
				condition = interpreter.compare(scope.lookup("curad"), interpreter.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(scope.lookup("curad").toObject().getObject("id")));
				scope.lookup("an_adAction").call(new ElementList(interpreter, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "click_count")));
				scope.assign("firstAdOption", interpreter.NULL);
				scope.assign("curAdOption", interpreter.NULL);
				scope.declare("details", scope.lookup("curad").toObject().getObject("details"));
				scope.declare("addetails", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "addetails"))));
				scope.lookup("addetails").toObject().getValueOf("textContent").assign(scope.lookup("details").toObject().getObject("description"));
				scope.declare("adOptions", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adoptions"))));

				condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.lookup("adOptions").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.lookup("adOptions").toObject().getObject("firstChild")));
					condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("details").toObject().getObject("website"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("details").toObject().getObject("website").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.lookup("btn").toObject().getValueOf("id").setString("adwebbtn");

					condition = interpreter.compare(scope.lookup("details").toObject().getObject("websiteVisitText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").setString("Take me to the website");
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("websiteVisitText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1278", 1278,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1279", 1279,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));
					scope.assign("firstAdOption", "adwebbtn");
					scope.assign("curAdOption", "adwebbtn");
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("details").toObject().getObject("email"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("details").toObject().getObject("email").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.lookup("btn").toObject().getValueOf("id").setString("ademailbtn");

					condition = interpreter.compare(scope.lookup("details").toObject().getObject("emailButtonText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").setString("Email me the details");
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("emailButtonText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1280", 1280,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1281", 1281,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));

					condition = interpreter.compare(scope.lookup("firstAdOption"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("firstAdOption", "ademailbtn");
						scope.assign("curAdOption", "ademailbtn");
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("details").toObject().getObject("phone"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("details").toObject().getObject("phone").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
					scope.lookup("btn").toObject().getValueOf("id").setString("adphonebtn");

					condition = interpreter.compare(scope.lookup("details").toObject().getObject("callButtonText"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("btn").toObject().getValueOf("value").assign(interpreter.add(new ScriptValue(interpreter, "Dial: "), scope.lookup("details").toObject().getObject("phone")));
					} else {
						scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("details").toObject().getObject("callButtonText"));
					}
					scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
					scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1282", 1282,scope)));
					scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1283", 1283,scope)));
					scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));

					condition = interpreter.compare(scope.lookup("firstAdOption"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("firstAdOption", "adphonebtn");
						scope.assign("curAdOption", "adphonebtn");
					}
				}
				scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
				scope.lookup("btn").toObject().getValueOf("id").setString("adcancelbtn");
				scope.lookup("btn").toObject().getValueOf("value").setString("Cancel");
				scope.lookup("btn").toObject().getValueOf("className").setString("fullpagebutton");
				scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1284", 1284,scope)));
				scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1285", 1285,scope)));
				scope.lookup("adOptions").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));

				condition = interpreter.compare(scope.lookup("firstAdOption"), interpreter.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("firstAdOption", "adcancelbtn");
					scope.assign("curAdOption", "adcancelbtn");
				}
				scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(scope.lookup("curAdOption"))).toObject().getObject("focus").call((Vector)null);
				scope.declare("adDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adpopup"))));
				scope.lookup("adDiv").toObject().getObject("style").toObject().getValueOf("display").setString("block");
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(interpreter.create(ScriptContext.SOFT_KEY, new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Cancel")).add(scope.lookup("abortAd"))));
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
			}
			break;
			case 1278:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1279:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "web")));
			}
			break;
			case 1280:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1281:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "email")));
			}
			break;
			case 1282:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1283:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("gotoAd").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "phone")));
			}
			break;
			case 1284:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("adFocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1285:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("abortAd").call((Vector)null);
			}
			break;
			case 1286:
			{
				scope.bindArguments(null, args);
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(interpreter.NULL);
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(interpreter.create(ScriptContext.SOFT_KEY, new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Menu")).add(scope.lookup("toggleMenu"))));
				scope.lookup("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").setString("softkey");
				scope.declare("adOptions", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adoptions"))));

				condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.lookup("adOptions").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.lookup("adOptions").toObject().getObject("firstChild")));
					condition = scope.lookup("adOptions").toObject().getObject("hasChildNodes").call((Vector)null);
				}
				scope.declare("adDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adpopup"))));
				scope.lookup("adDiv").toObject().getObject("style").toObject().getValueOf("display").setString("none");
				scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(interpreter.UNDEFINED));

				condition = interpreter.compare(scope.lookup("lastelid"), interpreter.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("item", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(scope.lookup("lastelid"))));

					condition = interpreter.compare(scope.lookup("item"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("item").toObject().getObject("focus").call((Vector)null);
					}
				}
			}
			break;
			case 1287:
			{
				scope.bindArguments(ScriptContext.AD_LIST_SCOPE, args);

				condition = interpreter.compare(scope.lookup("forcereload"), interpreter.TRUE, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adMap")).add(interpreter.UNDEFINED));
				}
				scope.declare("adMap", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adMap"))));

				condition = interpreter.compare(scope.lookup("adMap"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.declare("adIds", scope.lookup("Array").constructValue(null));
				try {
					scope.declare("loadedAds", scope.lookup("Array").constructValue(null));
					scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "ads"))));

					condition = interpreter.compare(scope.lookup("javailAds"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("loadedAds", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("javailAds"))));
					}
					scope.declare("adMap", scope.lookup("Array").constructValue(null));
					scope.declare("curdate", scope.lookup("Date").constructValue(null));
					scope.declare("exprirecheck", interpreter.operate(scope.lookup("curdate").toObject().getObject("valueOf").call((Vector)null), new ScriptValue(interpreter, (long)1000), 24 /* / */));
					scope.assign("adidx", 0L);

					test = interpreter.compare(scope.lookup("adidx"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.declare("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("adidx")));

						// only ads that have not expired yet
						condition = interpreter.compare(scope.lookup("ad").toObject().getObject("expires"), scope.lookup("exprirecheck"), 14 /* < */);
						if (!condition.toBooleanValue().getBoolean()) {
							scope.lookup("ad").toObject().getValueOf("frequencyCap").assign(scope.lookup("parseInt").call(new ElementList(interpreter, 1).add(scope.lookup("ad").toObject().getObject("frequencyCap"))));
							scope.lookup("ad").toObject().getValueOf("weight").assign(scope.lookup("parseInt").call(new ElementList(interpreter, 1).add(scope.lookup("ad").toObject().getObject("weight"))));
							scope.lookup("ad").toObject().getValueOf("checkPlacement").assign((interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"), new ScriptValue(interpreter, (long)3), 13).toBooleanValue().getBoolean() ? interpreter.TRUE : interpreter.FALSE));
							scope.lookup("adMap").toObject().getObject("push").call(new ElementList(interpreter, 1).add(scope.lookup("ad")));
							scope.lookup("adIds").toObject().getObject("push").call(new ElementList(interpreter, 1).add(scope.lookup("ad").toObject().getObject("id")));
						}
						interpreter.increment(scope.lookup("adidx"),2);
						test = interpreter.compare(scope.lookup("adidx"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				} catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).declare("e", _ex.value);
					scope2.assign("adMap", interpreter.NULL);
				}

				condition = interpreter.compare(scope.lookup("adIds").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adIdList")).add(scope.lookup("adIds").toObject().getObject("join").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, ",")))));
				}

				condition2 = interpreter.compare(scope.lookup("adMap").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
				if (condition2.toBooleanValue().getBoolean()) {
					scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "adMap")).add(scope.lookup("adMap")));
				}
			}
			break;
			case 1288:
			{
				scope.bindArguments(ScriptContext.AD_VALIDITY_SCOPE, args);

				condition = interpreter.compare(scope.lookup("ad").toObject().getObject("isValid"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.lookup("ad").toObject().getObject("isValid");
				}
				scope.declare("dow", scope.lookup("ad").toObject().getObject("dayOfWeek"));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("dow"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(interpreter, interpreter.compare(scope.lookup("dow").toObject().getObject("length"), new ScriptValue(interpreter, (long)7), 13).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("dow").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("validDay", interpreter.TRUE);
					scope.declare("day", interpreter.add(new ScriptValue(interpreter, ""), interpreter.add(scope.lookup("curdate").toObject().getObject("getDay").call((Vector)null), new ScriptValue(interpreter, (long)1))));
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("dow").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.lookup("dow").toObject().getItemAt(scope.lookup("i")), scope.lookup("day"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("validDay", interpreter.FALSE);
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("dow").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.lookup("validDay"), interpreter.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}
				scope.declare("tod", scope.lookup("ad").toObject().getObject("timeBucket"));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("tod"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(interpreter, interpreter.compare(scope.lookup("tod").toObject().getObject("length"), new ScriptValue(interpreter, (long)24), 13).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("tod").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("validTime", interpreter.TRUE);
					scope.declare("hour", interpreter.add(new ScriptValue(interpreter, ""), scope.lookup("curdate").toObject().getObject("getHours").call((Vector)null)));
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("tod").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.lookup("tod").toObject().getItemAt(scope.lookup("i")), scope.lookup("hour"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("validTime", interpreter.FALSE);
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("tod").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.lookup("validTime"), interpreter.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = scope.lookup("ad").toObject().getObject("checkPlacement");
				if (condition.toBooleanValue().getBoolean()) {
					scope.declare("pllen", scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.lookup("i")), scope.lookup("pageType"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.lookup("i")), scope.lookup("pageType"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("ad").toObject().getObject("inSectionIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("pageType"), new ScriptValue(interpreter, "subcover"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("pllen", scope.lookup("ad").toObject().getObject("inSectionIds").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("sectionID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("sectionID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("ad").toObject().getObject("inArticleIds"), interpreter.UNDEFINED, 46).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("pageType"), new ScriptValue(interpreter, "article"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("pllen", scope.lookup("ad").toObject().getObject("inArticleIds").toObject().getObject("length"));
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("articleID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(interpreter, interpreter.compare(scope.lookup("i"), scope.lookup("pllen"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.lookup("i")), scope.lookup("articleID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
						return interpreter.TRUE;
					}
				}

				condition = interpreter.compare(scope.lookup("ad").toObject().getObject("frequencyCap"), new ScriptValue(interpreter, (long)0), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.FALSE);
					return interpreter.FALSE;
				}
				scope.declare("freq", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.lookup("ad").toObject().getObject("id")))));

				condition = interpreter.compare(scope.lookup("freq"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("freq", 0L);
					scope.assign("jcur24", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.lookup("ad").toObject().getObject("id")))));

					condition = interpreter.compare(scope.lookup("jcur24"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("cur24", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jcur24"))));

						condition = interpreter.compare(scope.lookup("cur24").toObject().getObject("date"), scope.lookup("Date").constructValue(null).toObject().getObject("getDay").call((Vector)null), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("freq", scope.lookup("cur24").toObject().getObject("freq"));
						}
					}
				}

				condition = interpreter.compare(scope.lookup("freq"), scope.lookup("ad").toObject().getObject("frequencyCap"), 17 /* >= */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.TRUE);
					return interpreter.TRUE;
				}
				scope.assign("freq", interpreter.add(scope.lookup("freq"), new ScriptValue(interpreter, (long)1)));
				scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(interpreter.add(new ScriptValue(interpreter, "adf_"), scope.lookup("ad").toObject().getObject("id"))).add(scope.lookup("freq")));
				scope.lookup("ad").toObject().getValueOf("isValid").assign(interpreter.FALSE);
				return interpreter.FALSE;
			}
			case 1289:
			{
				scope.bindArguments(ScriptContext.AD_PICK_SCOPE, args);
				scope.declare("curdate", scope.lookup("Date").constructValue(null));
				scope.declare("loadedAds", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "adMap"))));

				condition = interpreter.compare(scope.lookup("loadedAds"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(interpreter,(long)0);
				}
				scope.declare("ad", interpreter.NULL);

				// weighted random pick among the ads not yet marked as invalid
				while (interpreter.compare(scope.lookup("ad"), interpreter.NULL, 12).getBoolean()) {
					scope.declare("w", 0L);
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), interpreter.UNDEFINED, 45).toBooleanValue().getBoolean() || interpreter.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), interpreter.FALSE, 12).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("w", interpreter.add(scope.lookup("w"), scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("weight")));
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.lookup("w"), new ScriptValue(interpreter, (long)0), 12);
					if (condition.toBooleanValue().getBoolean()) {
						break;
					}
					scope.declare("ttl", scope.lookup("Math").toObject().getObject("rand").call(new ElementList(interpreter, 1).add(scope.lookup("w"))));
					scope.declare("cw", 0L);
					scope.assign("i", 0L);

					test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.assign("cw", interpreter.add(scope.lookup("cw"), interpreter.compare(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("isValid"), interpreter.TRUE, 12).toBooleanValue().getBoolean() ? new ScriptValue(interpreter, 0L) : scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getObject("weight")));

						condition = interpreter.compare(scope.lookup("cw"), scope.lookup("ttl"), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							condition = interpreter.compare(scope.lookup("isValidAd").call(new ElementList(interpreter, 5).add(scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i"))).add(scope.lookup("pageType")).add(scope.lookup("sectionID")).add(scope.lookup("articleID")).add(scope.lookup("curdate"))), interpreter.FALSE, 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")));
							}
							break;
						}
						interpreter.increment(scope.lookup("i"),2);
						test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				}
				scope.assign("i", 0L);

				test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")).toObject().getValueOf("isValid").assign(interpreter.UNDEFINED);
					interpreter.increment(scope.lookup("i"),2);
					test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				}

				condition = interpreter.compare(scope.lookup("ad"), interpreter.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(interpreter,(long)0);
				}
				scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
				scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
				scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "img"))));
				scope.declare("imgsrc", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "adimg_"), scope.lookup("ad").toObject().getObject("id")))));

				condition = interpreter.compare(scope.lookup("imgsrc"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("img").toObject().getValueOf("src").assign(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "data:image/png;base64;ad"), scope.lookup("ad").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.lookup("imgsrc")));
				}
				scope.lookup("img").toObject().getValueOf("noCache").assign(interpreter.TRUE);
				scope.lookup("img").toObject().getValueOf("alt").assign(scope.lookup("ad").toObject().getObject("details").toObject().getObject("description"));
				scope.lookup("img").toObject().getValueOf("id").assign(interpreter.add(new ScriptValue(interpreter, "ad_"), scope.lookup("ad").toObject().getObject("id")));
				scope.lookup("img").toObject().getValueOf("className").setString("adimg");
				scope.lookup("img").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1290", 1290,scope)));
				scope.lookup("img").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1291", 1291,scope)));
				scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("img")));
				scope.lookup("container").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("imgdiv")));
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "an_adImpression("), scope.lookup("ad").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.lookup("sectionID")), new ScriptValue(interpreter, ",")), scope.lookup("pageType")), new ScriptValue(interpreter, ");"))).add(new ScriptValue(interpreter, (long)500)));
				return new ScriptValue(interpreter,(long)0);
			}
			case 1290:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("showAd").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1291:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				return scope.lookup("checkImgFocus").call((Vector)null);
			}
			case 1292:
			{
				scope.bindArguments(ScriptContext.PARAMS_ID, args);
				scope.declare("loadedAds", scope.lookup("Array").constructValue(null));
				scope.declare("javailAds", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "ads"))));

				condition = interpreter.compare(scope.lookup("javailAds"), interpreter.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.assign("loadedAds", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("javailAds"))));
				}
				scope.assign("i", 0L);

				test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("ad", scope.lookup("loadedAds").toObject().getItemAt(scope.lookup("i")));

					condition = interpreter.compare(scope.lookup("ad").toObject().getObject("id"), scope.lookup("id"), 12);
					if (condition.toBooleanValue().getBoolean()) {
						return scope.lookup("ad");
					}
					interpreter.increment(scope.lookup("i"),2);
					test = interpreter.compare(scope.lookup("i"), scope.lookup("loadedAds").toObject().getObject("length"), 14 /* < */);
				}
				return interpreter.NULL;
			}
			case 1293:
			{
				scope.bindArguments(ScriptContext.AD_ACTION_SCOPE, args);
				scope.declare("curadid", scope.lookup("getGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "curadid")).add(scope.lookup("curad"))));

				condition = interpreter.compare(scope.lookup("curadid"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.assign("curad", scope.lookup("fetchAd").call(new ElementList(interpreter, 1).add(scope.lookup("curadid"))));

				condition = interpreter.compare(scope.lookup("curad"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return interpreter.NULL;
				}
				scope.declare("details", scope.lookup("curad").toObject().getObject("details"));
				scope.lookup("abortAd").call((Vector)null);

				condition = interpreter.compare(scope.lookup("type"), new ScriptValue(interpreter, "web"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(interpreter, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "wap_count")));
					scope.declare("browser", scope.lookup("CMBrowseUrl").constructValue(null));
					scope.lookup("browser").toObject().getObject("browse").call(new ElementList(interpreter, 1).add(scope.lookup("details").toObject().getObject("website")));
					break;
				}

				condition = interpreter.compare(scope.lookup("type"), new ScriptValue(interpreter, "email"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(interpreter, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "email_count")));
					scope.lookup("postEmailNotice").call(new ElementList(interpreter, 1).add(scope.lookup("curad").toObject().getObject("id")));
					break;
				}

				condition = interpreter.compare(scope.lookup("type"), new ScriptValue(interpreter, "phone"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("an_adAction").call(new ElementList(interpreter, 2).add(scope.lookup("curad").toObject().getObject("id")).add(new ScriptValue(interpreter, "call_count")));
					scope.declare("dialer", scope.lookup("CMDial").constructValue(null));
					scope.lookup("dialer").toObject().getObject("dial").call(new ElementList(interpreter, 1).add(scope.lookup("details").toObject().getObject("phone")));
					break;
				}
				scope.lookup("showResponse").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "We're sorry but we are unable to provide more information, please try again later.")));
				break;
			}
			case 1294:
			{
				scope.bindArguments(ScriptContext.EMAIL_SCOPE, args);
				try {
					scope.lookup("showResponse").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "Sending email request, please wait...")));

					condition = interpreter.compare(scope.lookup("xmlhttp"), interpreter.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("xmlhttp", scope.lookup("CMXMLHttpRequest").constructValue(null));
					} else {
						scope.lookup("xmlhttp").toObject().getObject("abort").call((Vector)null);
					}
					scope.lookup("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.lookup("emailHandler"));
					scope.declare("subhash", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "subscriberhash"))));
					scope.declare("ts", scope.lookup("Date").constructValue(null).toObject().getObject("getTime").call((Vector)null));
					scope.declare("url", interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(interpreter.add(scope.lookup("serviceurl"), new ScriptValue(interpreter, "ad_details/")), scope.lookup("publname")), new ScriptValue(interpreter, "/")), scope.lookup("adid")), new ScriptValue(interpreter, "/")), scope.lookup("subhash")), new ScriptValue(interpreter, "/")), scope.lookup("ts")));
					scope.lookup("xmlhttp").toObject().getObject("open").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "GET")).add(scope.lookup("url")));
					scope.lookup("xmlhttp").toObject().getObject("setRequestHeader").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "Accept-Encoding")).add(new ScriptValue(interpreter, "plain")));
					scope.lookup("xmlhttp").toObject().getObject("send").call(new ElementList(interpreter, 1).add(interpreter.NULL));
				}
				catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).declare("e", _ex.value);
					scope2.lookup("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(interpreter.NULL);
					scope2.lookup("showResponse").call(new ElementList(interpreter, 1).add(scope2.lookup("e")));
				}
				break;
			}
			case 1295:
			{
				scope.bindArguments(null, args);

				condition = interpreter.compare(scope.lookup("xmlhttp").toObject().getObject("readyState"), new ScriptValue(interpreter, (long)4), 12);
				if (condition.toBooleanValue().getBoolean()) {
					try {
						scope.declare("status", scope.lookup("xmlhttp").toObject().getObject("status"));

						condition = interpreter.compare(scope.lookup("status"), new ScriptValue(interpreter, (long)200), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "Thank you an email will be sent to you at "), scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "email")))), new ScriptValue(interpreter, " soon."))));
							break;
						}

						condition = interpreter.compare(scope.lookup("status"), new ScriptValue(interpreter, (long)204), 12);
						if (condition.toBooleanValue().getBoolean()) {
							throw new ScriptException3(interpreter, new ScriptValue(interpreter, "Ad request has been cancelled"));
						}
						throw new ScriptException3(interpreter, interpreter.add(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "Failed to make network request: "), scope.lookup("xmlhttp").toObject().getObject("statusText")), new ScriptValue(interpreter, "(")), scope.lookup("xmlhttp").toObject().getObject("status")), new ScriptValue(interpreter, ")")));
					}
					catch (ScriptException3 _ex) {
						Scope scope2;
						(scope2 = new Scope(interpreter, scope)).declare("e", _ex.value);
						scope2.lookup("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "An error occured sending the email request: "), scope2.lookup("e"))));
					}
				}
			}
			break;
			case 1296:
			{
				scope.bindArguments(null, args);
				scope.lookup("setupKeys").call((Vector)null);
				scope.lookup("window").toObject().getValueOf("scrollbars").assign(interpreter.FALSE);
				scope.lookup("window").toObject().getValueOf("scrolling").assign(interpreter.FALSE);
				scope.lookup("loadSettings").call((Vector)null);

				condition = interpreter.compare(scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "subscriberhash"))), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "settings.html")));
					break;
				}
				scope.declare("lastP", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "lastPage"))));

				condition = interpreter.compare(scope.lookup("lastP"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "games.html?type=current")));
					break;
				}

				condition = interpreter.compare(scope.lookup("lastP"), new ScriptValue(interpreter, "index.html"), 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(scope.lookup("lastP")));
					break;
				}
				scope.lookup("getInitialXML").call((Vector)null);
			}
			break;
			case 1297:
			{
				scope.bindArguments(ScriptContext.MORE_FEEDS_SCOPE, args);
				scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "sectionid")).add(scope.lookup("sectionid")));
				scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "morefeeds.html")));
			}
			break;
			case 1298:
			{
				scope.bindArguments(null, args);
				scope.declare("firsthl", interpreter.NULL);
				scope.declare("secid", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sectionid"))));

				condition = interpreter.compare(scope.lookup("secid"), interpreter.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "index.html")));
					break;
				}
				scope.declare("jsections", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sections"))));

				condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("jsections"), interpreter.UNDEFINED, 45).toBooleanValue().getBoolean() || interpreter.compare(scope.lookup("jsections").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "index.html")));
					break;
				}
				scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jsections"))));
				scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.lookup("keyDivert"));
				scope.lookup("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.lookup("mouseDown"));
				scope.lookup("window").toObject().getValueOf("scrollbars").assign(interpreter.FALSE);
				scope.lookup("window").toObject().getValueOf("scrolling").assign(interpreter.FALSE);
				scope.lookup("loadAds").call(new ElementList(interpreter, 1).add(interpreter.TRUE));
				scope.declare("tsads", 0L);
				scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "content"))));

				condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
				while (condition.getBoolean()) {
					scope.lookup("feedDiv").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
					condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
				}
				scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jsections"))));
				scope.declare("secidx", 0L);

				test = interpreter.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));

					condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(interpreter, "section"), 12).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("section").toObject().getObject("id"), scope.lookup("secid"), 12).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("headerdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
						scope.lookup("headerdiv").toObject().getValueOf("className").setString("sectionheader");
						scope.declare("headspan", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "span"))));
						scope.lookup("headspan").toObject().getValueOf("textContent").assign(scope.lookup("section").toObject().getObject("name"));
						scope.lookup("headerdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("headspan")));
						scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("headerdiv")));
						scope.declare("numentries", scope.lookup("parseInt").call(new ElementList(interpreter, 1).add(scope.lookup("section").toObject().getObject("articlesOnSubCover"))));
						scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
						scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "artids_"), scope.lookup("section").toObject().getObject("id")))));

						condition = interpreter.compare(scope.lookup("jsectionArticles"), interpreter.UNDEFINED, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jsectionArticles"))));
						}

						condition = interpreter.compare(scope.lookup("numentries"), new ScriptValue(interpreter, (long)1), 14 /* < */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
						}

						condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("numentries"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("sectionArticles").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {

							condition = interpreter.compare(scope.lookup("sectionArticles").toObject().getObject("length"), scope.lookup("numentries"), 14 /* < */);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
							}

							condition = scope.lookup("section").toObject().getObject("adOnTop");
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("tsads", interpreter.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.lookup("feedDiv")))));
							}
							scope.declare("curarticle", 0L);
							scope.declare("itemsbeforeAd", scope.lookup("section").toObject().getObject("itemsBetweenAds"));
							scope.assign("i", 0L);

							test = interpreter.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
							while (test.getBoolean()) {
								scope.assign("articleid", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
								scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
								scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
								scope.declare("txt", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("summary"));
								scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("txt"));
								scope.lookup("btn").toObject().getValueOf("className").setString("header");
								scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1299", 1299,scope)));
								scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1300", 1300,scope)));
								scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));

								condition = interpreter.compare(scope.lookup("firsthl"), interpreter.NULL, 45);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("firsthl", scope.lookup("btn"));
								}
								interpreter.increment(scope.lookup("curarticle"),2);

								condition = interpreter.compare(scope.lookup("curarticle"), scope.lookup("itemsbeforeAd"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("tsads", interpreter.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.lookup("feedDiv")))));
									scope.assign("curarticle", 0L);
								}
								interpreter.increment(scope.lookup("i"),2);
								test = interpreter.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
							}

							condition = scope.lookup("section").toObject().getObject("adOnBottom");
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("tsads", interpreter.add(scope.lookup("tsads"), scope.lookup("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "subcover")).add(scope.lookup("section").toObject().getObject("id")).add(interpreter.NULL).add(scope.lookup("feedDiv")))));
							}
						}
						break;
					}
					interpreter.increment(scope.lookup("secidx"),2);
					test = interpreter.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
				}

				condition = interpreter.compare(scope.lookup("firsthl"), interpreter.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.lookup("firsthl").toObject().getObject("focus").call((Vector)null);
					scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "firsthl")).add(scope.lookup("firsthl").toObject().getObject("id")));
				}
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "timedAdUpdate();")).add(new ScriptValue(interpreter, (long)500)));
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
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1300:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1301:
			{
				scope.bindArguments(null, args);
				scope.declare("firsthl", interpreter.NULL);
				try {
					scope.lookup("CMLocalStore").toObject().getObject("setString").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "lastPage")).add(scope.lookup("window").toObject().getObject("location").toObject().getObject("href")));
					scope.lookup("CMApplication").toObject().getObject("garbageCollect").call((Vector)null);
					scope.lookup("loadAds").call(new ElementList(interpreter, 1).add(interpreter.TRUE));
					scope.declare("feedDiv", scope.lookup("document").toObject().getObject("getElementById").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "content"))));

					condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
					while (condition.getBoolean()) {
						scope.lookup("feedDiv").toObject().getObject("removeChild").call(new ElementList(interpreter, 1).add(scope.lookup("feedDiv").toObject().getObject("firstChild")));
						condition = scope.lookup("feedDiv").toObject().getObject("hasChildNodes").call((Vector)null);
					}
					scope.declare("exCover", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "exc_cover"))));

					condition = interpreter.compare(scope.lookup("exCover"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("exCover", "");
					}
					scope.declare("covers", scope.lookup("Array").constructValue(null));
					scope.declare("jcovers", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "covers"))));

					condition = interpreter.compare(scope.lookup("jcovers"), interpreter.UNDEFINED, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.assign("covers", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jcovers"))));
					}

					condition = interpreter.compare(scope.lookup("covers").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */);
					if (condition.toBooleanValue().getBoolean()) {
						scope.declare("cover", interpreter.NULL);

						condition = interpreter.compare(scope.lookup("exCover"), new ScriptValue(interpreter, (long)0), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("i", 0L);

							test = interpreter.compare(scope.lookup("i"), scope.lookup("covers").toObject().getObject("length"), 14 /* < */);
							while (test.getBoolean()) {
								condition = interpreter.compare(scope.lookup("covers").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"), scope.lookup("exCover"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("cover", scope.lookup("covers").toObject().getItemAt(scope.lookup("i")));
									break;
								}
								interpreter.increment(scope.lookup("i"),2);
								test = interpreter.compare(scope.lookup("i"), scope.lookup("covers").toObject().getObject("length"), 14 /* < */);
							}
						}

						condition = interpreter.compare(scope.lookup("cover"), interpreter.NULL, 45);
						if (condition.toBooleanValue().getBoolean()) {
							scope.assign("cover", scope.lookup("covers").toObject().getItemAt(scope.lookup("Math").toObject().getObject("rand").call(new ElementList(interpreter, 1).add(scope.lookup("covers").toObject().getObject("length")))));
						}

						condition = interpreter.compare(scope.lookup("cover"), interpreter.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.declare("imgdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
							scope.lookup("imgdiv").toObject().getValueOf("className").setString("advert");
							scope.declare("img", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "img"))));
							scope.lookup("img").toObject().getValueOf("className").setString("cover");
							scope.declare("imgsrc", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "covimg_"), scope.lookup("cover").toObject().getObject("id")))));

							condition = interpreter.compare(scope.lookup("imgsrc"), interpreter.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.lookup("img").toObject().getValueOf("src").assign(interpreter.add(interpreter.add(interpreter.add(new ScriptValue(interpreter, "data:image/png;base64;ad"), scope.lookup("cover").toObject().getObject("id")), new ScriptValue(interpreter, ",")), scope.lookup("imgsrc")));
							}
							scope.lookup("img").toObject().getValueOf("noCache").assign(interpreter.FALSE);
							scope.lookup("img").toObject().getValueOf("alt").setString("Daily Sports Digest");
							scope.lookup("imgdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("img")));
							scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("imgdiv")));
						}
					}
					scope.declare("jsections", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "sections"))));

					condition = interpreter.compare(scope.lookup("jsections"), interpreter.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(interpreter, new ScriptValue(interpreter, "There are no articles to display"));
					}
					scope.declare("sections", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jsections"))));

					condition = interpreter.compare(scope.lookup("sections").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 12);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(interpreter, new ScriptValue(interpreter, "There are no articles to display"));
					}
					scope.declare("secidx", 0L);

					test = interpreter.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.declare("section", scope.lookup("sections").toObject().getItemAt(scope.lookup("secidx")));

						condition = interpreter.compare(scope.lookup("section").toObject().getObject("type"), new ScriptValue(interpreter, "coverAdSpot"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.lookup("addAd").call(new ElementList(interpreter, 4).add(new ScriptValue(interpreter, "cover")).add(interpreter.NULL).add(interpreter.NULL).add(scope.lookup("feedDiv")));
						} else {
							scope.declare("headerdiv", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "div"))));
							scope.lookup("headerdiv").toObject().getValueOf("className").setString("sectionheader");
							scope.declare("headspan", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "span"))));
							scope.lookup("headspan").toObject().getValueOf("textContent").assign(scope.lookup("section").toObject().getObject("name"));
							scope.lookup("headerdiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("headspan")));
							scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("headerdiv")));
							scope.declare("numentries", scope.lookup("parseInt").call(new ElementList(interpreter, 1).add(scope.lookup("section").toObject().getObject("articlesOnCover"))));
							scope.declare("sectionArticles", scope.lookup("Array").constructValue(null));
							scope.declare("jsectionArticles", scope.lookup("CMLocalStore").toObject().getObject("getString").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "artids_"), scope.lookup("section").toObject().getObject("id")))));

							condition = interpreter.compare(scope.lookup("jsectionArticles"), interpreter.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.assign("sectionArticles", scope.lookup("CMJSON").toObject().getObject("fromString").call(new ElementList(interpreter, 1).add(scope.lookup("jsectionArticles"))));
							}

							condition = new ScriptValue(interpreter, interpreter.compare(scope.lookup("numentries"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean() && interpreter.compare(scope.lookup("sectionArticles").toObject().getObject("length"), new ScriptValue(interpreter, (long)0), 16 /* > */).toBooleanValue().getBoolean());
							if (condition.toBooleanValue().getBoolean()) {

								condition = interpreter.compare(scope.lookup("sectionArticles").toObject().getObject("length"), scope.lookup("numentries"), 14 /* < */);
								if (condition.toBooleanValue().getBoolean()) {
									scope.assign("numentries", scope.lookup("sectionArticles").toObject().getObject("length"));
								}
								scope.declare("itemsbeforeAd", scope.lookup("section").toObject().getObject("itemsBetweenAds"));
								scope.assign("i", 0L);

								test = interpreter.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
								while (test.getBoolean()) {
									scope.assign("articleid", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
									scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
									scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("id"));
									scope.declare("txt", scope.lookup("sectionArticles").toObject().getItemAt(scope.lookup("i")).toObject().getObject("summary"));
									scope.lookup("btn").toObject().getValueOf("value").assign(scope.lookup("txt"));
									scope.lookup("btn").toObject().getValueOf("className").setString("header");
									scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1302", 1302,scope)));
									scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1303", 1303,scope)));
									scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));

									condition = interpreter.compare(scope.lookup("firsthl"), interpreter.NULL, 45);
									if (condition.toBooleanValue().getBoolean()) {
										scope.assign("firsthl", scope.lookup("btn"));
									}
									interpreter.increment(scope.lookup("i"),2);
									test = interpreter.compare(scope.lookup("i"), scope.lookup("numentries"), 14 /* < */);
								}
							}

							condition = interpreter.compare(scope.lookup("section").toObject().getObject("showSubCover"), new ScriptValue(interpreter, "yes"), 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.declare("btn", scope.lookup("document").toObject().getObject("createElement").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "button"))));
								scope.lookup("btn").toObject().getValueOf("id").assign(scope.lookup("section").toObject().getObject("id"));
								scope.lookup("btn").toObject().getValueOf("value").assign(interpreter.add(interpreter.add(new ScriptValue(interpreter, "* More "), scope.lookup("section").toObject().getObject("name")), new ScriptValue(interpreter, "...")));
								scope.lookup("btn").toObject().getValueOf("className").setString("header");
								scope.lookup("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1304", 1304,scope)));
								scope.lookup("btn").toObject().getValueOf("onclick").assign(new ScriptValue(interpreter, new FeedTaskHandler(interpreter, "@af1305", 1305,scope)));
								scope.lookup("feedDiv").toObject().getObject("appendChild").call(new ElementList(interpreter, 1).add(scope.lookup("btn")));
							}
						}
						interpreter.increment(scope.lookup("secidx"),2);
						test = interpreter.compare(scope.lookup("secidx"), scope.lookup("sections").toObject().getObject("length"), 14 /* < */);
					}

					condition = interpreter.compare(scope.lookup("firsthl"), interpreter.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("firsthl").toObject().getObject("focus").call((Vector)null);
						scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "firsthl")).add(scope.lookup("firsthl").toObject().getObject("id")));
					}
					scope.lookup("CMApplication").toObject().getObject("garbageCollect").call((Vector)null);
					scope.declare("noticePopup", scope.lookup("getGlobal").call(new ElementList(interpreter, 1).add(new ScriptValue(interpreter, "noticePopup"))));

					condition = interpreter.compare(scope.lookup("noticePopup"), interpreter.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.lookup("showResponse").call(new ElementList(interpreter, 1).add(scope.lookup("noticePopup")));
						scope.lookup("putGlobal").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "noticePopup")).add(interpreter.UNDEFINED));
					}
				} catch (ScriptException3 _ex) {
					Scope scope2;
					(scope2 = new Scope(interpreter, scope)).declare("e", _ex.value);
					scope2.lookup("showResponse").call(new ElementList(interpreter, 1).add(interpreter.add(new ScriptValue(interpreter, "Error displaying contents page: "), scope2.lookup("e"))));
				}
				scope.lookup("window").toObject().getObject("setTimeout").call(new ElementList(interpreter, 2).add(new ScriptValue(interpreter, "timedAdUpdate();")).add(new ScriptValue(interpreter, (long)500)));
			}
			break;
			case 1302:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1303:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("readArticle").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1304:
			{
				scope.bindArguments(ScriptContext.PARAMS_E, args);
				scope.lookup("setfocus").call(new ElementList(interpreter, 1).add(scope.lookup("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			default: {
				result = interpreter.feedTasks.dispatch(taskName, taskId, scope, pageScope, element, args);
			}
		}
		return result;
	}
}

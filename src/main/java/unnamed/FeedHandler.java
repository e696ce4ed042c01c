package unnamed;

import java.util.Vector;

final class FeedHandler {

	private final ScriptContext context;

	FeedHandler(ScriptContext context) { this.context = context; }

	public final ScriptValue dispatch(String name, int id,
			final Scope scope, Scope parent, ScriptElement element, Vector args) {
		ScriptValue result = context.UNDEFINED;
		ScriptValue condition;
		ScriptValue condition2;
		ScriptValue test;
		switch (id) {
			case 1271:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1272:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("getScoreData").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1273:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1274:
			{
				scope.initialize(null, args);
				scope.define("types", context.newArray(new ElementList(context, 3).add(new ScriptValue(context, "previous")).add(new ScriptValue(context, "current")).add(new ScriptValue(context, "next"))));
				scope.define("t", 0L);

				test = context.compare(scope.get("t"), scope.get("types").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("gameIds", scope.get("getGameIds").call(new ElementList(context, 1).add(scope.get("types").toObject().getItemAt(scope.get("t")))));

					condition = new ScriptValue(context, context.compare(scope.get("gameIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("gameIds"), context.NULL, 46).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("i", 0L);

						test = context.compare(scope.get("i"), scope.get("gameIds").toObject().getObject("length"), 14 /* < */);
						while (test.getBoolean()) {
							scope.define("gid", scope.get("gameIds").toObject().getItemAt(scope.get("i")));
							scope.get("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "game"), scope.get("gid"))).add(context.UNDEFINED));
							scope.get("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "status"), scope.get("gid"))).add(context.UNDEFINED));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdGame_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdLive_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdrecap_"), scope.get("gid"))));
							scope.get("CMLocalStore").toObject().getObject("remove").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "gdpreview_"), scope.get("gid"))));
							context.increment(scope.get("i"),2);
							test = context.compare(scope.get("i"), scope.get("gameIds").toObject().getObject("length"), 14 /* < */);
						}
						scope.get("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "gameIds_"), scope.get("types").toObject().getItemAt(scope.get("t")))).add(context.UNDEFINED));
					}
					context.increment(scope.get("t"),2);
					test = context.compare(scope.get("t"), scope.get("types").toObject().getObject("length"), 14 /* < */);
				}
			}
			break;
			case 1275:
			{
				scope.initialize(ScriptContext.TIME_SCOPE, args);
				try {
					scope.define("updateString", scope.get("formatGameDate").call(new ElementList(context, 1).add(scope.get("upTimeSecs"))));

					condition = context.compare(scope.get("gameid"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("timediv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "time_"), scope.get("gameid")))));

						condition = context.compare(scope.get("timediv"), context.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("timediv").toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Updated: "), scope.get("updateString")));
						}
						break;
					}
					scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "refreshTime"))).toObject().getValueOf("textContent").assign(context.add(new ScriptValue(context, "Data Updated : "), scope.get("updateString")));
				}
				catch (ScriptException3 ex) {
					Scope catchScope = new Scope(context, scope);
					catchScope.define("e", ex.value);
				}
			}
			break;
			case 1276:
			{
				scope.initialize(ScriptContext.DATE_SCOPE, args);
				scope.define("ret", scope.get("timeCache").toObject().getItemAt(scope.get("feedtime")));

				condition = context.compare(scope.get("ret"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.get("ret");
				}
				scope.define("gametime", context.arithmetic(scope.get("parseInt").call(new ElementList(context, 1).add(scope.get("feedtime"))), new ScriptValue(context, 1000L), 23 /* * */));
				scope.define("gdate", scope.get("Date").constructValue(null));
				scope.get("gdate").toObject().getObject("setTime").call(new ElementList(context, 1).add(scope.get("gametime")));
				scope.set("ret", "");

				switch (context.currentMonth(scope)) {
					case 0:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Jan")));
						break;
					case 1:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Feb")));
						break;
					case 2:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Mar")));
						break;
					case 3:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Apr")));
						break;
					case 4:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "May")));
						break;
					case 5:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Jun")));
						break;
					case 6:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Jul")));
						break;
					case 7:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Aug")));
						break;
					case 8:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Sep")));
						break;
					case 9:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Oct")));
						break;
					case 10:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Nov")));
						break;
					case 11:
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, "Dec")));
						break;
					default:
						break;
				}
				scope.set("ret", context.add(context.add(scope.get("ret"), new ScriptValue(context, " ")), scope.get("gdate").toObject().getObject("getDate").call(null)));
				scope.define("hours", scope.get("gdate").toObject().getObject("getHours").call(null));
				scope.define("ampm", "pm");

				condition = context.compare(scope.get("hours"), new ScriptValue(context, 0L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, " 12")));
					scope.set("ampm", "am");
				} else {
					condition = context.compare(scope.get("hours"), new ScriptValue(context, 12L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("ret", context.add(scope.get("ret"), new ScriptValue(context, " 12")));
					} else {
						condition = context.compare(scope.get("hours"), new ScriptValue(context, 12L), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("ret", context.add(context.add(scope.get("ret"), new ScriptValue(context, " ")), context.arithmetic(scope.get("hours"), new ScriptValue(context, 12L), 22 /* - */)));
						} else {
							scope.set("ret", context.add(context.add(scope.get("ret"), new ScriptValue(context, " ")), scope.get("hours")));
							scope.set("ampm", "am");
						}
					}
				}
				scope.define("minutes", scope.get("gdate").toObject().getObject("getMinutes").call(null));

				condition = context.compare(scope.get("minutes"), new ScriptValue(context, 10L), 14 /* < */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("ret", context.add(context.add(context.add(scope.get("ret"), new ScriptValue(context, ":0")), scope.get("minutes")), scope.get("ampm")));
				} else {
					scope.set("ret", context.add(context.add(context.add(scope.get("ret"), new ScriptValue(context, ":")), scope.get("minutes")), scope.get("ampm")));
				}
				scope.get("timeCache").toObject().setItemAt(scope.get("feedtime")).assign(scope.get("ret"));

				return scope.get("ret");
			}
			case 1277:
			{
				scope.initialize(ScriptContext.AD_SCOPE, args);
				scope.get("resetSoftKeys").call(null);

				condition = context.compare(scope.get("id"), context.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("curadid", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "curadid"))));
					scope.set("curad", scope.get("fetchAd").call(new ElementList(context, 1).add(scope.get("curadid"))));
				} else {
					scope.define("adid", scope.get("id").toObject().getObject("substring").call(new ElementList(context, 1).add(new ScriptValue(context, 3L))));
					scope.set("curad", scope.get("fetchAd").call(new ElementList(context, 1).add(scope.get("adid"))));
				}
				condition = context.compare(scope.get("curad"), context.NULL, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(scope.get("curad").toObject().getObject("id")));
				scope.get("an_adAction").call(new ElementList(context, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(context, "click_count")));
				scope.set("firstAdOption", context.NULL);
				scope.set("curAdOption", context.NULL);
				scope.define("details", scope.get("curad").toObject().getObject("details"));
				scope.define("addetails", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "addetails"))));
				scope.get("addetails").toObject().getValueOf("textContent").assign(scope.get("details").toObject().getObject("description"));
				scope.define("adOptions", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adoptions"))));

				condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.get("adOptions").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.get("adOptions").toObject().getObject("firstChild")));
					condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call(null);
				}

				condition = new ScriptValue(context, context.compare(scope.get("details").toObject().getObject("website"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("details").toObject().getObject("website").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("adwebbtn");

					condition = context.compare(scope.get("details").toObject().getObject("websiteVisitText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign("Take me to the website");
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("websiteVisitText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1278", 1278,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1279", 1279,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));
					scope.set("firstAdOption", "adwebbtn");
					scope.set("curAdOption", "adwebbtn");
				}

				condition = new ScriptValue(context, context.compare(scope.get("details").toObject().getObject("email"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("details").toObject().getObject("email").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("ademailbtn");

					condition = context.compare(scope.get("details").toObject().getObject("emailButtonText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign("Email me the details");
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("emailButtonText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1280", 1280,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1281", 1281,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));

					condition = context.compare(scope.get("firstAdOption"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("firstAdOption", "ademailbtn");
						scope.set("curAdOption", "ademailbtn");
					}
				}

				condition = new ScriptValue(context, context.compare(scope.get("details").toObject().getObject("phone"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("details").toObject().getObject("phone").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
					scope.get("btn").toObject().getValueOf("id").assign("adphonebtn");

					condition = context.compare(scope.get("details").toObject().getObject("callButtonText"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("btn").toObject().getValueOf("value").assign(context.add(new ScriptValue(context, "Dial: "), scope.get("details").toObject().getObject("phone")));
					} else {
						scope.get("btn").toObject().getValueOf("value").assign(scope.get("details").toObject().getObject("callButtonText"));
					}
					scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
					scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1282", 1282,scope)));
					scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1283", 1283,scope)));
					scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));

					condition = context.compare(scope.get("firstAdOption"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("firstAdOption", "adphonebtn");
						scope.set("curAdOption", "adphonebtn");
					}
				}
				scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
				scope.get("btn").toObject().getValueOf("id").assign("adcancelbtn");
				scope.get("btn").toObject().getValueOf("value").assign("Cancel");
				scope.get("btn").toObject().getValueOf("className").assign("fullpagebutton");
				scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1284", 1284,scope)));
				scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1285", 1285,scope)));
				scope.get("adOptions").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));

				condition = context.compare(scope.get("firstAdOption"), context.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("firstAdOption", "adcancelbtn");
					scope.set("curAdOption", "adcancelbtn");
				}
				scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(scope.get("curAdOption"))).toObject().getObject("focus").call(null);
				scope.define("adDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adpopup"))));
				scope.get("adDiv").toObject().getObject("style").toObject().getValueOf("display").assign("block");
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.createFunction(ScriptContext.MENU_KEY, new ElementList(context, 2).add(new ScriptValue(context, "Cancel")).add(scope.get("abortAd"))));
				scope.get("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").assign("softkey");
			}
			break;
			case 1278:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1279:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "web")));
			}
			break;
			case 1280:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1281:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "email")));
			}
			break;
			case 1282:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1283:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("gotoAd").call(new ElementList(context, 1).add(new ScriptValue(context, "phone")));
			}
			break;
			case 1284:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("adFocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1285:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("abortAd").call(null);
			}
			break;
			case 1286:
			{
				scope.initialize(null, args);
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
				scope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("rightSoftKey").assign(context.createFunction(ScriptContext.MENU_KEY, new ElementList(context, 2).add(new ScriptValue(context, "Menu")).add(scope.get("toggleMenu"))));
				scope.get("window").toObject().getObject("softKeyBar").toObject().getObject("rightSoftKey").toObject().getValueOf("className").assign("softkey");
				scope.define("adOptions", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adoptions"))));

				condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.get("adOptions").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.get("adOptions").toObject().getObject("firstChild")));
					condition = scope.get("adOptions").toObject().getObject("hasChildNodes").call(null);
				}
				scope.define("adDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "adpopup"))));
				scope.get("adDiv").toObject().getObject("style").toObject().getValueOf("display").assign("none");
				scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(context.UNDEFINED));

				condition = context.compare(scope.get("lastelid"), context.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("item", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(scope.get("lastelid"))));

					condition = context.compare(scope.get("item"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("item").toObject().getObject("focus").call(null);
					}
				}
			}
			break;
			case 1287:
			{
				scope.initialize(ScriptContext.AD_LIST_SCOPE, args);

				condition = context.compare(scope.get("forcereload"), context.TRUE, 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adMap")).add(context.UNDEFINED));
				}
				scope.define("adMap", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "adMap"))));

				condition = context.compare(scope.get("adMap"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.define("adIds", scope.get("Array").constructValue(null));
				try {
					scope.define("loadedAds", scope.get("Array").constructValue(null));
					scope.define("javailAds", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "ads"))));

					condition = context.compare(scope.get("javailAds"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("loadedAds", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("javailAds"))));
					}
					scope.define("adMap", scope.get("Array").constructValue(null));
					scope.define("curdate", scope.get("Date").constructValue(null));
					scope.define("exprirecheck", context.arithmetic(scope.get("curdate").toObject().getObject("valueOf").call(null), new ScriptValue(context, 1000L), 24 /* / */));
					scope.set("adidx", 0L);

					test = context.compare(scope.get("adidx"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.define("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("adidx")));

						// only ads that have not expired yet
						condition = context.compare(scope.get("ad").toObject().getObject("expires"), scope.get("exprirecheck"), 14 /* < */);
						if (!condition.toBooleanValue().getBoolean()) {
							scope.get("ad").toObject().getValueOf("frequencyCap").assign(scope.get("parseInt").call(new ElementList(context, 1).add(scope.get("ad").toObject().getObject("frequencyCap"))));
							scope.get("ad").toObject().getValueOf("weight").assign(scope.get("parseInt").call(new ElementList(context, 1).add(scope.get("ad").toObject().getObject("weight"))));
							scope.get("ad").toObject().getValueOf("checkPlacement").assign((context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"), new ScriptValue(context, 3L), 13).toBooleanValue().getBoolean() ? context.TRUE : context.FALSE));
							scope.get("adMap").toObject().getObject("push").call(new ElementList(context, 1).add(scope.get("ad")));
							scope.get("adIds").toObject().getObject("push").call(new ElementList(context, 1).add(scope.get("ad").toObject().getObject("id")));
						}
						context.increment(scope.get("adidx"),2);
						test = context.compare(scope.get("adidx"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				} catch (ScriptException3 ex) {
					Scope catchScope = new Scope(context, scope);
					catchScope.define("e", ex.value);
					catchScope.set("adMap", context.NULL);
				}

				condition = context.compare(scope.get("adIds").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adIdList")).add(scope.get("adIds").toObject().getObject("join").call(new ElementList(context, 1).add(new ScriptValue(context, ",")))));
				}

				condition2 = context.compare(scope.get("adMap").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
				if (condition2.toBooleanValue().getBoolean()) {
					scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "adMap")).add(scope.get("adMap")));
				}
			}
			break;
			case 1288:
			{
				scope.initialize(ScriptContext.AD_VALIDITY_SCOPE, args);

				condition = context.compare(scope.get("ad").toObject().getObject("isValid"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					return scope.get("ad").toObject().getObject("isValid");
				}
				scope.define("dow", scope.get("ad").toObject().getObject("dayOfWeek"));

				condition = new ScriptValue(context, context.compare(scope.get("dow"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(scope.get("dow").toObject().getObject("length"), new ScriptValue(context, 7L), 13).toBooleanValue().getBoolean() && context.compare(scope.get("dow").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("validDay", context.TRUE);
					scope.define("day", context.add(new ScriptValue(context, ""), context.add(scope.get("curdate").toObject().getObject("getDay").call(null), new ScriptValue(context, 1L))));
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("dow").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.get("dow").toObject().getItemAt(scope.get("i")), scope.get("day"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("validDay", context.FALSE);
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("dow").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.get("validDay"), context.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}
				scope.define("tod", scope.get("ad").toObject().getObject("timeBucket"));

				condition = new ScriptValue(context, context.compare(scope.get("tod"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && new ScriptValue(context, context.compare(scope.get("tod").toObject().getObject("length"), new ScriptValue(context, 24L), 13).toBooleanValue().getBoolean() && context.compare(scope.get("tod").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean()).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("validTime", context.TRUE);
					scope.define("hour", context.add(new ScriptValue(context, ""), scope.get("curdate").toObject().getObject("getHours").call(null)));
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("tod").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.get("tod").toObject().getItemAt(scope.get("i")), scope.get("hour"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("validTime", context.FALSE);
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("tod").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.get("validTime"), context.TRUE, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				condition = scope.get("ad").toObject().getObject("checkPlacement");
				if (condition.toBooleanValue().getBoolean()) {
					scope.define("pllen", scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getObject("length"));
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.get("i")), scope.get("pageType"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("onPages").toObject().getItemAt(scope.get("i")), scope.get("pageType"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				condition = new ScriptValue(context, context.compare(scope.get("ad").toObject().getObject("inSectionIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("pageType"), new ScriptValue(context, "subcover"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("pllen", scope.get("ad").toObject().getObject("inSectionIds").toObject().getObject("length"));
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.get("i")), scope.get("sectionID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inSectionIds").toObject().getItemAt(scope.get("i")), scope.get("sectionID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				condition = new ScriptValue(context, context.compare(scope.get("ad").toObject().getObject("inArticleIds"), context.UNDEFINED, 46).toBooleanValue().getBoolean() && context.compare(scope.get("pageType"), new ScriptValue(context, "article"), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("pllen", scope.get("ad").toObject().getObject("inArticleIds").toObject().getObject("length"));
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					while (test.getBoolean()) {
						condition = context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.get("i")), scope.get("articleID"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("pllen"), 14 /* < */);
					}
					condition2 = new ScriptValue(context, context.compare(scope.get("i"), scope.get("pllen"), 12).toBooleanValue().getBoolean() && context.compare(scope.get("ad").toObject().getObject("placement").toObject().getObject("inArticleIds").toObject().getItemAt(scope.get("i")), scope.get("articleID"), 13).toBooleanValue().getBoolean());
					if (condition2.toBooleanValue().getBoolean()) {
						scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
						return context.TRUE;
					}
				}

				condition = context.compare(scope.get("ad").toObject().getObject("frequencyCap"), new ScriptValue(context, 0L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("ad").toObject().getValueOf("isValid").assign(context.FALSE);
					return context.FALSE;
				}
				scope.define("freq", scope.get("getGlobal").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adf_"), scope.get("ad").toObject().getObject("id")))));

				condition = context.compare(scope.get("freq"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("freq", 0L);
					scope.set("jcur24", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adf_"), scope.get("ad").toObject().getObject("id")))));

					condition = context.compare(scope.get("jcur24"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("cur24", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jcur24"))));

						condition = context.compare(scope.get("cur24").toObject().getObject("date"), scope.get("Date").constructValue(null).toObject().getObject("getDay").call(null), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("freq", scope.get("cur24").toObject().getObject("freq"));
						}
					}
				}

				condition = context.compare(scope.get("freq"), scope.get("ad").toObject().getObject("frequencyCap"), 17 /* >= */);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("ad").toObject().getValueOf("isValid").assign(context.TRUE);
					return context.TRUE;
				}
				scope.set("freq", context.add(scope.get("freq"), new ScriptValue(context, 1L)));
				scope.get("putGlobal").call(new ElementList(context, 2).add(context.add(new ScriptValue(context, "adf_"), scope.get("ad").toObject().getObject("id"))).add(scope.get("freq")));
				scope.get("ad").toObject().getValueOf("isValid").assign(context.FALSE);
				return context.FALSE;
			}
			case 1289:
			{
				scope.initialize(ScriptContext.AD_PICK_SCOPE, args);
				scope.define("curdate", scope.get("Date").constructValue(null));
				scope.define("loadedAds", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "adMap"))));

				condition = context.compare(scope.get("loadedAds"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(context,0L);
				}
				scope.define("ad", context.NULL);

				// weighted random pick among the ads not yet marked as invalid
				while (context.compare(scope.get("ad"), context.NULL, 12).getBoolean()) {
					scope.define("w", 0L);
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						condition = new ScriptValue(context, context.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), context.FALSE, 12).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("w", context.add(scope.get("w"), scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("weight")));
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.get("w"), new ScriptValue(context, 0L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						break;
					}
					scope.define("ttl", scope.get("Math").toObject().getObject("rand").call(new ElementList(context, 1).add(scope.get("w"))));
					scope.define("cw", 0L);
					scope.set("i", 0L);

					test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.set("cw", context.add(scope.get("cw"), context.compare(scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("isValid"), context.TRUE, 12).toBooleanValue().getBoolean() ? new ScriptValue(context, 0L) : scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getObject("weight")));

						condition = context.compare(scope.get("cw"), scope.get("ttl"), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							condition = context.compare(scope.get("isValidAd").call(new ElementList(context, 5).add(scope.get("loadedAds").toObject().getItemAt(scope.get("i"))).add(scope.get("pageType")).add(scope.get("sectionID")).add(scope.get("articleID")).add(scope.get("curdate"))), context.FALSE, 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("i")));
							}
							break;
						}
						context.increment(scope.get("i"),2);
						test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
					}
				}
				scope.set("i", 0L);

				test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.get("loadedAds").toObject().getItemAt(scope.get("i")).toObject().getValueOf("isValid").assign(context.UNDEFINED);
					context.increment(scope.get("i"),2);
					test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				}

				condition = context.compare(scope.get("ad"), context.NULL, 12);
				if (condition.toBooleanValue().getBoolean()) {
					return new ScriptValue(context,0L);
				}
				scope.define("imgdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
				scope.get("imgdiv").toObject().getValueOf("className").assign("advert");
				scope.define("img", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "img"))));
				scope.define("imgsrc", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "adimg_"), scope.get("ad").toObject().getObject("id")))));

				condition = context.compare(scope.get("imgsrc"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("img").toObject().getValueOf("src").assign(context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ad"), scope.get("ad").toObject().getObject("id")), new ScriptValue(context, ",")), scope.get("imgsrc")));
				}
				scope.get("img").toObject().getValueOf("noCache").assign(context.TRUE);
				scope.get("img").toObject().getValueOf("alt").assign(scope.get("ad").toObject().getObject("details").toObject().getObject("description"));
				scope.get("img").toObject().getValueOf("id").assign(context.add(new ScriptValue(context, "ad_"), scope.get("ad").toObject().getObject("id")));
				scope.get("img").toObject().getValueOf("className").assign("adimg");
				scope.get("img").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1290", 1290,scope)));
				scope.get("img").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1291", 1291,scope)));
				scope.get("imgdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("img")));
				scope.get("container").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("imgdiv")));
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(context.add(context.add(context.add(context.add(context.add(context.add(new ScriptValue(context, "an_adImpression("), scope.get("ad").toObject().getObject("id")), new ScriptValue(context, ",")), scope.get("sectionID")), new ScriptValue(context, ",")), scope.get("pageType")), new ScriptValue(context, ");"))).add(new ScriptValue(context, 500L)));
				return new ScriptValue(context,0L);
			}
			case 1290:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("showAd").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1291:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				return scope.get("checkImgFocus").call(null);
			}
			case 1292:
			{
				scope.initialize(ScriptContext.AD_SCOPE, args);
				scope.define("loadedAds", scope.get("Array").constructValue(null));
				scope.define("javailAds", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "ads"))));

				condition = context.compare(scope.get("javailAds"), context.UNDEFINED, 46);
				if (condition.toBooleanValue().getBoolean()) {
					scope.set("loadedAds", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("javailAds"))));
				}
				scope.set("i", 0L);

				test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("ad", scope.get("loadedAds").toObject().getItemAt(scope.get("i")));

					condition = context.compare(scope.get("ad").toObject().getObject("id"), scope.get("id"), 12);
					if (condition.toBooleanValue().getBoolean()) {
						return scope.get("ad");
					}
					context.increment(scope.get("i"),2);
					test = context.compare(scope.get("i"), scope.get("loadedAds").toObject().getObject("length"), 14 /* < */);
				}
				return context.NULL;
			}
			case 1293:
			{
				scope.initialize(ScriptContext.AD_ACTION_SCOPE, args);
				scope.define("curadid", scope.get("getGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "curadid")).add(scope.get("curad"))));

				condition = context.compare(scope.get("curadid"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.set("curad", scope.get("fetchAd").call(new ElementList(context, 1).add(scope.get("curadid"))));

				condition = context.compare(scope.get("curad"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					return context.NULL;
				}
				scope.define("details", scope.get("curad").toObject().getObject("details"));
				scope.get("abortAd").call(null);

				condition = context.compare(scope.get("type"), new ScriptValue(context, "web"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(context, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(context, "wap_count")));
					scope.define("browser", scope.get("CMBrowseUrl").constructValue(null));
					scope.get("browser").toObject().getObject("browse").call(new ElementList(context, 1).add(scope.get("details").toObject().getObject("website")));
					break;
				}

				condition = context.compare(scope.get("type"), new ScriptValue(context, "email"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(context, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(context, "email_count")));
					scope.get("postEmailNotice").call(new ElementList(context, 1).add(scope.get("curad").toObject().getObject("id")));
					break;
				}

				condition = context.compare(scope.get("type"), new ScriptValue(context, "phone"), 12);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("an_adAction").call(new ElementList(context, 2).add(scope.get("curad").toObject().getObject("id")).add(new ScriptValue(context, "call_count")));
					scope.define("dialer", scope.get("CMDial").constructValue(null));
					scope.get("dialer").toObject().getObject("dial").call(new ElementList(context, 1).add(scope.get("details").toObject().getObject("phone")));
					break;
				}
				scope.get("showResponse").call(new ElementList(context, 1).add(new ScriptValue(context, "We're sorry but we are unable to provide more information, please try again later.")));
				break;
			}
			case 1294:
			{
				scope.initialize(ScriptContext.EMAIL_SCOPE, args);
				try {
					scope.get("showResponse").call(new ElementList(context, 1).add(new ScriptValue(context, "Sending email request, please wait...")));

					condition = context.compare(scope.get("xmlhttp"), context.NULL, 12);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("xmlhttp", scope.get("CMXMLHttpRequest").constructValue(null));
					} else {
						scope.get("xmlhttp").toObject().getObject("abort").call(null);
					}
					scope.get("xmlhttp").toObject().getValueOf("onreadystatechange").assign(scope.get("emailHandler"));
					scope.define("subhash", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "subscriberhash"))));
					scope.define("ts", scope.get("Date").constructValue(null).toObject().getObject("getTime").call(null));
					scope.define("url", context.add(context.add(context.add(context.add(context.add(context.add(context.add(context.add(scope.get("serviceurl"), new ScriptValue(context, "ad_details/")), scope.get("publname")), new ScriptValue(context, "/")), scope.get("adid")), new ScriptValue(context, "/")), scope.get("subhash")), new ScriptValue(context, "/")), scope.get("ts")));
					scope.get("xmlhttp").toObject().getObject("open").call(new ElementList(context, 2).add(new ScriptValue(context, "GET")).add(scope.get("url")));
					scope.get("xmlhttp").toObject().getObject("setRequestHeader").call(new ElementList(context, 2).add(new ScriptValue(context, "Accept-Encoding")).add(new ScriptValue(context, "plain")));
					scope.get("xmlhttp").toObject().getObject("send").call(new ElementList(context, 1).add(context.NULL));
				}
				catch (ScriptException3 ex) {
					Scope catchScope = new Scope(context, scope);
					catchScope.define("e", ex.value);
					catchScope.get("window").toObject().getObject("softKeyBar").toObject().getValueOf("leftSoftKey").assign(context.NULL);
					catchScope.get("showResponse").call(new ElementList(context, 1).add(catchScope.get("e")));
				}
				break;
			}
			case 1295:
			{
				scope.initialize(null, args);

				condition = context.compare(scope.get("xmlhttp").toObject().getObject("readyState"), new ScriptValue(context, 4L), 12);
				if (condition.toBooleanValue().getBoolean()) {
					try {
						scope.define("status", scope.get("xmlhttp").toObject().getObject("status"));

						condition = context.compare(scope.get("status"), new ScriptValue(context, 200L), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("showResponse").call(new ElementList(context, 1).add(context.add(context.add(new ScriptValue(context, "Thank you an email will be sent to you at "), scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "email")))), new ScriptValue(context, " soon."))));
							break;
						}

						condition = context.compare(scope.get("status"), new ScriptValue(context, 204L), 12);
						if (condition.toBooleanValue().getBoolean()) {
							throw new ScriptException3(context, new ScriptValue(context, "Ad request has been cancelled"));
						}
						throw new ScriptException3(context, context.add(context.add(context.add(context.add(new ScriptValue(context, "Failed to make network request: "), scope.get("xmlhttp").toObject().getObject("statusText")), new ScriptValue(context, "(")), scope.get("xmlhttp").toObject().getObject("status")), new ScriptValue(context, ")")));
					}
					catch (ScriptException3 ex) {
						Scope catchScope = new Scope(context, scope);
						catchScope.define("e", ex.value);
						catchScope.get("showResponse").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "An error occured sending the email request: "), catchScope.get("e"))));
					}
				}
			}
			break;
			case 1296:
			{
				scope.initialize(null, args);
				scope.get("setupKeys").call(null);
				scope.get("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
				scope.get("window").toObject().getValueOf("scrolling").assign(context.FALSE);
				scope.get("loadSettings").call(null);

				condition = context.compare(scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "subscriberhash"))), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "settings.html")));
					break;
				}
				scope.define("lastP", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "lastPage"))));

				condition = context.compare(scope.get("lastP"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "games.html?type=current")));
					break;
				}

				condition = context.compare(scope.get("lastP"), new ScriptValue(context, "index.html"), 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(scope.get("lastP")));
					break;
				}
				scope.get("getInitialXML").call(null);
			}
			break;
			case 1297:
			{
				scope.initialize(ScriptContext.MORE_FEEDS_SCOPE, args);
				scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "sectionid")).add(scope.get("sectionid")));
				scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "morefeeds.html")));
			}
			break;
			case 1298:
			{
				scope.initialize(null, args);
				scope.define("firsthl", context.NULL);
				scope.define("secid", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "sectionid"))));

				condition = context.compare(scope.get("secid"), context.UNDEFINED, 45);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "index.html")));
					break;
				}
				scope.define("jsections", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "sections"))));

				condition = new ScriptValue(context, context.compare(scope.get("jsections"), context.UNDEFINED, 45).toBooleanValue().getBoolean() || context.compare(scope.get("jsections").toObject().getObject("length"), new ScriptValue(context, 0L), 12).toBooleanValue().getBoolean());
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("window").toObject().getObject("location").toObject().getObject("assign").call(new ElementList(context, 1).add(new ScriptValue(context, "index.html")));
					break;
				}
				scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jsections"))));
				scope.get("document").toObject().getObject("body").toObject().getValueOf("onkeypress").assign(scope.get("keyDivert"));
				scope.get("document").toObject().getObject("body").toObject().getValueOf("onmousedown").assign(scope.get("mouseDown"));
				scope.get("window").toObject().getValueOf("scrollbars").assign(context.FALSE);
				scope.get("window").toObject().getValueOf("scrolling").assign(context.FALSE);
				scope.get("loadAds").call(new ElementList(context, 1).add(context.TRUE));
				scope.define("tsads", 0L);
				scope.define("feedDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "content"))));

				condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call(null);
				while (condition.getBoolean()) {
					scope.get("feedDiv").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.get("feedDiv").toObject().getObject("firstChild")));
					condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call(null);
				}
				scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jsections"))));
				scope.define("secidx", 0L);

				test = context.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
				while (test.getBoolean()) {
					scope.define("section", scope.get("sections").toObject().getItemAt(scope.get("secidx")));

					condition = new ScriptValue(context, context.compare(scope.get("section").toObject().getObject("type"), new ScriptValue(context, "section"), 12).toBooleanValue().getBoolean() && context.compare(scope.get("section").toObject().getObject("id"), scope.get("secid"), 12).toBooleanValue().getBoolean());
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("headerdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
						scope.get("headerdiv").toObject().getValueOf("className").assign("sectionheader");
						scope.define("headspan", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "span"))));
						scope.get("headspan").toObject().getValueOf("textContent").assign(scope.get("section").toObject().getObject("name"));
						scope.get("headerdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("headspan")));
						scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("headerdiv")));
						scope.define("numentries", scope.get("parseInt").call(new ElementList(context, 1).add(scope.get("section").toObject().getObject("articlesOnSubCover"))));
						scope.define("sectionArticles", scope.get("Array").constructValue(null));
						scope.define("jsectionArticles", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "artids_"), scope.get("section").toObject().getObject("id")))));

						condition = context.compare(scope.get("jsectionArticles"), context.UNDEFINED, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("sectionArticles", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jsectionArticles"))));
						}

						condition = context.compare(scope.get("numentries"), new ScriptValue(context, 1L), 14 /* < */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
						}

						condition = new ScriptValue(context, context.compare(scope.get("numentries"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean() && context.compare(scope.get("sectionArticles").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
						if (condition.toBooleanValue().getBoolean()) {

							condition = context.compare(scope.get("sectionArticles").toObject().getObject("length"), scope.get("numentries"), 14 /* < */);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
							}

							condition = scope.get("section").toObject().getObject("adOnTop");
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("tsads", context.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.get("section").toObject().getObject("id")).add(context.NULL).add(scope.get("feedDiv")))));
							}
							scope.define("curarticle", 0L);
							scope.define("itemsbeforeAd", scope.get("section").toObject().getObject("itemsBetweenAds"));
							scope.set("i", 0L);

							test = context.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
							while (test.getBoolean()) {
								scope.set("articleid", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
								scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
								scope.get("btn").toObject().getValueOf("id").assign(scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
								scope.define("txt", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("summary"));
								scope.get("btn").toObject().getValueOf("value").assign(scope.get("txt"));
								scope.get("btn").toObject().getValueOf("className").assign("header");
								scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1299", 1299,scope)));
								scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1300", 1300,scope)));
								scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));

								condition = context.compare(scope.get("firsthl"), context.NULL, 45);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("firsthl", scope.get("btn"));
								}
								context.increment(scope.get("curarticle"),2);

								condition = context.compare(scope.get("curarticle"), scope.get("itemsbeforeAd"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("tsads", context.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.get("section").toObject().getObject("id")).add(context.NULL).add(scope.get("feedDiv")))));
									scope.set("curarticle", 0L);
								}
								context.increment(scope.get("i"),2);
								test = context.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
							}

							condition = scope.get("section").toObject().getObject("adOnBottom");
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("tsads", context.add(scope.get("tsads"), scope.get("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "subcover")).add(scope.get("section").toObject().getObject("id")).add(context.NULL).add(scope.get("feedDiv")))));
							}
						}
						break;
					}
					context.increment(scope.get("secidx"),2);
					test = context.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
				}

				condition = context.compare(scope.get("firsthl"), context.NULL, 13);
				if (condition.toBooleanValue().getBoolean()) {
					scope.get("firsthl").toObject().getObject("focus").call(null);
					scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "firsthl")).add(scope.get("firsthl").toObject().getObject("id")));
				}
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(new ScriptValue(context, "timedAdUpdate();")).add(new ScriptValue(context, 500L)));
			}
			break;
			default: {
				result = dispatchPage(name, id, parent, scope, element, args);
			}
		}
		return result;
	}

	private ScriptValue dispatchPage(String name, int id, Scope parent, final Scope scope, ScriptElement element, Vector args) {
		ScriptValue result = context.UNDEFINED;
		ScriptValue condition;
		ScriptValue test;
		switch (id) {
			case 1299:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1300:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1301:
			{
				scope.initialize(null, args);
				scope.define("firsthl", context.NULL);
				try {
					scope.get("CMLocalStore").toObject().getObject("setString").call(new ElementList(context, 2).add(new ScriptValue(context, "lastPage")).add(scope.get("window").toObject().getObject("location").toObject().getObject("href")));
					scope.get("CMApplication").toObject().getObject("garbageCollect").call(null);
					scope.get("loadAds").call(new ElementList(context, 1).add(context.TRUE));
					scope.define("feedDiv", scope.get("document").toObject().getObject("getElementById").call(new ElementList(context, 1).add(new ScriptValue(context, "content"))));

					condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call(null);
					while (condition.getBoolean()) {
						scope.get("feedDiv").toObject().getObject("removeChild").call(new ElementList(context, 1).add(scope.get("feedDiv").toObject().getObject("firstChild")));
						condition = scope.get("feedDiv").toObject().getObject("hasChildNodes").call(null);
					}
					scope.define("exCover", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "exc_cover"))));

					condition = context.compare(scope.get("exCover"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("exCover", "");
					}
					scope.define("covers", scope.get("Array").constructValue(null));
					scope.define("jcovers", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "covers"))));

					condition = context.compare(scope.get("jcovers"), context.UNDEFINED, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.set("covers", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jcovers"))));
					}

					condition = context.compare(scope.get("covers").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */);
					if (condition.toBooleanValue().getBoolean()) {
						scope.define("cover", context.NULL);

						condition = context.compare(scope.get("exCover"), new ScriptValue(context, 0L), 16 /* > */);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("i", 0L);

							test = context.compare(scope.get("i"), scope.get("covers").toObject().getObject("length"), 14 /* < */);
							while (test.getBoolean()) {
								condition = context.compare(scope.get("covers").toObject().getItemAt(scope.get("i")).toObject().getObject("id"), scope.get("exCover"), 12);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("cover", scope.get("covers").toObject().getItemAt(scope.get("i")));
									break;
								}
								context.increment(scope.get("i"),2);
								test = context.compare(scope.get("i"), scope.get("covers").toObject().getObject("length"), 14 /* < */);
							}
						}

						condition = context.compare(scope.get("cover"), context.NULL, 45);
						if (condition.toBooleanValue().getBoolean()) {
							scope.set("cover", scope.get("covers").toObject().getItemAt(scope.get("Math").toObject().getObject("rand").call(new ElementList(context, 1).add(scope.get("covers").toObject().getObject("length")))));
						}

						condition = context.compare(scope.get("cover"), context.NULL, 46);
						if (condition.toBooleanValue().getBoolean()) {
							scope.define("imgdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
							scope.get("imgdiv").toObject().getValueOf("className").assign("advert");
							scope.define("img", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "img"))));
							scope.get("img").toObject().getValueOf("className").assign("cover");
							scope.define("imgsrc", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "covimg_"), scope.get("cover").toObject().getObject("id")))));

							condition = context.compare(scope.get("imgsrc"), context.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.get("img").toObject().getValueOf("src").assign(context.add(context.add(context.add(new ScriptValue(context, "data:image/png;base64;ad"), scope.get("cover").toObject().getObject("id")), new ScriptValue(context, ",")), scope.get("imgsrc")));
							}
							scope.get("img").toObject().getValueOf("noCache").assign(context.FALSE);
							scope.get("img").toObject().getValueOf("alt").assign("Daily Sports Digest");
							scope.get("imgdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("img")));
							scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("imgdiv")));
						}
					}
					scope.define("jsections", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(new ScriptValue(context, "sections"))));

					condition = context.compare(scope.get("jsections"), context.UNDEFINED, 45);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(context, new ScriptValue(context, "There are no articles to display"));
					}
					scope.define("sections", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jsections"))));

					condition = context.compare(scope.get("sections").toObject().getObject("length"), new ScriptValue(context, 0L), 12);
					if (condition.toBooleanValue().getBoolean()) {
						throw new ScriptException3(context, new ScriptValue(context, "There are no articles to display"));
					}
					scope.define("secidx", 0L);

					test = context.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
					while (test.getBoolean()) {
						scope.define("section", scope.get("sections").toObject().getItemAt(scope.get("secidx")));

						condition = context.compare(scope.get("section").toObject().getObject("type"), new ScriptValue(context, "coverAdSpot"), 12);
						if (condition.toBooleanValue().getBoolean()) {
							scope.get("addAd").call(new ElementList(context, 4).add(new ScriptValue(context, "cover")).add(context.NULL).add(context.NULL).add(scope.get("feedDiv")));
						} else {
							scope.define("headerdiv", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "div"))));
							scope.get("headerdiv").toObject().getValueOf("className").assign("sectionheader");
							scope.define("headspan", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "span"))));
							scope.get("headspan").toObject().getValueOf("textContent").assign(scope.get("section").toObject().getObject("name"));
							scope.get("headerdiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("headspan")));
							scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("headerdiv")));
							scope.define("numentries", scope.get("parseInt").call(new ElementList(context, 1).add(scope.get("section").toObject().getObject("articlesOnCover"))));
							scope.define("sectionArticles", scope.get("Array").constructValue(null));
							scope.define("jsectionArticles", scope.get("CMLocalStore").toObject().getObject("getString").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "artids_"), scope.get("section").toObject().getObject("id")))));

							condition = context.compare(scope.get("jsectionArticles"), context.UNDEFINED, 46);
							if (condition.toBooleanValue().getBoolean()) {
								scope.set("sectionArticles", scope.get("CMJSON").toObject().getObject("fromString").call(new ElementList(context, 1).add(scope.get("jsectionArticles"))));
							}

							condition = new ScriptValue(context, context.compare(scope.get("numentries"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean() && context.compare(scope.get("sectionArticles").toObject().getObject("length"), new ScriptValue(context, 0L), 16 /* > */).toBooleanValue().getBoolean());
							if (condition.toBooleanValue().getBoolean()) {

								condition = context.compare(scope.get("sectionArticles").toObject().getObject("length"), scope.get("numentries"), 14 /* < */);
								if (condition.toBooleanValue().getBoolean()) {
									scope.set("numentries", scope.get("sectionArticles").toObject().getObject("length"));
								}
								scope.define("itemsbeforeAd", scope.get("section").toObject().getObject("itemsBetweenAds"));
								scope.set("i", 0L);

								test = context.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
								while (test.getBoolean()) {
									scope.set("articleid", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
									scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
									scope.get("btn").toObject().getValueOf("id").assign(scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("id"));
									scope.define("txt", scope.get("sectionArticles").toObject().getItemAt(scope.get("i")).toObject().getObject("summary"));
									scope.get("btn").toObject().getValueOf("value").assign(scope.get("txt"));
									scope.get("btn").toObject().getValueOf("className").assign("header");
									scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1302", 1302,scope)));
									scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1303", 1303,scope)));
									scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));

									condition = context.compare(scope.get("firsthl"), context.NULL, 45);
									if (condition.toBooleanValue().getBoolean()) {
										scope.set("firsthl", scope.get("btn"));
									}
									context.increment(scope.get("i"),2);
									test = context.compare(scope.get("i"), scope.get("numentries"), 14 /* < */);
								}
							}

							condition = context.compare(scope.get("section").toObject().getObject("showSubCover"), new ScriptValue(context, "yes"), 12);
							if (condition.toBooleanValue().getBoolean()) {
								scope.define("btn", scope.get("document").toObject().getObject("createElement").call(new ElementList(context, 1).add(new ScriptValue(context, "button"))));
								scope.get("btn").toObject().getValueOf("id").assign(scope.get("section").toObject().getObject("id"));
								scope.get("btn").toObject().getValueOf("value").assign(context.add(context.add(new ScriptValue(context, "* More "), scope.get("section").toObject().getObject("name")), new ScriptValue(context, "...")));
								scope.get("btn").toObject().getValueOf("className").assign("header");
								scope.get("btn").toObject().getValueOf("onfocus").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1304", 1304,scope)));
								scope.get("btn").toObject().getValueOf("onclick").assign(new ScriptValue(context, new FeedTaskHandler(context, "@af1305", 1305,scope)));
								scope.get("feedDiv").toObject().getObject("appendChild").call(new ElementList(context, 1).add(scope.get("btn")));
							}
						}
						context.increment(scope.get("secidx"),2);
						test = context.compare(scope.get("secidx"), scope.get("sections").toObject().getObject("length"), 14 /* < */);
					}

					condition = context.compare(scope.get("firsthl"), context.NULL, 13);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("firsthl").toObject().getObject("focus").call(null);
						scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "firsthl")).add(scope.get("firsthl").toObject().getObject("id")));
					}
					scope.get("CMApplication").toObject().getObject("garbageCollect").call(null);
					scope.define("noticePopup", scope.get("getGlobal").call(new ElementList(context, 1).add(new ScriptValue(context, "noticePopup"))));

					condition = context.compare(scope.get("noticePopup"), context.UNDEFINED, 46);
					if (condition.toBooleanValue().getBoolean()) {
						scope.get("showResponse").call(new ElementList(context, 1).add(scope.get("noticePopup")));
						scope.get("putGlobal").call(new ElementList(context, 2).add(new ScriptValue(context, "noticePopup")).add(context.UNDEFINED));
					}
				} catch (ScriptException3 ex) {
					Scope catchScope = new Scope(context, scope);
					catchScope.define("e", ex.value);
					catchScope.get("showResponse").call(new ElementList(context, 1).add(context.add(new ScriptValue(context, "Error displaying contents page: "), catchScope.get("e"))));
				}
				scope.get("window").toObject().getObject("setTimeout").call(new ElementList(context, 2).add(new ScriptValue(context, "timedAdUpdate();")).add(new ScriptValue(context, 500L)));
			}
			break;
			case 1302:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1303:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("readArticle").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			case 1304:
			{
				scope.initialize(ScriptContext.EVENT_SCOPE, args);
				scope.get("setfocus").call(new ElementList(context, 1).add(scope.get("e").toObject().getObject("target").toObject().getObject("id")));
			}
			break;
			default: {
				result = context.feedTasks.dispatch(name, id, scope, parent, element, args);
			}
		}
		return result;
	}
}

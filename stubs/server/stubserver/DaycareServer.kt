// Stand-in for the daycare's REST server: the app's Retrofit paths on 127.0.0.1, state from daycare-data.json.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class DaycareServer(port: Int = DEFAULT_PORT) {

    /** One request as it reached the server; header names are lower case. */
    data class Received(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

    private class Reply(val code: Int, val body: Any? = null, val type: String = JSON, val headers: Map<String, String> = emptyMap())
    private class Token(val device: String, var expires: Long)

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url = "http://127.0.0.1:${http.address.port}/"

    /** Every request received, oldest first. */
    val requests: MutableList<Received> = Collections.synchronizedList(mutableListOf())
    /** The last SMS code issued by generateCode. */
    var lastCode: String? = null
        private set
    /** When true, generateCode answers with the code itself (the app then fills it in), else with "0". */
    var codeInAnswer = false
    /** contactId -> last pick-up PIN issued. */
    val pins = mutableMapOf<Int, String>()
    /** deviceGuid -> push registration id sent to updateRegistration. */
    val pushTokens = mutableMapOf<String, String>()

    private val rnd = Random()
    private val data = resolve(JsonParser.parseReader(javaClass.getResourceAsStream("/daycare-data.json")!!.reader())).asJsonObject
    private val feed = data["feed"].asJsonObject
    private val reg = data["registrationDetails"].asJsonObject
    private val tenant = data["tenant"].asJsonObject
    private val devices = data["devices"].asJsonObject.entrySet().associate { it.key to it.value.asInt }.toMutableMap()
    private val codes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private val mtime = IdentityHashMap<JsonObject, Long>()
    private val answers = mutableListOf<Pair<String, Reply>>()

    init {
        list("classScheduleActivities").forEach { s ->
            val c = Calendar.getInstance().apply { timeInMillis = parseTime(s.str("scheduleDate")) ?: 0 }
            s.addProperty("weekday", (c[Calendar.DAY_OF_WEEK] + 5) % 7 + 1)
        }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        http.createContext("/") { handle(it) }
    }

    fun start() = http.start()

    fun stop() = http.stop(0)

    /** The live records of a feed kind ("textMessages", "absences", ...) or of "children"/"contacts". */
    fun records(kind: String): List<JsonObject> = synchronized(this) { (feed[kind] ?: reg[kind]).asJsonArray.map { it.asJsonObject } }

    /** Adds a record to a feed kind, or replaces the one with the same id, as the staff would; "@-1 10:00" and "files/x.png" values are resolved. */
    fun put(kind: String, json: String): JsonObject = synchronized(this) {
        val o = resolve(JsonParser.parseString(json)).asJsonObject
        val k = IDS.getValue(kind)
        if (!o.has(k)) o.addProperty(k, nextId(kind))
        val arr = feed[kind].asJsonArray
        arr.firstOrNull { it.asJsonObject[k] == o[k] && (kind != "childrenActivities" || it.asJsonObject["childId"] == o["childId"]) }?.let { arr.remove(it) }
        arr.add(o)
        touch(o)
        o
    }

    /** Flags the records of a kind with this id as deleted; the next feed returns them flagged. */
    fun delete(kind: String, id: Int) = synchronized(this) { list(kind).filter { it.int(IDS.getValue(kind)) == id }.forEach { markDeleted(it) } }

    /** A new text message from the daycare to the given children (replyTo: the parent message it answers). Returns its id. */
    fun addTextMessage(title: String, text: String, childIds: List<Int>, replyTo: Int = 0): Int = synchronized(this) {
        val id = nextId("textMessages")
        var c = list("textMessages").flatMap { it["children"].asJsonArray }.maxOfOrNull { it.asJsonObject.int("childDeviceTextMessageId") ?: 0 } ?: 0
        val now = fmt(Date())
        val kids = childIds.map {
            obj("childDeviceTextMessageId" to ++c, "childId" to it, "classId" to child(it)?.int("classId"), "childMessageModifyDate" to now, "isRead" to false)
        }
        add("textMessages", obj("textMessageId" to id, "parentMessageId" to replyTo, "title" to title, "text" to text, "messageDate" to now, "modifyDate" to now,
            "deleted" to false, "isPublic" to true, "readCount" to 0, "totalCount" to childIds.size, "childIds" to childIds, "children" to kids))
        id
    }

    /** Makes every access token issued so far invalid (the refresh tokens stay valid). */
    fun expireToken() = synchronized(this) { tokens.values.forEach { it.expires = 0 } }

    /**
     * The next request whose path ends with [pathEnd] gets this answer instead, e.g.
     * answerNext("feeds/byDevice", 400, statusHeader = 498) or answerNext("feeds/byDevice", 426, body = """{"message":"Please update"}""").
     */
    fun answerNext(pathEnd: String, code: Int, statusHeader: Int? = null, body: String = errorBody("The request was refused.")) {
        synchronized(this) { answers.add(pathEnd to Reply(code, body, headers = statusHeader?.let { mapOf("statuscode" to "$it") } ?: emptyMap())) }
    }

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes()
        val r = Received(ex.requestMethod, ex.requestURI.rawPath, query(ex.requestURI.rawQuery),
            ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }, String(raw, Charsets.UTF_8))
        requests.add(r)
        val reply = try {
            synchronized(this) { answers.firstOrNull { r.path.endsWith(it.first) }?.also { answers.remove(it) }?.second ?: route(r, raw) }
        } catch (e: Exception) {
            Reply(500, errorBody("Server error: $e"))
        }
        val bytes = when (val b = reply.body) { null -> ByteArray(0); is ByteArray -> b; else -> b.toString().toByteArray() }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        ex.close()
    }

    private fun route(r: Received, raw: ByteArray): Reply {
        val p = r.path.removePrefix("/api/parents/v1/")
        val k = "${r.method} $p"
        when {
            r.method == "GET" && r.path.startsWith("/files/") -> return file(r.path.substringAfterLast('/'), false, 0)
            k == "GET image" -> return file(r.query["link"].orEmpty().substringAfterLast('/'), r.query["isImageType"] != "false", r.query["width"]?.toIntOrNull() ?: 0)
            k == "POST /oauth/parenttoken" -> return token(query(String(raw), true))
            k == "GET authentication/generateCode" -> return generateCode(r.query["mobileNumber"].orEmpty())
            k == "POST authentication/verifyCode" -> return verifyCode(r.query["mobileNumber"].orEmpty(), r.query["code"])
            k == "POST register" -> return register(json(r.body))
            k == "PUT updateRegistration" -> return updateRegistration(json(r.body), r.headers)
            k == "GET contacts" -> return r.query["deviceGuid"]?.takeIf { it in devices }?.let { Reply(200, userModel(it)) }
                ?: Reply(400, errorBody("This device is not registered."))
        }
        val device = r.headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }
            ?.takeIf { it.expires > System.currentTimeMillis() }?.device ?: return Reply(401, errorBody("Your session has expired."))
        val m = Regex("\\w+ (child|activities|contacts)/(\\d+)/(\\w+)").matchEntire(k)?.groupValues
        val n = m?.get(2)?.toInt() ?: 0
        val op = m?.let { "${r.method} ${it[1]}/${it[3]}" }
        return when {
            k == "GET feeds/byDevice" -> Reply(200, feedAnswer(r.query["deviceGUID"]?.takeIf { it in devices } ?: device, parseTime(r.query["timestamp"])))
            k == "POST message" -> addMessage(device, json(r.body))
            k == "POST child/addAbsence" -> reportAbsence(json(r.body))
            k == "POST message/textMessage/read" -> read(json(r.body))
            k == "PUT contacts/updateParentProfile" -> updateProfile(device, multipart(raw, r.headers["content-type"].orEmpty()))
            op == "PUT child/updateChildImage" -> updateChildImage(n, multipart(raw, r.headers["content-type"].orEmpty()))
            op == "POST activities/rate" -> rate(n, json(r.body))
            op == "POST activities/join" -> join(n, json(r.body))
            op == "GET contacts/code" -> pin(n)
            else -> Reply(404, errorBody("Unknown path ${r.path}"))
        }
    }

    // Sign-in

    private fun contactByPhone(n: String) =
        digits(n).takeIf { it.isNotEmpty() }?.let { d -> contacts().firstOrNull { it.has("contactGUID") && digits(it.str("phoneNumber")) == d } }

    private fun generateCode(n: String): Reply {
        contactByPhone(n) ?: return Reply(400, errorBody("The number $n is not known to the daycare. Please ask the daycare to add it to your contact details."))
        val code = (100000 + rnd.nextInt(900000)).toString()
        codes[digits(n)] = code
        lastCode = code
        return Reply(200, obj("code" to if (codeInAnswer) code else "0"))
    }

    private fun verifyCode(n: String, code: String?): Reply {
        val c = contactByPhone(n)
        val issued = codes[digits(n)]
        if (c == null || issued == null || issued.toInt() != code?.toIntOrNull())
            return Reply(400, errorBody("The code is not valid. Please check it or ask for a new one."))
        val contact = obj("tenantId" to tenant.int("tenantId"), "tenantIdentifier" to tenant.str("tenantIdentifier"),
            "contactGUID" to c.str("contactGUID"), "tenantLogo" to tenant.str("tenantLogo"))
        return Reply(200, obj("contacts" to listOf(contact)))
    }

    private fun register(b: JsonObject): Reply {
        val c = contacts().firstOrNull { it.has("contactGUID") && it.str("contactGUID") == b.str("ContactGuid") }
            ?: return Reply(400, errorBody("This contact is not known to the daycare."))
        if (b["ForceRegister"]?.asBoolean != true && c.int("contactId") in devices.values)
            return Reply(400, obj("message" to "This number is already active on another phone.", "actions" to listOf(
                obj("title" to "Use this phone", "type" to "forceRegister", "value" to ""), cancel())).toString())
        val d = UUID.randomUUID().toString()
        devices[d] = c.int("contactId")!!
        return Reply(200, obj("deviceGuid" to d))
    }

    private fun token(f: Map<String, String>): Reply {
        val device = refreshTokens.remove(f["refresh_token"].orEmpty())
            ?: f["password"]?.takeIf { f["grant_type"] == "password" && f["username"] == tenant.str("tenantIdentifier") && it in devices }
            ?: return Reply(400, obj("error" to "invalid_grant", "message" to "The sign-in was refused.", "actions" to listOf(cancel())))
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = Token(device, System.currentTimeMillis() + TOKEN_SECONDS * 1000)
        refreshTokens[refresh] = device
        return Reply(200, obj("access_token" to access, "token_type" to "bearer", "expires_in" to TOKEN_SECONDS, "refresh_token" to refresh))
    }

    private fun updateRegistration(b: JsonObject, h: Map<String, String>): Reply {
        val d = b.str("deviceGUID")?.takeIf { it in devices } ?: return Reply(400, errorBody("This device is not registered."))
        pushTokens[d] = b.str("registrationId").orEmpty()
        val now = fmt(Date())
        return Reply(200, obj("appVersion" to b.str("appVersion"), "contact" to null, "contactId" to devices[d], "creationDate" to now, "deleted" to false,
            "deviceGUID" to d, "deviceId" to devices.keys.indexOf(d) + 1, "forceReset" to false, "identifier" to h["device_id"], "isActive" to true,
            "language" to h["app_language"], "manufacturer" to h["device_manufacturer"], "model" to h["device_model"], "modifyDate" to now,
            "os" to h["device_os"], "packageName" to h["app_package"], "registrationId" to pushTokens[d]))
    }

    // Feed

    private fun userModel(device: String): JsonObject {
        val me = devices[device]
        return reg.deepCopy().apply {
            val all = remove("contacts").asJsonArray.map { it.asJsonObject }
            val user = all.firstOrNull { it.int("contactId") == me } ?: all.first()
            add("user", user)
            add("contacts", json(all.filter { it !== user }))
            addProperty("deviceGuid", device)
        }
    }

    private fun feedAnswer(device: String, since: Long?) = JsonObject().apply {
        feed.entrySet().forEach { (kind, v) ->
            add(kind, JsonArray().also { a -> v.asJsonArray.filter { since == null || (mtime[it] ?: 0) > since }.forEach { a.add(it.deepCopy()) } })
        }
        add("registrationDetails", userModel(device))
    }

    // What the app sends

    private fun addMessage(device: String, b: JsonObject): Reply {
        val t = list("parentMesageTypes").firstOrNull { it.int("parentMessageItemId") == b.int("parentMessageItemId") && it.bool("deleted") != true }
            ?: return Reply(400, errorBody("Please choose a message type."))
        val id = nextId("parentMessages")
        val now = fmt(Date())
        add("parentMessages", obj("parentMessageId" to id, "conversationId" to id, "contactId" to devices[device], "parentMessageItemId" to t.int("parentMessageItemId"),
            "text" to t.str("text"), "comments" to b.str("comments").orEmpty(), "allowComments" to "${t.bool("allowComments")}", "allowReplyByTeacher" to true,
            "isRead" to false, "readDate" to null, "deleted" to false, "creationDate" to now, "messageDate" to now, "modifyDate" to now, "forwardDateToTeacher" to now,
            "parentMessageItemAllowReplyByTeacher" to true, "parentMessageItemCreationDate" to now, "parentMessageItemDeleted" to false,
            "parentMessageItemModifyDate" to now, "validAfter" to t.str("validAfter"), "validBefore" to t.str("validBefore"),
            "childIds" to (b["childIds"] ?: JsonArray())))
        return Reply(200, obj("message" to "Your message was sent."))
    }

    private fun reportAbsence(b: JsonObject): Reply {
        val reason = list("absenceReasons").firstOrNull { it.int("id") == b.int("reasonId") }
        val childId = b.int("childId")
        val date = parseTime(b.str("childAbsenceDate"))
        if (reason == null || child(childId) == null || date == null) return Reply(400, errorBody("The absence could not be reported."))
        val day = fmt(Date(date)).take(10)
        if (b.bool("isHere") == true)
            list("absences").filter { it.int("childId") == childId && it.str("childAbsenceDate")?.take(10) == day }.forEach { markDeleted(it) }
        else add("absences", obj("childAbsenceId" to nextId("absences"), "childId" to childId, "reasonId" to reason.int("id"), "reason" to reason.str("description"),
            "childAbsenceDate" to fmt(Date(date)), "deleted" to false, "isPublic" to true, "modifyDate" to fmt(Date())))
        return Reply(200)
    }

    private fun read(b: JsonObject): Reply {
        val ids = b["ids"]?.asJsonArray?.map { it.asInt }.orEmpty()
        list("textMessages").forEach { m ->
            val kids = m["children"].asJsonArray.map { it.asJsonObject }
            val hit = kids.filter { it.int("childDeviceTextMessageId") in ids }
            hit.forEach { it.addProperty("isRead", true); it.addProperty("childMessageModifyDate", fmt(Date())) }
            if (hit.isNotEmpty()) { m.addProperty("readCount", kids.count { it.bool("isRead") == true }); touch(m) }
        }
        return Reply(200)
    }

    private fun rate(activityId: Int, b: JsonObject): Reply {
        val row = list("childrenActivities").firstOrNull { it.int("activityId") == activityId && it.int("childId") == b.int("childId") }
            ?: return Reply(404, errorBody("This child is not registered for the event."))
        row.addProperty("rating", b.int("rating"))
        touch(row)
        return Reply(200)
    }

    private fun join(activityId: Int, b: JsonObject): Reply {
        val a = list("activities").firstOrNull { it.int("activityId") == activityId } ?: return Reply(404, errorBody("The event does not exist."))
        val childId = b.int("ChildId")
        if (child(childId) == null) return Reply(400, errorBody("Please choose a child."))
        val row = list("childrenActivities").firstOrNull { it.int("activityId") == activityId && it.int("childId") == childId }
            ?: add("childrenActivities", obj("activityId" to activityId, "childId" to childId, "status" to "Pending", "rating" to 0, "hasPaid" to false,
                "isPublic" to true, "childActivityDeleted" to false, "modifyDate" to null))
        val joining = b.bool("IsJoining") ?: true
        val was = row.str("status") == "IsAttending"
        row.addProperty("status", if (joining) "IsAttending" else "NotAttending")
        a.addProperty("childrenAttending", (a.int("childrenAttending") ?: 0) + (if (joining) 1 else 0) - (if (was) 1 else 0))
        touch(row)
        touch(a)
        return Reply(200)
    }

    private fun updateProfile(device: String, parts: Map<String, Pair<String?, ByteArray>>): Reply {
        val dto = parts["contactAppDto"]?.let { json(String(it.second, Charsets.UTF_8)) }
            ?: return Reply(400, errorBody("The profile is missing."))
        val id = dto.int("contactId") ?: devices[device]
        val c = contacts().firstOrNull { it.int("contactId") == id } ?: return Reply(404, errorBody("This contact is not known."))
        if (c.bool("canEditProfile") == false) return Reply(403, errorBody("This profile can't be edited."))
        dto.entrySet().filter { (key, v) -> key != "contactId" && key != "link" && c.has(key) && !v.isJsonNull }.forEach { (key, v) -> c.add(key, v) }
        parts["ContactImage"]?.let { c.addProperty("link", upload("contact-$id", it.second)) }
        return Reply(200)
    }

    private fun updateChildImage(childId: Int, parts: Map<String, Pair<String?, ByteArray>>): Reply {
        val c = child(childId) ?: return Reply(404, errorBody("This child is not known."))
        parts["childImage"]?.let { c.addProperty("link", upload("child-$childId", it.second)) }
        return Reply(200)
    }

    private fun pin(contactId: Int): Reply {
        val c = contacts().firstOrNull { it.int("contactId") == contactId } ?: return Reply(404, errorBody("This contact is not known."))
        if (c.bool("canRequestPin") == false) return Reply(403, errorBody("This contact can't get a PIN."))
        val pin = (1000 + rnd.nextInt(9000)).toString()
        pins[contactId] = pin
        return Reply(200, JsonPrimitive(pin))
    }

    // Files: uploads as sent, other names made on the fly (PNG images, a few bytes for .mp4 videos)

    private fun upload(prefix: String, bytes: ByteArray): String {
        val name = "$prefix-${uploads.size + 1}.jpg"
        uploads[name] = bytes
        return url + "files/" + name
    }

    private fun file(name: String, asImage: Boolean, size: Int): Reply {
        if (name.isEmpty()) return Reply(404, errorBody("No such file."))
        uploads[name]?.let { return Reply(200, it, "image/jpeg") }
        if (name.endsWith(".mp4") && !asImage) return Reply(200, VIDEO, "video/mp4")
        System.setProperty("java.awt.headless", "true")
        val s = if (size <= 0) 96 else size.coerceIn(16, 640)
        val img = BufferedImage(s, s, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = Color(Color.HSBtoRGB((name.hashCode() and 0xff) / 255f, 0.45f, 0.9f))
            fillRect(0, 0, s, s)
            color = Color(255, 255, 255, 160)
            fillOval(s / 4, s / 4, s / 2, s / 2)
            dispose()
        }
        return Reply(200, ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
    }

    // Helpers

    private fun list(kind: String) = feed[kind].asJsonArray.map { it.asJsonObject }
    private fun contacts() = reg["contacts"].asJsonArray.map { it.asJsonObject }
    private fun child(id: Int?) = reg["children"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.int("id") == id }
    private fun nextId(kind: String) = (list(kind).maxOfOrNull { it.int(IDS.getValue(kind)) ?: 0 } ?: 0) + 1
    private fun add(kind: String, o: JsonObject) = o.also { feed[kind].asJsonArray.add(it); touch(it) }

    private fun touch(o: JsonObject) {
        mtime[o] = System.currentTimeMillis()
        listOf("modifyDate", "modifydate").filter { o.has(it) }.forEach { o.addProperty(it, fmt(Date())) }
    }

    private fun markDeleted(o: JsonObject) {
        o.entrySet().filter { (k, v) -> k.endsWith("eleted") && v.isJsonPrimitive && v.asJsonPrimitive.isBoolean }.map { it.key }.forEach { o.addProperty(it, true) }
        touch(o)
    }

    private fun resolve(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolve(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolve(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString -> JsonPrimitive(value(e.asString))
        else -> e
    }

    /** "files/x" -> this server's url; "@-2 09:30" -> 2 days ago at 09:30; "@w1" -> Tuesday of this week. */
    private fun value(s: String): String {
        if (s.startsWith("files/")) return url + s
        val m = Regex("@(w?)(-?\\d+)(?: (\\d\\d):(\\d\\d))?").matchEntire(s) ?: return s
        val c = Calendar.getInstance()
        if (m.groupValues[1] == "w") c.add(Calendar.DAY_OF_MONTH, -((c[Calendar.DAY_OF_WEEK] + 5) % 7))
        c.add(Calendar.DAY_OF_MONTH, m.groupValues[2].toInt())
        c.set(Calendar.HOUR_OF_DAY, m.groupValues[3].toIntOrNull() ?: 0)
        c.set(Calendar.MINUTE, m.groupValues[4].toIntOrNull() ?: 0)
        c.set(Calendar.SECOND, 0)
        return fmt(c.time)
    }

    companion object {
        const val DEFAULT_PORT = 8089
        private const val JSON = "application/json; charset=utf-8"
        private const val TOKEN_SECONDS = 3600
        private val VIDEO = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2".toByteArray() +
            byteArrayOf(0, 0, 0, 8) + "free".toByteArray()
        private val TIME_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "yyyyMMddHHmmss")
        private val IDS = mapOf("activities" to "activityId", "childrenActivities" to "activityId", "albums" to "albumId", "mediaList" to "albumMediaId",
            "requests" to "requestId", "textMessages" to "textMessageId", "parentMessages" to "parentMessageId", "childSubscriptions" to "childSubscriptionId",
            "classScheduleActivities" to "classScheduleActivityId", "parentMesageTypes" to "parentMessageItemId", "agendas" to "dailyFormAttributeChildId",
            "dailyForms" to "dailyFormId", "absences" to "childAbsenceId", "sicknesses" to "childSicknessId", "childTrackings" to "childTrackingId",
            "absenceReasons" to "id", "childTrackingActions" to "id", "food" to "dailyMealId", "assessments" to "childEvaluationCriteriaId",
            "notes" to "evaluationCommentId", "regulations" to "regulationId")

        /** The error shape the app reads (ErrorModel): a message and one "cancel" action. */
        fun errorBody(message: String) = obj("message" to message, "actions" to listOf(cancel())).toString()

        private fun cancel() = obj("title" to "OK", "type" to "cancel", "value" to "")
        private fun fmt(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(d)
        private fun digits(s: String?) = s.orEmpty().filter { it.isDigit() }.trimStart('0')

        /** Epoch milliseconds, or a date in one of the usual API forms; null when empty or not understood. */
        private fun parseTime(s: String?): Long? {
            if (s.isNullOrBlank()) return null
            s.trim().takeIf { it.length <= 13 }?.toLongOrNull()?.let { return it }
            for (p in TIME_PATTERNS) {
                val pos = ParsePosition(0)
                val d = SimpleDateFormat(p, Locale.US).apply { isLenient = false }.parse(s.trim(), pos)
                if (d != null && pos.index == s.trim().length) return d.time
            }
            return null
        }

        private fun query(q: String?, form: Boolean = false): Map<String, String> = q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            fun dec(v: String) = URLDecoder.decode(if (form) v else v.replace("+", "%2B"), "UTF-8")
            dec(it.substringBefore('=')) to dec(it.substringAfter('=', ""))
        }

        private fun json(s: String): JsonObject = if (s.isBlank()) JsonObject() else JsonParser.parseString(s).asJsonObject

        private fun json(v: Any?): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
            else -> JsonPrimitive(v.toString())
        }

        private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, json(v)) } }

        /** name -> (file name, bytes) of each part of a multipart/form-data body. */
        private fun multipart(raw: ByteArray, type: String): Map<String, Pair<String?, ByteArray>> {
            val boundary = "--" + type.substringAfter("boundary=", "").substringBefore(';').trim('"')
            if (boundary == "--") return emptyMap()
            return String(raw, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
                val i = part.indexOf("\r\n\r\n")
                val head = if (i < 0) return@mapNotNull null else part.substring(0, i)
                val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                name to (fileName to part.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }.toMap()
        }

        private fun JsonObject.str(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asString
        private fun JsonObject.int(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asInt
        private fun JsonObject.bool(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asBoolean
    }
}

/** Runs the stand-in on DEFAULT_PORT, or on the port given as the first argument, until the process ends. */
fun main(args: Array<String>) {
    val server = DaycareServer(args.firstOrNull()?.toInt() ?: DaycareServer.DEFAULT_PORT)
    server.start()
    println("Daycare stand-in server at ${server.url}")
    Thread.currentThread().join()
}

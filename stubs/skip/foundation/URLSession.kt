// Stand-in for skip.foundation's URL loading (URLRequest, URLResponse, HTTPURLResponse, URLSession, URLError): real HTTP through OkHttp.
package skip.foundation

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import skip.lib.Tuple2

/** An HTTP request: URL, method, headers and body. */
class URLRequest(var url: URL?, var timeoutInterval: TimeInterval = 60.0) : skip.lib.MutableStruct {
    var httpMethod: String? = "GET"
    var httpBody: Data? = null
    internal val headers = LinkedHashMap<String, String>()

    /** Sets (or with null removes) a header, replacing any value it had. */
    fun setValue(value: String?, forHTTPHeaderField: String) {
        headers.keys.firstOrNull { it.equals(forHTTPHeaderField, ignoreCase = true) }?.let { headers.remove(it) }
        if (value != null) headers[forHTTPHeaderField] = value
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun scopy(): skip.lib.MutableStruct {
        val copy = URLRequest(url, timeoutInterval)
        copy.httpMethod = httpMethod
        copy.httpBody = httpBody
        copy.headers.putAll(headers)
        return copy
    }
}

/** The metadata of a reply. */
open class URLResponse(val url: URL?)

/** The metadata of an HTTP reply: its status code. */
class HTTPURLResponse(url: URL, val statusCode: Int) : URLResponse(url)

/** A failed transfer: no connection, timeout, bad URL. */
class URLError(val code: Code, override val message: String? = null) : Exception(message), skip.lib.Error {
    enum class Code(val rawValue: Int) {
        unknown(-1),
        badURL(-1000),
        timedOut(-1001),
        unsupportedURL(-1002),
        cannotConnectToHost(-1004),
        networkConnectionLost(-1005),
        notConnectedToInternet(-1009);
    }
}

/** Sends requests over HTTP(S); `shared` is the app's session. */
class URLSession {
    private val client: OkHttpClient

    constructor(client: OkHttpClient = OkHttpClient()) {
        this.client = client
    }

    /** Sends the request and returns the body with the response; a transport failure throws URLError. */
    suspend fun data(for_: URLRequest): Tuple2<Data, URLResponse> = withContext(Dispatchers.IO) {
        val url = for_.url ?: throw URLError(URLError.Code.badURL, "no URL")
        val httpURL = url.absoluteString.toHttpUrlOrNull() ?: throw URLError(URLError.Code.unsupportedURL, url.absoluteString)
        val method = (for_.httpMethod ?: "GET").uppercase()
        val bodyBytes = for_.httpBody?.platformValue
        val body = when {
            bodyBytes != null && method != "GET" && method != "HEAD" -> bodyBytes.toRequestBody()
            method == "POST" || method == "PUT" || method == "PATCH" -> ByteArray(0).toRequestBody()
            else -> null
        }
        val headerFields = Headers.Builder()
        for ((name, value) in for_.headers) headerFields.add(name, value)
        val request = Request.Builder().url(httpURL).headers(headerFields.build()).method(method, body).build()
        val timeout = (for_.timeoutInterval * 1000.0).toLong()
        val call = client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(request)
        try {
            call.execute().use { reply ->
                val bytes = reply.body?.bytes() ?: ByteArray(0)
                Tuple2(Data(bytes), HTTPURLResponse(url, reply.code) as URLResponse)
            }
        } catch (e: java.net.SocketTimeoutException) {
            throw URLError(URLError.Code.timedOut, e.message)
        } catch (e: java.io.InterruptedIOException) {
            throw URLError(URLError.Code.timedOut, e.message)
        } catch (e: java.net.ConnectException) {
            throw URLError(URLError.Code.cannotConnectToHost, e.message)
        } catch (e: java.net.UnknownHostException) {
            throw URLError(URLError.Code.cannotConnectToHost, e.message)
        } catch (e: IOException) {
            throw URLError(URLError.Code.networkConnectionLost, e.message)
        }
    }

    /** A task that sends `with` when resumed and hands the outcome to `completionHandler`. */
    fun dataTask(with: URLRequest, completionHandler: (Data?, URLResponse?, skip.lib.Error?) -> Unit): URLSessionDataTask =
        URLSessionDataTask(this, with, completionHandler)

    /** As dataTask, with `from` as the request body. */
    fun uploadTask(with: URLRequest, from: Data?, completionHandler: (Data?, URLResponse?, skip.lib.Error?) -> Unit): URLSessionDataTask {
        val request = with.scopy() as URLRequest
        request.httpBody = from
        return URLSessionDataTask(this, request, completionHandler)
    }

    /** As dataTask, with the file's bytes as the request body. */
    fun uploadTask(with: URLRequest, fromFile: URL, completionHandler: (Data?, URLResponse?, skip.lib.Error?) -> Unit): URLSessionDataTask {
        val request = with.scopy() as URLRequest
        request.httpBody = Data(contentsOf = fromFile)
        return URLSessionDataTask(this, request, completionHandler)
    }

    companion object {
        val shared: URLSession = URLSession()
    }
}

/** The same call under the label `request`, as some callers name it. */
suspend fun URLSession.data(request: URLRequest): Tuple2<Data, URLResponse> = data(for_ = request)

/** A transfer that starts on resume() and can be cancelled. */
open class URLSessionTask {
    open fun resume() {}
    open fun cancel() {}
}

/** One request through URLSession.data(for:), its outcome handed to the completion handler. */
class URLSessionDataTask internal constructor(
    private val session: URLSession,
    private val request: URLRequest,
    private val completionHandler: (Data?, URLResponse?, skip.lib.Error?) -> Unit,
) : URLSessionTask() {
    private var job: kotlinx.coroutines.Job? = null

    override fun resume() {
        if (job != null) return
        job = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            try {
                val (data, response) = session.data(for_ = request)
                completionHandler(data, response, null)
            } catch (e: URLError) {
                completionHandler(null, null, e)
            }
        }
    }

    override fun cancel() {
        job?.cancel()
    }
}

/** A web-socket connection; only closing it is called. */
class URLSessionWebSocketTask internal constructor(private val socket: okhttp3.WebSocket) : URLSessionTask() {
    enum class CloseCode(val rawValue: Int) {
        invalid(0),
        normalClosure(1000),
        goingAway(1001);
    }

    /** Closes the connection with `with` and the UTF-8 text of `reason`. */
    fun cancel(with: CloseCode, reason: Data?) {
        socket.close(if (with == CloseCode.invalid) CloseCode.normalClosure.rawValue else with.rawValue, reason?.let { String(it.platformValue, Charsets.UTF_8) })
    }

    override fun cancel() {
        socket.cancel()
    }
}
